/*
 * Runs once per tick for a thrown scythe entity. It steers the scythe, hurts what it passes and
 * hands it back to its owner. A synced SpawnAge counter sets the phases: before age 40 the scythe
 * keeps its own motion, from 40 it turns toward its owner and can be caught within 0.5 blocks, and
 * at 160 it drops as an item. The owner is any entity whose PlayerPositionScythe capability value
 * equals the scythe's ScythePositionPlayer data. The stack given back comes from the world-wide
 * EntityScytheItemStack map variable, and a persistent DamageDealed double raises damage, effect
 * level and cooldown as hits pile up.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.elderweapons.entity.EntityScytheInAirEntity;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityScytheInAirOnEntityTickUpdateProcedure {
	/**
	 * Called with the scythe as entity, and a null entity does nothing. Calling discard does not
	 * return from this method, so the rest of the tick, including damage, still runs on the tick
	 * the scythe is removed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Set only by the 50-block owner search. It stays null when no owner is in range or when
		// the scythe has timed out, and that skips all damage this tick.
		Entity PlayerShooter = null;
		// Per-tick hit flag, separate from the persistent DamageDealed counter of the same name.
		boolean DamageDealed = false;
		// Reset to 20 every tick so the scythe's invulnerability counter never runs down.
		entity.f_19802_ = 20;
		// SpawnAge below 160 means the scythe is still in flight. A non-scythe entity reads as age
		// 0.
		if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) < 160) {
			if (entity instanceof EntityScytheInAirEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EntityScytheInAirEntity.DATA_SpawnAge, (entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) + 1);
			// Uses the age after the increment, so catching starts on the tick the age reaches 40
			// and never during the outward phase.
			if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) >= 40) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Entities within 0.5 blocks of the scythe, nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A match is the owner. Entities without the capability are compared using
						// a fresh default PlayerVariables.
						if ((entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerPositionScythe == (entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_ScythePositionPlayer) : 0)
								&& entityiterator != entity) {
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
							// The scythe returns to its owner: whatever occupies the target slot is dropped first
							if (!(new Object() {
								// Returns a copy of the stack in the slot, or the empty stack when
								// the entity has no item handler.
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).EntityScytheSlot, entityiterator)
									.m_41720_() == Blocks.f_50016_.m_5456_())) {
								if (world instanceof ServerLevel _level) {
									// Whatever now fills the throw slot is dropped as a copy one
									// block above the owner, with a 10-tick pickup delay.
									ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).EntityScytheSlot,
											entityiterator));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
								{
									// Writes a single copy of the stored scythe stack into the
									// slot it was thrown from, replacing the slot's contents.
									// Nothing is written if the handler is not modifiable.
									final int _slotid = (int) (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).EntityScytheSlot;
									final ItemStack _setstack = ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack.m_41777_().m_41777_();
									_setstack.m_41764_(1);
									entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_slotid, _setstack);
									});
								}
								// The cooldown in ticks is 20 plus DamageDealed. For example, ten
								// hitting ticks give 20 + 40 = 60, and since DamageDealed stops at
								// 180 the longest cooldown is 200.
								if (entityiterator instanceof Player)
									((Player) entityiterator).m_36335_().m_41524_(ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack.m_41777_().m_41720_(),
											(int) (20 + entity.getPersistentData().m_128459_("DamageDealed")));
							} else {
								{
									// Same hand-back for an empty slot, with nothing to drop
									// first.
									final int _slotid = (int) (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).EntityScytheSlot;
									final ItemStack _setstack = ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack.m_41777_().m_41777_();
									_setstack.m_41764_(1);
									entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_slotid, _setstack);
									});
								}
								if (entityiterator instanceof Player)
									((Player) entityiterator).m_36335_().m_41524_(ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack.m_41777_().m_41720_(),
											(int) (20 + entity.getPersistentData().m_128459_("DamageDealed")));
							}
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Owner search within 50 blocks. The list is sorted nearest first and each match
				// overwrites PlayerShooter, so with several matches the farthest one wins.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerPositionScythe == (entity instanceof EntityScytheInAirEntity _datEntI
							? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_ScythePositionPlayer)
							: 0) && entityiterator != entity) {
						PlayerShooter = entityiterator;
						if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) >= 40) {
							// Faces the owner at 1.7 above their feet, then moves along that
							// facing scaled by SpawnAge / 65, so the return pull grows as the
							// flight goes on.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.7), entityiterator.m_20189_()));
							entity.m_20256_(new Vec3((entity.m_20154_().f_82479_
									* ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) / 65)),
									(entity.m_20154_().f_82480_
											* ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) / 65)),
									(entity.m_20154_().f_82481_
											* ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) / 65))));
						}
					}
				}
			}
		} else {
			// At age 160 the flight ends. The scythe is removed and its stored stack is dropped
			// where it is, with no pickup delay and no despawn timer.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ElderWeaponsModVariables.MapVariables.get(world).EntityScytheItemStack.m_41777_());
				entityToSpawn.m_32010_(0);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
		if (PlayerShooter != null) {
			DamageDealed = false;
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box reaches 1.5 blocks, but the height test below keeps only entities within
				// half a block of the scythe's Y.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the owner (matching position value), item entities and entity types
					// tagged minecraft:no_entities.
					if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities"))) && (entityiterator
							.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerPositionScythe != (entity instanceof EntityScytheInAirEntity _datEntI
							? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_ScythePositionPlayer)
							: 0) && entityiterator.m_20186_() > entity.m_20186_() - 0.5 && entityiterator.m_20186_() < entity.m_20186_() + 0.5 && !(entityiterator instanceof ItemEntity)) {
						// Damage is 0.8% of max health plus a tenth of DamageDealed, credited to
						// the owner. For example, max health 20 with DamageDealed 40 gives 0.16 +
						// 4 = 4.16. Non-living targets use -1 as max health.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), PlayerShooter), (float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.008)
								+ (entity.getPersistentData().m_128459_("DamageDealed") * 0.1)));
						// The effect lasts 60 ticks at level 4 plus a tenth of DamageDealed,
						// truncated. DamageDealed 40 gives level 8.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, (int) (4 + (entity.getPersistentData().m_128459_("DamageDealed") * 0.1))));
						// Applies a stuck-in-block slowdown with multipliers 0.25, 0.05 and 0.25.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// Overrides the target's invulnerability counter with 10 right after the
						// hurt call.
						entityiterator.f_19802_ = 10;
						DamageDealed = true;
						// During the outward phase, a hit zeroes the scythe's motion, so it hovers
						// on the target until age 40 starts the return.
						if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SpawnAge) : 0) < 40)
							entity.m_20256_(new Vec3(0, 0, 0));
					}
				}
			}
			// DamageDealed grows by 4 once per tick with any hit, however many targets, until it
			// reaches 180: 0, 4, … 176, 180.
			if (DamageDealed && entity.getPersistentData().m_128459_("DamageDealed") < 180) {
				entity.getPersistentData().m_128347_("DamageDealed", (entity.getPersistentData().m_128459_("DamageDealed") + 4));
				// Regeneration flips between 0 and 1, so the owner gains 1 health and 1 food on
				// every second hitting tick. If the owner is dead, the counter stays at 1.
				if (entity.getPersistentData().m_128459_("Regeneration") >= 1) {
					if (PlayerShooter.m_6084_()) {
						// Health and food are only changed off the client.
						if (!world.m_5776_()) {
							if (PlayerShooter instanceof LivingEntity _entity)
								_entity.m_21153_((int) ((PlayerShooter instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
							if (PlayerShooter instanceof Player _player)
								_player.m_36324_().m_38705_((PlayerShooter instanceof Player _p ? _p.m_36324_().m_38702_() : 0) + 1);
						}
						entity.getPersistentData().m_128347_("Regeneration", 0);
					}
				} else {
					entity.getPersistentData().m_128347_("Regeneration", (entity.getPersistentData().m_128459_("Regeneration") + 1));
				}
			}
		}
		// SoundTime counts down from 6 and is reset to 6 at 0, so the sweep sound fires once every
		// 7 ticks.
		if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SoundTime) : 0) == 0) {
			if (entity instanceof EntityScytheInAirEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EntityScytheInAirEntity.DATA_SoundTime, 6);
			// The sound is played only when the world is client side, as a local sound at the
			// scythe.
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL,
							1, 1, false);
			}
		} else if ((entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SoundTime) : 0) > 0) {
			if (entity instanceof EntityScytheInAirEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(EntityScytheInAirEntity.DATA_SoundTime,
						(entity instanceof EntityScytheInAirEntity _datEntI ? _datEntI.m_20088_().m_135370_(EntityScytheInAirEntity.DATA_SoundTime) : 0) - 1);
		}
		// Clears fire every tick so the scythe never stays burning.
		entity.m_20095_();
		// Living scythes lose every effect each tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Server-side particles: 4 per tick, 1.1 above the scythe, spread 0.3 across and 0.01 up.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_(), 4, 0.3, 0.01, 0.3, 0.05);
		// Health is reset to the maximum each tick, so damage never builds up on the scythe.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
	}
}
