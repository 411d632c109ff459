package net.mcreator.elderweapons.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FishWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// The particle burst spawns only while the counter is below 6, and resetting it to 0 there
		// keeps it below 6, so the else branch never runs and every tick spawns 0 to 3 particles.
		if (entity.getPersistentData().m_128459_("Particle") < 6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123774_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						Mth.m_216271_(RandomSource.m_216327_(), 0, 3), 0.15, 0.15, 0.15, 0.1);
			entity.getPersistentData().m_128347_("Particle", 0);
		} else {
			entity.getPersistentData().m_128347_("Particle", (entity.getPersistentData().m_128459_("Particle") + 1));
		}
	}
}
