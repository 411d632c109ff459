// Stand-in for Minecraft 1.20.1: the part of an entity (feet or eyes) that a look-at aims from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET,
		EYES
	}
}
