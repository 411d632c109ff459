// Stand-in for Minecraft 1.20.1: the renderer's matrix stack (only its depth is kept).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth == 0)
			throw new IllegalStateException("PoseStack popped more often than pushed");
		depth--;
	}
}
