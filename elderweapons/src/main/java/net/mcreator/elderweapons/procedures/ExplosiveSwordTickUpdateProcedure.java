/*
 * Binds the explosive sword to one holder's LegendaryWeapon capability, or takes it from a holder
 * who does not own it. A scan of the world's entity list marks the sword as claimed if anyone
 * already owns it. An unclaimed sword held by someone with an empty LegendaryWeapon grants the
 * owner_of_a_weapon advancement and binds to them. When WEAPON_OWNERING is on, a non-owner instead
 * has the sword dropped and removed, and sees a message.
 */
package net.mcreator.elderweapons.procedures;

import java.util.ArrayList;

import net.mcreator.elderweapons.configuration.ElderWeaponsServerConfiguration;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ExplosiveSwordTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean Claimed = false;
		Claimed = false;
		// The list is copied into a new ArrayList before the loop. The loop never breaks, so every
		// entry is checked. An entity without the capability falls back to a new PlayerVariables.
		for (Entity entityiterator : new ArrayList<>(world.m_7654_() != null ? world.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
			if (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon
					.equals("ExplosiveSword")) {
				Claimed = true;
			}
		}
		// Example: if the holder already owns the sword, the scan sets Claimed to true, so control
		// reaches the else-if. Its own name check then does nothing for the owner.
		if ((Claimed == false) && entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon
				.equals("")) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Because of ifPresent, a holder without the capability is never bound. The field is
			// set before syncPlayerVariables, so the sync carries the new value.
			entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LegendaryWeapon = "ExplosiveSword";
				capability.syncPlayerVariables(entity);
			});
		} else if ((ElderWeaponsServerConfiguration.WEAPON_OWNERING.get()) && !entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon
				.equals("ExplosiveSword")) {
			{
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), itemstack.m_41777_());
					entityToSpawn.m_32010_(200);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou are not worthy of this weapon"), true);
		}
	}
}
