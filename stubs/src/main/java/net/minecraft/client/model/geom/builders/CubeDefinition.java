// Stand-in for Minecraft 1.20.1: one box of a part definition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

final class CubeDefinition {
	private final int texU;
	private final int texV;
	private final float originX;
	private final float originY;
	private final float originZ;
	private final float width;
	private final float height;
	private final float depth;
	private final CubeDeformation grow;

	CubeDefinition(int texU, int texV, float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation grow) {
		this.texU = texU;
		this.texV = texV;
		this.originX = originX;
		this.originY = originY;
		this.originZ = originZ;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.grow = grow;
	}

	/**
	 * Texture size and mirroring are not passed in here, unlike Minecraft's bake.
	 */
	ModelPart.Cube bake() {
		return new ModelPart.Cube(texU, texV, originX, originY, originZ, width, height, depth, grow.growX, grow.growY, grow.growZ);
	}
}
