/*
 * Keeps the DestinySword to a single owner, using the LegendaryWeapon field of each player's
 * capability. The code first scans the world's entities and sets Claimed if any of them already
 * records "DestinySword". If the sword is unclaimed and this entity records no weapon, the entity
 * becomes the owner: it is granted every remaining owner_of_a_weapon criterion and the capability
 * is synced. An entity that is not the owner and cannot claim the sword has a copy dropped near
 * it, loses the item and is warned.
 */
package net.mcreator.elderweapons.procedures;

import java.util.ArrayList;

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

public class DestinySwordTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean Claimed = false;
		Claimed = false;
		// Check whether any player has already claimed this weapon
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A missing capability falls back to a fresh PlayerVariables, so such entities are
			// compared with its default field value.
			if (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("DestinySword")) {
				Claimed = true;
			}
		}
		// A player who already holds another weapon fails the empty-string test. Such a player
		// goes to the else-if, just like anyone finding the sword already claimed.
		if (!Claimed && entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("")) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String s : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, s);
				}
			}
			{
				// Entities without the capability skip the assignment and so never become owners.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LegendaryWeapon = "DestinySword";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("DestinySword")) {
			// Not the owner: drop the weapon and remove it from the inventory
			if (world instanceof ServerLevel _level) {
				// The stack is copied, so the dropped entity does not share the instance passed
				// in.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), (itemstack).m_41777_());
				entityToSpawn.m_32010_(200);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (entity instanceof Player _player) {
				// Matching is by comparing m_41720_ results, so any stack of the same item
				// qualifies.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component.m_237113_("\u00A7cYou are not worthy of this weapon"), (true));
			}
		}
	}
}
