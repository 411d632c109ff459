/*
 * Adds ability descriptions to the tooltips of items in the elder_weapons:legendary_swords tag.
 * The client-only handler passes through a public overload to a private worker, which picks one of
 * eight items by identity. When Screen.m_96639_() is false, a single hint line is inserted.
 * Otherwise five lines give the ability name, timing and effect in a fixed order. For the
 * Herobrine sword, the worker also renames the stack on each tooltip build, reading the same
 * ability counter the drop handler uses.
 */
package net.mcreator.elderweapons.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemTooltipsProcedure {
	/**
	 * Marked client-only, so this handler and its Screen call are not loaded on a dedicated
	 * server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The worker returns early on a null entity, which covers tooltips built with no player.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry for direct callers; the event argument is never read, so null is passed on.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Returning here also skips the rename, so the name color is only updated while a player
		// is present.
		if (entity == null || tooltip == null)
			return;
		// The tag is looked up by name on every call. Items outside the tag get no lines even if
		// they match below, and tagged items missing from the chain below get none either.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("elder_weapons:legendary_swords")))) {
			if (itemstack.m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get()) {
				// An absent capability falls back to a new PlayerVariables, as in the drop
				// handler.
				if (entity.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElderWeaponsModVariables.PlayerVariables())
						.PlayerUsesHerobrineAbility > 0) {
					// Renaming from a tooltip changes the stack's own name, not just the displayed
					// line: §b marks a positive counter, and §e is the idle name the drop handler
					// also restores.
					itemstack.m_41714_(Component.m_237113_("\u00A7bHerobrine Sword"));
				} else {
					itemstack.m_41714_(Component.m_237113_("\u00A7eHerobrine Sword"));
				}
				// Lines are inserted from index 1, after the first existing entry and ahead of the
				// rest. An empty tooltip list would make add(1, …) throw, so this relies on the
				// list already holding at least one line.
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					// The five indices must stay consecutive: each add shifts later lines down, so
					// using 1 to 5 in sequence keeps them in written order.
					tooltip.add(1, Component.m_237113_("\u00A78Ability: Herobrine's Revenge"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 15s"));
					tooltip.add(3, Component.m_237113_("\u00A78Duration: 15s"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation the weapon gives beneficial effects and removes harmful effects"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.ENTITY_303_SCYTHE.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability: Spectral Throw"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 10s"));
					tooltip.add(3, Component.m_237113_("\u00A78Damage: 10 every 0.5s"));
					tooltip.add(4,
							Component.m_237113_("\u00A7aOn ability activation the weapon removes harmful effects and throws the scythe like a booberang"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.EXPLOSIVE_SWORD.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability: TNT Burst"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 10s"));
					tooltip.add(3, Component.m_237113_("\u00A78Damage: 14"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation the weapon removes harmful effects and throws a TNT in front of the owner"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.ALEX_KATANA.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability: Katana Rain"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 20s"));
					tooltip.add(3, Component.m_237113_("\u00A78Damage: 18"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation the weapon removes harmful effects and rains katanas"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.RED_STORM_SWORD.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability: Energy Shield"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 20s"));
					tooltip.add(3, Component.m_237113_("\u00A78Duration: 5s"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation the weapon removes harmful effects and creates an impenetrable shield"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.DESTINY_SWORD.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability: Inevitable Fate"));
					// Damage comes before cooldown here, unlike the other branches, so this
					// sword's detail lines are ordered differently.
					tooltip.add(2, Component.m_237113_("\u00A78Damage: 30%"));
					tooltip.add(3, Component.m_237113_("\u00A78Cooldown: 20s"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation it removes harmful effects and does unavoidable damage"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.STEVE_SWORD.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					// This branch and the fish branch label the first line "Ability Name:" where
					// the others use "Ability:".
					tooltip.add(1, Component.m_237113_("\u00A78Ability Name: Iron Brothers"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 15s"));
					tooltip.add(3, Component.m_237113_("\u00A78Duration: 15s"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation it removes harmful effects and summons two iron golems"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			} else if (itemstack.m_41720_() == ElderWeaponsModItems.NOOB_FISH.get()) {
				if (!Screen.m_96639_()) {
					tooltip.add(1, Component.m_237113_("\u00A78Press Alt to show Tooltip"));
				} else {
					tooltip.add(1, Component.m_237113_("\u00A78Ability Name: Fish Particles"));
					tooltip.add(2, Component.m_237113_("\u00A78Cooldown: 10s"));
					tooltip.add(3, Component.m_237113_("\u00A78Duration: 5s"));
					tooltip.add(4, Component.m_237113_("\u00A7aOn ability activation it removes harmful effects and generates fish particles that hinder the enemy"));
					tooltip.add(5, Component.m_237113_("\u00A78Press X and Right-Click to activate it"));
				}
			}
		}
	}
}
