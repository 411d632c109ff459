/*
 * Returns true only for a RedStormEntity whose synced DATA_SpawnAge is at least 3; null or any
 * other entity gives false.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.RedStormEntity;
import net.minecraft.world.entity.Entity;

public class RedStormDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof RedStormEntity _datEntI ? _datEntI.m_20088_().m_135370_(RedStormEntity.DATA_SpawnAge) : 0) >= 3) {
			return true;
		}
		return false;
	}
}
