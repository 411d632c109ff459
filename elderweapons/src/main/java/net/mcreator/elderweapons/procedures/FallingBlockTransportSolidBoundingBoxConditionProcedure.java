/*
 * Returns the persistent "Solid" boolean, which is false when unset or when the entity is null.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;

public class FallingBlockTransportSolidBoundingBoxConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128471_("Solid");
	}
}
