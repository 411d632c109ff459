// Stand-in for Minecraft 1.20.1: what a particle is (its type and options).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
