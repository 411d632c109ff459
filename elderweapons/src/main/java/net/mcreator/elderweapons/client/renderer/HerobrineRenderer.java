/*
 * Draws `HerobrineEntity` through GeckoLib's `GeoEntityRenderer`. All model, texture and animation
 * lookups are handed to a new `HerobrineModel`.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.mcreator.elderweapons.entity.model.HerobrineModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HerobrineRenderer extends GeoEntityRenderer<HerobrineEntity> {
	public HerobrineRenderer(EntityRendererProvider.Context context) {
		super(context, new HerobrineModel());
	}
}
