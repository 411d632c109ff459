/*
 * Draws `SkullGuardEntity` with the stock `HumanoidModel`, baked from the library layer
 * `ModelLayers.f_171162_`, with a shadow radius of 0.5f. The texture is fixed.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.entity.SkullGuardEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkullGuardRenderer extends MobRenderer<SkullGuardEntity, HumanoidModel<SkullGuardEntity>> {
	public SkullGuardRenderer(EntityRendererProvider.Context context) {
		// The model comes from a vanilla layer, so this mod registers no layer of its own for this
		// renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SkullGuardEntity entity) {
		// A new `ResourceLocation` is built on each call, always pointing at the same file.
		return new ResourceLocation("elder_weapons:textures/entities/skull_guard.png");
	}
}
