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
		// The particle burst spawns while the counter is below 6, counting up each tick; at 6 the
		// counter is reset and that tick spawns none.
		if (entity.getPersistentData().m_128459_("Particle") < 6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123774_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						Mth.m_216271_(RandomSource.m_216327_(), 0, 3), 0.15, 0.15, 0.15, 0.1);
			entity.getPersistentData().m_128347_("Particle", (entity.getPersistentData().m_128459_("Particle") + 1));
		} else {
			entity.getPersistentData().m_128347_("Particle", 0);
		}
	}
}
