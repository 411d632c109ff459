/*
 * Yields false for a null entity or a Mob whose m_5448_() is an UltraFishEntity, and true for
 * every other entity, non-Mob ones included.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class UltraFishAttackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null) instanceof UltraFishEntity) {
			return false;
		}
		return true;
	}
}
