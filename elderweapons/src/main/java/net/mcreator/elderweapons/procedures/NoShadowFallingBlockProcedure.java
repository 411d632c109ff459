/*
 * A falling-block renderer that zeroes an inherited field at construction; ClientTest expects its
 * shadow radius to be 0.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.FallingBlockRenderer;

public class NoShadowFallingBlockProcedure extends FallingBlockRenderer {
	public NoShadowFallingBlockProcedure(EntityRendererProvider.Context context) {
		super(context);
		this.f_114477_ = 0f;
	}
}
