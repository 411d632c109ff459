/*
 * Applies the Herobrine Sword's ownership rules and ability each time it is called with the stack
 * and the entity holding it. On every call it marks the stack unbreakable. The rest runs only on
 * the server. The stack is bound to the first holder with no legendary weapon, provided no online
 * player already owns it. When ownership is enforced, a non-owner has the stack taken out of their
 * inventory and dropped. For the owner, the item's cooldown acts as the active phase: it raises
 * max health, effects and enchantments in tiers chosen by Times3, and the state is undone once the
 * cooldown has ended.
 */
package net.mcreator.elderweapons.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.mcreator.elderweapons.configuration.ElderWeaponsServerConfiguration;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HerobrineSwordToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Claimed ends up true when any online player's stored LegendaryWeapon names this sword,
		// and that includes the holder, so an existing owner never re-enters the claim branch.
		boolean Claimed = false;
		// Writes the Unbreakable tag on every call, client or server, so a stack that lacks it
		// gains it on its first tick.
		itemstack.m_41784_().m_128379_("Unbreakable", (true));
		if (!world.m_5776_()) {
			Claimed = false;
			// check whether any player already owns the Herobrine Sword
			for (Entity entityiterator : new ArrayList<>(world.m_7654_() != null ? world.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
				if ((entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon
						.equals("HerobrineSword")) {
					Claimed = true;
				}
			}
			// A claim needs both an unclaimed sword and a holder bound to no weapon; otherwise
			// control falls to the enforcement check and then to the ability logic.
			if (!Claimed && (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon.equals("")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awarding every remaining criterion completes the advancement; an already
					// completed one is left alone.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// The sync pushes the new owner name to the client copy of the player
					// variables.
					entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegendaryWeapon = "HerobrineSword";
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon.equals("HerobrineSword")
					&& (ElderWeaponsServerConfiguration.WEAPON_OWNERING.get()).booleanValue()) {
				// Reached when the holder is not the owner and the server config enforces
				// ownership, for example when another player owns the sword or the holder is bound
				// to a different weapon. With enforcement off, a non-owner falls through to the
				// ability logic below.
				if (world instanceof ServerLevel _level) {
					// The drop is a copy made before the inventory removal, so it keeps the
					// stack's name and enchantments.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), (itemstack.m_41777_()));
					// A 200-tick pickup delay keeps the holder from grabbing the copy straight
					// back and re-running this branch at once.
					entityToSpawn.m_32010_(200);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _plr) {
					ItemStack _setstack = (itemstack);
					// Removes at most one item whose Item type matches the held stack, searching
					// the player's inventory including the crafting grid.
					_plr.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _plr.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou are not worthy of this weapon"), (true));
			} else {
				// The ability counts as active while this item's cooldown is running; the cooldown
				// fraction (0 to 1) is scaled by 100, and anything above 0 is active. Non-player
				// holders read as 0.
				if ((entity instanceof Player _entP ? _entP.m_36335_().m_41521_(itemstack.m_41720_(), 0) * 100 : 0) > 0) {
					// Each active tick it puts out fire, resets fall distance, clears two effects
					// and refills food to 20.
					entity.m_20095_();
					entity.f_19789_ = 0;
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19615_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19614_);
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(20);
					// The tier is chosen by Times3 together with the current enchantment level,
					// which serves as a marker: tier 0 needs level 0 and sets 5, tier 1 needs 5
					// and sets 7, tier 2 needs 7 and sets 10. For example, with Times3 = 1 and
					// level 5, tier 1 runs once and leaves level 7, so on later ticks no tier
					// matches.
					if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 0
							&& (EnchantmentHelper.m_44843_(Enchantments.f_44977_, itemstack)) == 0) {
						entity.f_19802_ = 45;
						if (entity instanceof LivingEntity _livEnt) {
							// The base max health is changed before healing, so the heal below
							// fills up to the new maximum, here 40.
							if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
								_livEnt.m_21051_(Attributes.f_22276_).m_22100_(40);
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 2));
						itemstack.m_41714_(Component.m_237113_("\u00A7bHerobrine Sword"));
						itemstack.m_41663_(Enchantments.f_44980_, 3);
						itemstack.m_41663_(Enchantments.f_44977_, 5);
					} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 1
							&& (itemstack.getEnchantmentLevel(Enchantments.f_44977_)) == 5) {
						entity.f_19802_ = 20;
						if (entity instanceof LivingEntity _livEnt) {
							if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
								_livEnt.m_21051_(Attributes.f_22276_).m_22100_(60);
						}
						{
							// The old level is stripped before the new one is added, because
							// adding an enchantment appends an entry rather than replacing the
							// existing one.
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
							if (_enchantments.containsKey(Enchantments.f_44977_)) {
								_enchantments.remove(Enchantments.f_44977_);
								EnchantmentHelper.m_44865_(_enchantments, itemstack);
							}
						}
						itemstack.m_41663_(Enchantments.f_44977_, 7);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 4));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 4));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 4));
						{
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							// The box extends 2.5 blocks on each side of the holder, a 5-block
							// cube. Every entity in it except item entities, the holder and types
							// in the named tag takes 10 damage.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator == entity) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:weapons"))))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 10);
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// A real lightning bolt is spawned at the block containing the holder,
							// unlike the visual-only bolt used on reset.
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 80, 3, 3, 3, 3);
					} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).Times3 == 2
							&& (itemstack.getEnchantmentLevel(Enchantments.f_44977_)) == 7) {
						// Same sequence as tier 1, with larger values: max health 80, enchantment
						// level 10, effect amplifier 9.
						entity.f_19802_ = 20;
						if (entity instanceof LivingEntity _livEnt) {
							if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
								_livEnt.m_21051_(Attributes.f_22276_).m_22100_(80);
						}
						{
							Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
							if (_enchantments.containsKey(Enchantments.f_44977_)) {
								_enchantments.remove(Enchantments.f_44977_);
								EnchantmentHelper.m_44865_(_enchantments, itemstack);
							}
						}
						itemstack.m_41663_(Enchantments.f_44977_, 10);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 9));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 9));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 9));
						{
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator == entity) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:weapons"))))) {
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
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 80, 3, 3, 3, 3);
					}
				} else if ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesHerobrineAbility > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19605_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19596_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (entity instanceof LivingEntity _livEnt) {
						if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
							_livEnt.m_21051_(Attributes.f_22276_).m_22100_(20);
					}
					{
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
						if (_enchantments.containsKey(Enchantments.f_44980_)) {
							_enchantments.remove(Enchantments.f_44980_);
							EnchantmentHelper.m_44865_(_enchantments, itemstack);
						}
					}
					{
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.m_44831_(itemstack);
						if (_enchantments.containsKey(Enchantments.f_44977_)) {
							_enchantments.remove(Enchantments.f_44977_);
							EnchantmentHelper.m_44865_(_enchantments, itemstack);
						}
					}
					itemstack.m_41714_(Component.m_237113_("\u00A7eHerobrine Sword"));
					// The flag is cleared only if the base max health reads 20 and the entity is
					// alive. While the holder is dead the flag stays set, so the whole reset runs
					// again on later ticks.
					if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0) == 20 && entity.m_6084_()) {
						{
							entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerUsesHerobrineAbility = 0;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							// The bolt is visual only, so it marks the reset without doing damage.
							entityToSpawn.m_20874_(true);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
