/*
 * Draws `AlexKatanaRainEntity` with a `ModelAlexKatanaEntity` baked from that model's layer key,
 * and casts a shadow of radius 0.5f. Every entity of this type uses the same texture.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.client.model.ModelAlexKatanaEntity;
import net.mcreator.elderweapons.entity.AlexKatanaRainEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AlexKatanaRainRenderer extends MobRenderer<AlexKatanaRainEntity, ModelAlexKatanaEntity<AlexKatanaRainEntity>> {
	public AlexKatanaRainRenderer(EntityRendererProvider.Context context) {
		// The layer is baked by `LAYER_LOCATION`, so that layer must already be registered when
		// this renderer is created.
		super(context, new ModelAlexKatanaEntity(context.m_174023_(ModelAlexKatanaEntity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AlexKatanaRainEntity entity) {
		// A new `ResourceLocation` is built on each call, always pointing at the same file.
		return new ResourceLocation("elder_weapons:textures/entities/alex_katana_rain.png");
	}
}
