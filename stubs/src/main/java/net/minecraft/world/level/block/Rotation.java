// Stand-in for Minecraft 1.20.1: a structure rotation around the Y axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

	public Direction m_55954_(Direction direction) {
		if (direction.m_122434_() == Direction.Axis.Y)
			return direction;
		int index = 0;
		while (HORIZONTAL[index] != direction)
			index++;
		return HORIZONTAL[(index + ordinal()) % 4];
	}
}
