/*
 * Draws `EntityScytheInAirEntity` with a `ModelEntityScytheShoot` baked from that model's layer
 * key. The shadow radius is 0f, so no shadow is drawn. It uses one fixed texture.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.client.model.ModelEntityScytheShoot;
import net.mcreator.elderweapons.entity.EntityScytheInAirEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntityScytheInAirRenderer extends MobRenderer<EntityScytheInAirEntity, ModelEntityScytheShoot<EntityScytheInAirEntity>> {
	public EntityScytheInAirRenderer(EntityRendererProvider.Context context) {
		// The layer is baked by `ModelEntityScytheShoot.LAYER_LOCATION`, so that layer must be
		// registered before this renderer is created.
		super(context, new ModelEntityScytheShoot(context.m_174023_(ModelEntityScytheShoot.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(EntityScytheInAirEntity entity) {
		// A new `ResourceLocation` is built on each call, always pointing at the same file.
		return new ResourceLocation("elder_weapons:textures/entities/entity_scythe_in_air.png");
	}
}
