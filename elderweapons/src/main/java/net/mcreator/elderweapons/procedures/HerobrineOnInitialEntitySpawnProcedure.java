/*
 * Resets an entity's persistent Spawned flag to false and its TimeToSpawn count to zero. A null
 * entity is skipped.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HerobrineOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Spawned", false);
		entity.getPersistentData().m_128347_("TimeToSpawn", 0);
	}
}
