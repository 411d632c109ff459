// Stand-in for Minecraft 1.20.1: an entity's bounding-box width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width;
	public final float height;
	public final boolean fixed;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.width = width;
		this.height = height;
		this.fixed = fixed;
	}

	public static EntityDimensions scalable(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public EntityDimensions m_20388_(float factor) {
		if (this.fixed || factor == 1.0F)
			return this;
		return new EntityDimensions(this.width * factor, this.height * factor, false);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + this.width + ", h=" + this.height + ", fixed=" + this.fixed;
	}
}
