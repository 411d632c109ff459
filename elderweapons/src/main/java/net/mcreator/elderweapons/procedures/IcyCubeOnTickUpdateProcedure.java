/*
 * Runs on the block's tick, server side only, to alter the motion of living entities near the
 * block's centre. Each one gets a new horizontal velocity computed from its offset from the centre
 * and its current velocity.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IcyCubeOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		{
			Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
			// Inflating the zero-size box by 1.8 gives a 3.6-block cube around the block centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.8), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// Each horizontal component becomes the offset times the current velocity, and
					// vertical velocity is set to 0. For example, an entity 1 block east moving at
					// 0.2 keeps 0.2; at 0.5 blocks east it drops to 0.1; a still entity stays
					// still.
					entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - (x + 0.5)) * entityiterator.m_20184_().m_7096_(), 0, (entityiterator.m_20189_() - (z + 0.5)) * entityiterator.m_20184_().m_7094_()));
				}
			}
		}
	}
}
