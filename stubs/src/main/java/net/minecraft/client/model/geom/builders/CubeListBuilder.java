// Stand-in for Minecraft 1.20.1: collects the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.xTexOffs = u;
		this.yTexOffs = v;
		return this;
	}

	/**
	 * No mirror flag is kept, so every box is unmirrored, which Minecraft's boxes are only until
	 * mirror() is called.
	 */
	public CubeListBuilder m_171488_(float originX, float originY, float originZ, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new CubeDefinition(xTexOffs, yTexOffs, originX, originY, originZ, width, height, depth, deformation));
		return this;
	}

	public CubeListBuilder m_171481_(float originX, float originY, float originZ, float width, float height, float depth) {
		return m_171488_(originX, originY, originZ, width, height, depth, new CubeDeformation(0.0F));
	}

	List<CubeDefinition> cubes() {
		return List.copyOf(cubes);
	}
}
