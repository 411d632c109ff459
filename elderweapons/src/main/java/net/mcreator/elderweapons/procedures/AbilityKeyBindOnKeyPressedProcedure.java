/*
 * Sets the entity's persistent AbilityEW flag to true; the released counterpart resets it to
 * false.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;

public class AbilityKeyBindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("AbilityEW", true);
	}
}
