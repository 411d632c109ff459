/*
 * Sets the entity's persistent AbilityEW flag to false, undoing the true value written by the
 * pressed procedure.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;

public class AbilityKeyBindOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("AbilityEW", false);
	}
}
