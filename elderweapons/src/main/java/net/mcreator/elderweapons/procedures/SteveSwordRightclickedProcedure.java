/*
 * Starts the Steve sword's ability when the caller's persistent AbilityEW entry is true on a
 * non-client world. It summons two EntityType.f_20460_ entities at the caller's block position,
 * plays the wither spawn sound and strikes lightning there. It then buffs every IronGolem within
 * one block with three effects and raised attributes. The caller gets timed effects, raised
 * f_22276_ and f_22279_ base values, and a 300 entry for the item. Finally
 * PlayerUsesSteveSwordAbility is set to true, which SteveSwordTickUpdateProcedure reads to reset
 * the caller and remove the marked golems.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveSwordRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.m_5776_() && entity.getPersistentData().m_128471_("AbilityEW")) {
			// Runs twice; the null check below skips a spawn that yields nothing without affecting
			// the other one.
			for (int index0 = 0; index0 < 2; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20460_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_((entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_));
					}
				}
			}
			if (world instanceof Level _level) {
				// The outer check already requires a non-client world, so the first branch is the
				// one taken here.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is the caller's position inflated by 1 each way, so only golems within
				// about a block are affected; sorting by m_20238_ to the center does not change
				// the outcome, since every golem gets the same treatment.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Effect f_19621_ given here is the marker the tick procedure later looks for
					// within 300 blocks before discarding those golems with lightning.
					if (entityiterator instanceof IronGolem) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 9, (false), (false)));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 9, (false), (false)));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, -1, 9, (false), (false)));
						// Base f_22278_ becomes 1000 and f_22279_ 0.45, each only when the golem's
						// attribute map has that attribute.
						if (entityiterator instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22278_))
							_entity.m_21051_(Attributes.f_22278_).m_22100_(1000);
						if (entityiterator instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
							_entity.m_21051_(Attributes.f_22279_).m_22100_(0.45);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(20);
			// The caller's three effects last 300 ticks at amplifiers 4, 4 and 2, that is levels
			// 5, 5 and 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 4, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 4, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 2, (false), (false)));
			// These 40 and 0.16 values are what the tick procedure reapplies when its scaled
			// reading is exactly 100, and it restores 20 and 0.1 when the ability ends.
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
				_entity.m_21051_(Attributes.f_22276_).m_22100_(40);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
				_entity.m_21051_(Attributes.f_22279_).m_22100_(0.16);
			// The -1 fallback never applies, since this line only runs for a LivingEntity.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1);
			// The tick procedure compares m_41521_ for this item, times 100, with exactly 0 and
			// 100 to choose between ending the ability and reapplying the buffs.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 300);
			{
				// Set last and synced; while true, the tick procedure's end-of-ability branch can
				// run once the scaled reading reaches 0.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerUsesSteveSwordAbility = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
