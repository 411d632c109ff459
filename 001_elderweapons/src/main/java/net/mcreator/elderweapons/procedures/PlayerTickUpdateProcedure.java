/*
 * Runs per-player timed abilities once per server or client tick, driven by two countdown
 * counters, PlayerUsesHerobrineAbility and PlayerUsesSteveSwordAbility, kept in the
 * player-variables capability. While a counter is positive, each tick applies that ability's
 * effects, then lowers the counter by one and syncs it. For the Herobrine counter, the capability
 * value Times3 picks one of three tiers, and cleanup runs on the tick the counter reads 1. The
 * Steve counter sets stats on its value 300 and ends with golem removal and a reset at 1. Other
 * procedures can start the same logic through the public execute overload.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerTickUpdateProcedure {
	/**
	 * A player tick event fires in both the START and END phases; the check below keeps the body
	 * to one run per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's level comes from m_9236_ and is passed as the world for all area
			// queries, spawns and sounds below.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each counter read falls back to a new PlayerVariables when the capability is absent, but
	 * writes go through ifPresent, so without the capability no counter is ever lowered.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The Herobrine block, including the countdown, runs while the counter is positive, so the
		// == 1 cleanup below runs even when the sword is no longer held. The tiers and the
		// sword's own cleanup need the sword in the main hand.
		if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility > 0) {
			if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility > 0) {
				// These resets run on every tick of the ability, including the cleanup tick:
				// m_20095_ is called, f_19789_ is zeroed, two effects are removed and the food
				// data gets m_38705_(20).
				entity.m_20095_();
				entity.f_19789_ = 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(20);
				// With the counter above 1 but the sword not in the main hand, this branch and the
				// == 1 branch both fail, and the counter is still lowered below.
				if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility > 1
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get()) {
					// Tier 0 runs only while the held sword has no f_44977_ level. It then adds
					// level 5, so this guard fails from the next tick on and the tier applies once
					// per use. Tiers 1 and 2 chain the same way: they need 5 and 7 and leave 7 and
					// 10. A sword already at 10 matches no tier.
					if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 0 && EnchantmentHelper.m_44843_(Enchantments.f_44977_, entity instanceof LivingEntity _livEnt ? _livEnt
									.m_21205_() : ItemStack.f_41583_) == 0) {
						// f_19802_ gets 45 in tier 0 and 20 in the higher tiers.
						entity.f_19802_ = 45;
						// The attribute value grows by tier, 40, 60 and then 80, and the cleanup
						// tick sets it back to 20.
						if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22276_))
							_livingEntity9.m_21051_(Attributes.f_22276_).m_22100_(40);
						// The -1 fallback is never taken here, because the outer check already
						// matched LivingEntity.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						{
							// Duration -1 is used for all three effects. The amplifier rises by
							// tier, 2, 4 and then 9, and these effects are added only where
							// m_5776_ on the entity's level is false.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 2));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 2));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 2));
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41714_(Component.m_237113_("\u00A7bHerobrine Sword"));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 3);
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 5);
					} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 1
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) == 5) {
						entity.f_19802_ = 20;
						if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22276_))
							_livingEntity23.m_21051_(Attributes.f_22276_).m_22100_(60);
						{
							// The old f_44977_ entry is removed through the map from m_44831_ and
							// written back with m_44865_ before level 7 is added, so the stack
							// does not keep level 5 next to it.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							if (_enchantments.containsKey(Enchantments.f_44977_)) {
								_enchantments.remove(Enchantments.f_44977_);
								EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							}
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 7);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 4));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 4));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 4));
						}
						{
							// Every entity within the box from m_82400_(2.5) around the player
							// takes 10 damage of type f_268464_, except item entities, the player
							// and types in the minecraft:weapons tag. The list is sorted by
							// m_20238_ to the center, so nearer entities are hit first.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && entityiterator != entity
										&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:weapons"))))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 10);
								}
							}
						}
						// The lightning and the 80 f_123813_ particles appear only on a
						// ServerLevel. The bolt's position is snapped to the block that holds the
						// player.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 80, 3, 3, 3, 3);
					} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 2
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_) == 7) {
						// Tier 2 follows tier 1 step for step, with the attribute at 80, the
						// enchantment at 10 and effect amplifier 9.
						entity.f_19802_ = 20;
						if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.m_21204_().m_22171_(Attributes.f_22276_))
							_livingEntity52.m_21051_(Attributes.f_22276_).m_22100_(80);
						{
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper
									.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							if (_enchantments.containsKey(Enchantments.f_44977_)) {
								_enchantments.remove(Enchantments.f_44977_);
								EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							}
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 10);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 9));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 9));
						}
						{
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 9));
						}
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && entityiterator != entity
										&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:weapons"))))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 10);
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 80, 3, 3, 3, 3);
					}
				} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19605_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19596_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (entity instanceof LivingEntity _livingEntity82 && _livingEntity82.m_21204_().m_22171_(Attributes.f_22276_))
						_livingEntity82.m_21051_(Attributes.f_22276_).m_22100_(20);
					// Enchantments and the name are reset only if the sword is in the main hand at
					// this tick; a sword held elsewhere keeps its tier enchantments and §b name.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get()) {
						{
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							if (_enchantments.containsKey(Enchantments.f_44980_)) {
								_enchantments.remove(Enchantments.f_44980_);
								EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							}
						}
						{
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							if (_enchantments.containsKey(Enchantments.f_44977_)) {
								_enchantments.remove(Enchantments.f_44977_);
								EnchantmentHelper.m_44865_(_enchantments, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
							}
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41714_(Component.m_237113_("\u00A7eHerobrine Sword"));
					}
					// When m_6084_ is true, the player gets m_21153_ with m_21233_, and a bolt
					// with m_20874_(true) is spawned at the player.
					if ((entity.m_6084_())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							entityToSpawn.m_20874_(true);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			{
				// Worked example: a counter set to 3 takes the tier branch at 3 and at 2, runs
				// cleanup at 1, then drops to 0, and later ticks skip the block.
				double _setval = (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility
						- 1;
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerUsesHerobrineAbility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The Steve sword ability follows the same countdown with its own counter.
		if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility > 0) {
			// These two effect removals and m_20095_ repeat on every tick while the Steve counter
			// is positive.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			entity.m_20095_();
			// On the last tick, every IronGolem with effect f_19621_ within m_82400_(100) of the
			// player is removed on the side where m_5776_ is false. A bolt with m_20874_(true) is
			// spawned at each removed golem.
			if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility == 1) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof IronGolem && (entityiterator instanceof LivingEntity _livEnt105 && _livEnt105.m_21023_(MobEffects.f_19621_))) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// The wither death sound is played at the player with NEUTRAL source, volume 1 and
				// pitch 1, only when the world is not m_5776_.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				// At the end, the attribute is set back to 20 and m_21153_ gets 20.
				if (entity instanceof LivingEntity _livingEntity117 && _livingEntity117.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity117.m_21051_(Attributes.f_22276_).m_22100_(20);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(20);
			} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility == 300) {
				if (entity instanceof LivingEntity _livingEntity119 && _livingEntity119.m_21204_().m_22171_(Attributes.f_22276_))
					_livingEntity119.m_21051_(Attributes.f_22276_).m_22100_(40);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(40);
			}
			{
				// The decrement runs after the branches, so each branch sees the value the counter
				// had at the start of the tick.
				double _setval = (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility
						- 1;
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerUsesSteveSwordAbility = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
