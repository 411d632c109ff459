/*
 * Runs every tick for a transport entity and removes it, along with a nearby FallingBlockEntity,
 * when either of two counters in its persistent data runs out. Each tick first zeroes f_19789_
 * and, for living entities, calls m_21219_ and m_21153_(1000). Life counts only ticks on which
 * m_20096_ holds. OtherLife counts every tick up to 200.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FallingBlockTransportOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.f_19789_ = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(1000);
		if (entity.m_20096_()) {
			// A missing Life key reads as 0, so on qualifying ticks it goes 0→1→2→3. On the fourth
			// such tick, 3 > 2 triggers removal.
			if (entity.getPersistentData().m_128459_("Life") > 2) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// The same box query runs up to three times. The first checks the list is
				// non-empty, so orElse(null) cannot yield null below. The others sort the list
				// nearest-first with the m_20275_ comparator. The nearest entry is removed only
				// when its level check is false.
				if (!world
						.m_6443_(FallingBlockEntity.class,
								AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true)
						.isEmpty()
						&& !(world
								.m_6443_(FallingBlockEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1),
										e -> true)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_9236_()
										.m_5776_())
					(world
							.m_6443_(FallingBlockEntity.class,
									AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_146870_();
			} else {
				entity.getPersistentData().m_128347_("Life", (entity.getPersistentData().m_128459_("Life") + 1));
			}
		}
		// This counter is independent of the Life branch. It climbs from 0 to 200 over 200 ticks,
		// and on the 201st tick the same removal as above runs.
		if (entity.getPersistentData().m_128459_("OtherLife") < 200) {
			entity.getPersistentData().m_128347_("OtherLife", (entity.getPersistentData().m_128459_("OtherLife") + 1));
		} else {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (!world
					.m_6443_(FallingBlockEntity.class,
							AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true)
					.isEmpty()
					&& !(world
							.m_6443_(FallingBlockEntity.class,
									AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_9236_().m_5776_())
				(world
						.m_6443_(FallingBlockEntity.class,
								AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)).m_146870_();
		}
	}
}
