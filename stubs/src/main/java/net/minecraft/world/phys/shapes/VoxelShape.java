// Stand-in for Minecraft 1.20.1: a block shape as a union of boxes in block coordinates (0..1).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}
}
