/*
 * Allows the attack only for a HerobrineEntity whose synced DATA_Spawned flag is true. Any other
 * entity, or null, gives false.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.minecraft.world.entity.Entity;

public class HerobrineAttackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof HerobrineEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned)) == true) {
			return true;
		}
		return false;
	}
}
