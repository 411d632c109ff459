// Stand-in for Minecraft 1.20.1: a vertex buffer that counts the cubes drawn into it.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	private int cubes;

	@Override
	public void addCube(int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		cubes++;
	}

	public int getCubeCount() {
		return cubes;
	}
}
