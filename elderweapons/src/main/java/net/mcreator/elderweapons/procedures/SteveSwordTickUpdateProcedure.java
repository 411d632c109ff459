/*
 * Runs the server-side logic for a held Steve sword on each call. It keeps the stack's Unbreakable
 * tag set and binds ownership through the LegendaryWeapon capability string, much like
 * RedStormSwordTickProcedure. When neither the claim nor the refusal branch runs, a WaitPlease
 * counter in persistent data gates the ability block, dropping by one per call while positive. At
 * or below zero, the item's m_41521_ reading and the PlayerUsesSteveSwordAbility flag choose one
 * of three branches: end the ability, reapply its buffs, or strip two effects and call m_20095_().
 */
package net.mcreator.elderweapons.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.elderweapons.configuration.ElderWeaponsServerConfiguration;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveSwordTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean Claimed = false;
		if (!world.m_5776_()) {
			// Written on every server call, so the Unbreakable entry is set again even if
			// something cleared it.
			itemstack.m_41784_().m_128379_("Unbreakable", true);
			Claimed = false;
			// Same snapshot scan as the Red Storm sword, matching "SteveSword" instead.
			for (Entity entityiterator : new ArrayList<>(world.m_7654_() != null ? world.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
				if (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("SteveSword")) {
					Claimed = true;
				}
			}
			// Unlike the Red Storm check, turning WEAPON_OWNERING off lets an unclaimed sword tag
			// any holder, overwriting an existing tag: with config off and no claimer, a caller
			// tagged "RedStormSword" becomes "SteveSword".
			if (!Claimed && (!(ElderWeaponsServerConfiguration.WEAPON_OWNERING.get()) || (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("")))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LegendaryWeapon = "SteveSword";
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("SteveSword") && (ElderWeaponsServerConfiguration.WEAPON_OWNERING.get())) {
				// Only reached with WEAPON_OWNERING on and the caller not tagged "SteveSword";
				// with it off, a holder of a claimed sword falls through to the ability logic
				// below.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), (itemstack.m_41777_()));
					entityToSpawn.m_32010_(200);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (itemstack);
					_player.m_150109_().m_36022_(i -> _setstack.m_41720_() == i.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cYou are not worthy of this weapon"), (true));
			} else if ((entity.getPersistentData().m_128459_("WaitPlease")) <= 0) {
				// The item's m_41521_ reading is scaled by 100 and compared exactly with 0 here
				// and with 100 below; non-players read 0.
				if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0) * 100 == 0
						&& (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).PlayerUsesSteveSwordAbility) {
					{
						// Searches a 300-block inflation of the caller's position and discards
						// only IronGolems carrying f_19621_, the marker set on right-click, each
						// followed by a lightning bolt at its block position.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(300), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof IronGolem) {
								if (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19621_)) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
										entityToSpawn.m_20219_(
												Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
										entityToSpawn.m_20874_(true);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						}
					}
					{
						// Clearing the flag sends the next call with a 0 reading to the final else
						// branch instead of repeating this cleanup.
						entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerUsesSteveSwordAbility = false;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
					}
					// Restores base f_22276_ 20 and f_22279_ 0.1, counterparts of the
					// right-click's 40 and 0.16; m_21153_(20) runs only if m_6084_() holds.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
						_entity.m_21051_(Attributes.f_22276_).m_22100_(20);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_(0.1);
					if (entity.m_6084_() && entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				} else if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0) : 0) * 100 == 100) {
					// Reapplies the right-click's 40 and 0.16 and calls m_21153_(40) whenever the
					// scaled reading is exactly 100.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
						_entity.m_21051_(Attributes.f_22276_).m_22100_(40);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_(0.16);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(40);
				} else {
					// Taken on every other call, including an owner whose flag is false with a
					// reading of 0, so f_19615_ and f_19614_ are removed and m_20095_() runs each
					// time.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19615_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19614_);
					entity.m_20095_();
				}
			} else {
				// Counts down by one per call while positive: a value of 3 skips three calls (3 to
				// 2, 2 to 1, 1 to 0) and the fourth enters the ability block, since the check is
				// <= 0.
				entity.getPersistentData().m_128347_("WaitPlease", ((entity.getPersistentData().m_128459_("WaitPlease")) - 1));
			}
		}
	}
}
