/*
 * Lets only one player at a time own the AlexKatana, using the LegendaryWeapon field of each
 * player's capability. A loop over the world's entities sets Claimed when any of them already
 * records "AlexKatana". If none does and this entity records nothing, the entity claims the
 * weapon: it is granted every remaining criterion of the owner_of_a_weapon advancement, and the
 * new value is synced. An entity that does not record "AlexKatana" but cannot claim it gets a copy
 * of the stack dropped, loses the item from its inventory and is shown a message.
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

public class AlexKatanaTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean Claimed = false;
		Claimed = false;
		// Check whether any player has already claimed this weapon
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// orElse gives a new PlayerVariables when the capability is absent, so such entities
			// are compared using the default field value rather than being skipped.
			if (entityiterator.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon.equals("AlexKatana")) {
				Claimed = true;
			}
		}
		// The claim needs two things: no entity found with this name, and an empty field here.
		// When the current owner is the entity being checked, Claimed is true and its own field
		// matches, so neither branch acts.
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
				// ifPresent does nothing without the capability, so such an entity records no
				// claim.
				entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LegendaryWeapon = "AlexKatana";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables()).LegendaryWeapon
				.equals("AlexKatana")) {
			// Not the owner: drop the weapon and remove it from the inventory
			if (world instanceof ServerLevel _level) {
				// The dropped entity carries a copy of the stack and is placed one unit above the
				// entity's m_20186_ coordinate.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), (itemstack).m_41777_());
				entityToSpawn.m_32010_(200);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (entity instanceof Player _player) {
				// The predicate compares only the m_41720_ results, so it can match another stack
				// of the same item rather than this exact one.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
				_player.m_5661_(Component.m_237113_("\u00A7cYou are not worthy of this weapon"), (true));
			}
		}
	}
}
