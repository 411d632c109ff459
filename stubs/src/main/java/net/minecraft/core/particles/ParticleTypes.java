// Stand-in for Minecraft 1.20.1: the vanilla particle types the mod uses.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType f_123755_ = create("large_smoke");
	public static final SimpleParticleType f_123760_ = create("portal");
	public static final SimpleParticleType f_123762_ = create("smoke");
	public static final SimpleParticleType f_123774_ = create("bubble_column_up");
	public static final SimpleParticleType f_123809_ = create("enchant");
	public static final SimpleParticleType f_123813_ = create("explosion");

	private static SimpleParticleType create(String path) {
		return new SimpleParticleType(new ResourceLocation("minecraft", path));
	}
}
