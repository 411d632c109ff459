/*
 * Handles a fish projectile hitting a living entity; non-living targets get nothing. An explosion
 * and an ULTRA_FISH summon are placed at 0.75 of the target's m_20206_ above its position. Unless
 * the target owns NoobFish or is itself an UltraFishEntity, m_7601_ is applied with air, f_19802_
 * is cleared, and nearby ultra fish are set on it. The projectile is then removed on the server.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.elderweapons.ElderWeaponsMod;
import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FishProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (entity instanceof LivingEntity) {
			// The explosion has strength 1 with ExplosionInteraction.NONE and runs only on the
			// server.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.75, entity.m_20189_(), 1, Level.ExplosionInteraction.NONE);
			{
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ElderWeaponsModEntities.ULTRA_FISH.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.75, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					// The spawn call may return null. The random float times 360F gives a rotation
					// in [0, 360).
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
			if (!entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon
					.equals("NoobFish") && !(entity instanceof UltraFishEntity)) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				entity.f_19802_ = 0;
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.75, entity.m_20189_());
					// The box reaches 30 out in every direction from the centre. Sorting
					// nearest-first does not limit anything, since every UltraFishEntity found is
					// given the target.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof UltraFishEntity && entityiterator instanceof Mob _entity) {
							if (entity instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
						}
					}
				}
				// f_19802_ is zeroed now and again one tick later through queueServerWork. The
				// delayed reset is skipped if m_6084_ is false by then.
				entity.f_19802_ = 0;
				ElderWeaponsMod.queueServerWork(1, () -> {
					if (entity.m_6084_()) {
						entity.f_19802_ = 0;
					}
				});
			}
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
