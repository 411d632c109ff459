/*
 * Draws `UltraFishEntity` with a `ModelUltraFish` baked from its layer key, with a shadow radius
 * of 0.3f. The texture is fixed.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.client.model.ModelUltraFish;
import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UltraFishRenderer extends MobRenderer<UltraFishEntity, ModelUltraFish<UltraFishEntity>> {
	public UltraFishRenderer(EntityRendererProvider.Context context) {
		// The layer is baked by `ModelUltraFish.LAYER_LOCATION`, so that layer must be registered
		// before this renderer is created.
		super(context, new ModelUltraFish(context.m_174023_(ModelUltraFish.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(UltraFishEntity entity) {
		// A new `ResourceLocation` is built on each call, always pointing at the same file.
		return new ResourceLocation("elder_weapons:textures/entities/ultra_fish.png");
	}
}
