// Stand-in for Minecraft 1.20.1: the vanilla falling-block renderer, with its shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;

/**
 * Draws nothing here, whereas Minecraft's draws the falling block's model.
 */
public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
	public FallingBlockRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.f_114477_ = 0.5F;
	}

	@Override
	public ResourceLocation m_5478_(FallingBlockEntity entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
