/*
 * Reacts when a player tosses one of two swords. Dropping the Herobrine sword while its ability
 * counter is above zero strips two enchantments, renames the sword, clears three effects, zeroes
 * two capability counters, resets an attribute to 20 and spawns lightning at the player. Dropping
 * the Steve sword while the player's item cooldown for it is active resets two attributes, clears
 * five effects, plays a sound, strikes and discards marked iron golems nearby, and ends the
 * ability. The Forge handler feeds the private worker, and every write to the PlayerVariables
 * capability is followed by its own sync call.
 */
package net.mcreator.elderweapons.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ItemIsDroppedProcedure {
	@SubscribeEvent
	public static void onGemDropped(ItemTossEvent event) {
		// The level is taken from the tossing player and the stack from the tossed item entity via
		// m_32055_.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getEntity().m_32055_());
	}

	/**
	 * Entry for direct callers; the worker never reads its event argument, so passing null changes
	 * nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any capability, attribute or position lookup.
		if (entity == null)
			return;
		if (itemstack.m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get()) {
			// An entity without the capability is read through a fresh PlayerVariables instead, so
			// the branch then depends on that object's default counter.
			if (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())
					.PlayerUsesHerobrineAbility > 0) {
				{
					// Each enchantment is removed in its own read-modify-write: the map is re-read
					// from the stack, and the stack is only rewritten when the key was present, so
					// a sword lacking it is left untouched.
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
					if (_enchantments.containsKey(Enchantments.f_44977_)) {
						_enchantments.remove(Enchantments.f_44977_);
						EnchantmentHelper.m_44865_(_enchantments, itemstack);
					}
				}
				{
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
					if (_enchantments.containsKey(Enchantments.f_44980_)) {
						_enchantments.remove(Enchantments.f_44980_);
						EnchantmentHelper.m_44865_(_enchantments, itemstack);
					}
				}
				// Restores the yellow §e name; the tooltip code switches it to aqua §b while the
				// ability counter is positive.
				itemstack.m_41714_(Component.m_237113_("\u00A7eHerobrine Sword"));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				// The two counters are reset in separate capability updates, and each one triggers
				// its own sync call.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OnceDamaged = 0;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Times3 = 0;
					capability.syncPlayerVariables(entity);
				});
				// Only entities whose attribute map holds this attribute are touched, so m_21051_
				// is never called for an attribute the entity lacks.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
					_entity.m_21051_(Attributes.f_22276_).m_22100_(20);
				// Lightning is spawned only on a ServerLevel, at the player's coordinates snapped
				// through a BlockPos before m_82539_ builds the Vec3.
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
					entityToSpawn.m_20874_(true);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (itemstack.m_41720_() == ElderWeaponsModItems.STEVE_SWORD.get()) {
			// The Steve branch runs only for a Player whose cooldown tracker reports the sword via
			// m_41519_; for any other entity, or an idle tracker, the drop does nothing here.
			if (entity instanceof Player _player && _player.m_36335_().m_41519_(itemstack.m_41720_())) {
				// Two attributes are set back to the fixed values 20 and 0.1, each guarded by its
				// own presence check.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
					_entity.m_21051_(Attributes.f_22276_).m_22100_(20);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_(0.1);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19605_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19617_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				// Each side plays the same sound: the server branch calls m_5594_ with a null
				// player, and the client branch calls m_7785_ directly.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity within 300 blocks along each axis of the player, a
				// 600-block cube, sorted nearest first; the order only decides which golem is
				// handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(300.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only iron golems carrying the MobEffects.f_19621_ effect are handled. Each
					// one gets a lightning bolt at its position and then m_146870_ on the server
					// side; golems without the effect are left alone.
					if (entityiterator instanceof IronGolem) {
						if (entityiterator instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19621_)) {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// Clearing PlayerUsesSteveSwordAbility and then zeroing the cooldown ends the
				// ability at once.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerUsesSteveSwordAbility = false;
					capability.syncPlayerVariables(entity);
				});
				// Reset the item cooldown to zero ticks
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 0);
			}
		}
	}
}
