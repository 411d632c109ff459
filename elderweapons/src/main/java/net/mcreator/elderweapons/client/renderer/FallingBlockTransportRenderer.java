/*
 * Draws `FallingBlockTransportEntity` with the `ModelIcyCube` mesh, with a shadow radius of 0f.
 * The texture is the fixed file `null.png`.
 */
package net.mcreator.elderweapons.client.renderer;

import net.mcreator.elderweapons.client.model.ModelIcyCube;
import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FallingBlockTransportRenderer extends MobRenderer<FallingBlockTransportEntity, ModelIcyCube<FallingBlockTransportEntity>> {
	public FallingBlockTransportRenderer(EntityRendererProvider.Context context) {
		// The layer is baked by `ModelIcyCube.LAYER_LOCATION`, so that layer must be registered
		// before this renderer is created.
		super(context, new ModelIcyCube(context.m_174023_(ModelIcyCube.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(FallingBlockTransportEntity entity) {
		// The same path is returned for every entity, whatever its state.
		return new ResourceLocation("elder_weapons:textures/entities/null.png");
	}
}
