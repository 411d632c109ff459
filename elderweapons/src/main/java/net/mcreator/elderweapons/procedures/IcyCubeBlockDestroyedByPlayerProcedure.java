/*
 * Spawns a Herobrine entity the first time a player breaks this block in a world. A per-world flag
 * in the map variables makes the spawn happen only once.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class IcyCubeBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(ElderWeaponsModVariables.MapVariables.get(world).HerobrineSpawned)) {
			if (world instanceof ServerLevel _level) {
				// The mob is placed one block further along both x and z than the broken block;
				// for example, breaking at (10, 64, -3) spawns at (11, 64, -2).
				Entity entityToSpawn = ElderWeaponsModEntities.HEROBRINE.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z + 1), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// A random float in [0, 1) times 360 gives a random facing.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// The flag is set even when no spawn happened, for example on a non-server level or a
			// null spawn result, so no later break retries.
			ElderWeaponsModVariables.MapVariables.get(world).HerobrineSpawned = true;
			ElderWeaponsModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
