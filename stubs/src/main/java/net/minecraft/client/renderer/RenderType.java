// Stand-in for Minecraft 1.20.1: a render type, kept as its name and texture.
package net.minecraft.client.renderer;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
	private final String name;
	@Nullable
	private final ResourceLocation texture;

	private RenderType(String name, @Nullable ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	/**
	 * A new object is made on each call, and equals compares name and texture. Minecraft memoizes
	 * this type, so each texture gets one shared instance.
	 */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public String getName() {
		return name;
	}

	@Nullable
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof RenderType type && name.equals(type.name) && Objects.equals(texture, type.texture));
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}
