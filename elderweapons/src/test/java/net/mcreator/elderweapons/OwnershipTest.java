/*
 * Tests who may keep a legendary weapon. The first player to carry one gets its name in the
 * LegendaryWeapon variable and the owner_of_a_weapon check, while a later carrier gets neither.
 * Once WEAPON_OWNERING is set, that later carrier loses the weapon as a drop and gets a chat
 * message. Further tests show that ownership holds across dimensions, that an owner cannot claim a
 * second weapon, and that the Herobrine sword is tagged Unbreakable.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.configuration.ElderWeaponsServerConfiguration;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class OwnershipTest {
	@TempDir
	Path runDirectory;

	static String weapon(ServerPlayer player) {
		// orElse(null) followed by the field read throws NullPointerException for a player without
		// the capability; an empty string means no weapon claimed.
		return player.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).LegendaryWeapon;
	}

	static boolean owner(TestServer test, ServerPlayer player) {
		return player.m_8960_().m_135996_(test.server.m_129889_().m_136041_(new ResourceLocation("elder_weapons:owner_of_a_weapon"))).m_8193_();
	}

	static boolean carries(ServerPlayer player, Item item) {
		// Searches only f_35974_ of the inventory, matching by item identity whatever the count or
		// tag.
		return player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_41720_() == item);
	}

	@Test
	void theFirstCarrierClaimsAndOthersLoseTheWeaponWhileOwneringIsOn() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer first = test.join("Steve");
			ServerPlayer second = test.join("Alex");
			Item sword = ElderWeaponsModItems.EXPLOSIVE_SWORD.get();
			first.m_150109_().m_36054_(new ItemStack(sword));
			test.tick(1);
			assertEquals("ExplosiveSword", weapon(first));
			assertTrue(owner(test, first));
			second.m_150109_().m_36054_(new ItemStack(sword));
			test.tick(1);
			// Carrying is not enough: Alex keeps the sword but gets no claim while ownering is
			// off.
			assertTrue(carries(second, sword));
			assertEquals("", weapon(second));
			assertFalse(owner(test, second));
			// The option takes effect on the next tick, with no restart.
			ElderWeaponsServerConfiguration.WEAPON_OWNERING.set(true);
			test.tick(1);
			assertFalse(carries(second, sword));
			assertTrue(carries(first, sword));
			// Exactly one dropped sword lies within 2 blocks of Alex, at Alex's y plus 1.
			assertEquals(1, test.level().m_6443_(ItemEntity.class, second.m_20191_().m_82400_(2), drop -> true).stream()
					.filter(drop -> drop.m_32055_().m_41720_() == sword && drop.m_20186_() == second.m_20186_() + 1).count());
			// The §c colour code is kept in the matched text; on failure the received messages are
			// printed.
			assertTrue(TestServer.messages(second).contains("\u00A7cYou are not worthy of this weapon"), TestServer.messages(second)::toString);
		}
	}

	@Test
	void anOwnerInAnotherDimensionStillOwnsTheKatanaAndTheDestinySword() {
		try (TestServer test = new TestServer(runDirectory)) {
			// The nether level and the traveller are built by hand, and the player is added to the
			// player list and the level directly instead of through join.
			ServerLevel nether = new ServerLevel(test.server, ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether")), 0);
			ServerPlayer traveller = new ServerPlayer(test.server, nether, "Alex", UUID.randomUUID());
			test.server.m_6846_().m_11314_().add(traveller);
			nether.m_7967_(traveller);
			for (Item weapon : List.of(ElderWeaponsModItems.ALEX_KATANA.get(), ElderWeaponsModItems.DESTINY_SWORD.get())) {
				// Each weapon gets its own owner, named after the item's toString, who claims it
				// one tick before the traveller picks it up.
				ServerPlayer owner = test.join("Owner of " + weapon);
				owner.m_150109_().m_36054_(new ItemStack(weapon));
				test.tick(1);
				traveller.m_150109_().m_36054_(new ItemStack(weapon));
				// Only the traveller's own m_8119_ runs, and its LegendaryWeapon stays empty
				// because the overworld owner already holds that weapon.
				traveller.m_8119_();
				assertEquals("", weapon(traveller));
			}
		}
	}

	@Test
	void anOwnerCannotClaimASecondWeaponAndTheHerobrineSwordIsUnbreakable() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			player.m_150109_().m_36054_(new ItemStack(ElderWeaponsModItems.ALEX_KATANA.get()));
			test.tick(1);
			player.m_150109_().m_36054_(new ItemStack(ElderWeaponsModItems.HEROBRINE_SWORD.get()));
			test.tick(1);
			// The katana claim from the first tick stands after the Herobrine sword is picked up,
			// yet that sword's tag from m_41783_ has Unbreakable true.
			assertEquals("AlexKatana", weapon(player));
			assertTrue(player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_41720_() == ElderWeaponsModItems.HEROBRINE_SWORD.get() && stack.m_41783_().m_128471_("Unbreakable")));
		}
	}
}
