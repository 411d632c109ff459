// Stand-in for Minecraft 1.20.1: the difficulty at a place.
package net.minecraft.world;

/**
 * Holds only the base; Minecraft's also computes local difficulty.
 */
public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base) {
		this.base = base;
	}
}
