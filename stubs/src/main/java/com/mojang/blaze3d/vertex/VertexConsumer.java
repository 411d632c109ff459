// Stand-in for Minecraft 1.20.1: a vertex sink; model parts hand it one call per cube they draw.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void addCube(int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
