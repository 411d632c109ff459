/*
 * Enforces single ownership of the Alex katana for the entity carrying the given stack. It scans
 * every online player's LegendaryWeapon variable. If no one has claimed AlexKatana and this entity
 * has no weapon yet, the entity is granted the owner_of_a_weapon advancement and recorded as
 * owner. Otherwise a non-owner loses the item when WEAPON_OWNERING is enabled: a copy is dropped
 * nearby, one matching item is removed, and a warning is shown.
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

public class AlexKatanaTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean Claimed = false;
		// Recomputed on every call, so ownership reflects only the players online right now.
		Claimed = false;
		// Iterates over a copy of the server's player list, so owners in every dimension count and
		// the scan is unaffected by changes during the loop.
		for (Entity entityiterator : new ArrayList<>(world.m_7654_() != null ? world.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
			if (((entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon).equals("AlexKatana")) {
				Claimed = true;
			}
		}
		// Claiming needs both conditions: the katana is unclaimed and this entity's
		// LegendaryWeapon is empty. A player who already owns another weapon falls through to the
		// else branch.
		if (!Claimed && ((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon).equals("")) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Remaining criteria are awarded only when the advancement is not yet done, so a
				// repeat claim changes nothing.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// The name is stored and synced only if the capability is present; without it,
				// nothing is claimed.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LegendaryWeapon = "AlexKatana";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!((entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())).LegendaryWeapon).equals("AlexKatana")) {
			if ((ElderWeaponsServerConfiguration.WEAPON_OWNERING.get())) {
				if (world instanceof ServerLevel _level) {
					// The copy spawns one block above the entity, with a 200-tick pickup delay,
					// before the held item is taken away.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), (itemstack).m_41777_());
					entityToSpawn.m_32010_(200);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§cYou are not worthy of this weapon"), true);
				}
			}
		}
	}
}
