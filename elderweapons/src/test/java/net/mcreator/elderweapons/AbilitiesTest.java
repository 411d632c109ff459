/*
 * Tests each legendary weapon's ability end to end on a TestServer. A player joins holding the
 * item, the ability key message is sent, and the item is used in the main hand. The server is then
 * ticked while the tests check capability variables, item names, enchantment levels, cooldown
 * trackers and entities nearby. Each test opens its own server over the temporary run directory
 * and closes it through try-with-resources.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.entity.EntityScytheInAirEntity;
import net.mcreator.elderweapons.entity.FishEntity;
import net.mcreator.elderweapons.entity.RedStormEntity;
import net.mcreator.elderweapons.entity.SkullGuardEntity;
import net.mcreator.elderweapons.entity.UltraFishEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.network.AbilityKeyBindMessage;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

class AbilitiesTest {
	/**
	 * JUnit gives each test a fresh temporary directory for the server's files.
	 */
	@TempDir
	Path runDirectory;

	/**
	 * Returns null when the capability is absent, so a later field read fails the test with a
	 * NullPointerException.
	 */
	static ElderWeaponsModVariables.PlayerVariables variables(ServerPlayer player) {
		return player.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Joins a player named Steve and puts a new stack of the item at index 0 of the inventory,
	 * which the tests then treat as the held item.
	 */
	static ServerPlayer holding(TestServer test, Item item) {
		ServerPlayer player = test.join("Steve");
		player.m_150109_().m_6836_(0, new ItemStack(item));
		return player;
	}

	/**
	 * Points the client field at this player, then sends the key message through the mod's packet
	 * handler: 0 when down, 1 when up.
	 */
	static void key(ServerPlayer player, boolean down) {
		Minecraft.m_91087_().f_91074_ = player;
		ElderWeaponsMod.PACKET_HANDLER.sendToServer(new AbilityKeyBindMessage(down ? 0 : 1));
	}

	/**
	 * Calls the held item's m_7203_ directly for the main hand, bypassing input handling.
	 */
	static void use(TestServer test, ServerPlayer player) {
		player.m_21205_().m_41720_().m_7203_(test.level(), player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Lists every entity of the type in a box built from the player's with the argument 40. The
	 * predicate accepts all of them.
	 */
	static <T extends Entity> List<T> around(TestServer test, ServerPlayer player, Class<T> type) {
		return test.level().m_6443_(type, player.m_20191_().m_82400_(40), entity -> true);
	}

	@Test
	void herobrineSwordStartsTheRevengeAbility() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.HEROBRINE_SWORD.get());
			key(player, true);
			use(test, player);
			assertEquals(600, variables(player).PlayerUsesHerobrineAbility);
			test.tick(1);
			assertEquals("\u00A7bHerobrine Sword", player.m_21205_().m_41786_().getString());
			assertEquals(5, EnchantmentHelper.m_44843_(Enchantments.f_44977_, player.m_21205_()));
			assertTrue(variables(player).PlayerUsesHerobrineAbility < 600);
		}
	}

	@Test
	void herobrineRevivesThreeTimesWithRisingTiers() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.HEROBRINE_SWORD.get());
			key(player, true);
			use(test, player);
			test.tick(1);
			int[] sharpness = {7, 10, 10};
			for (int revive = 0; revive < 3; revive++) {
				player.m_21153_(0.05f);
				test.tick(1);
				assertEquals(player.m_21233_(), player.m_21223_());
				assertEquals(revive + 1, player.getPersistentData().m_128459_("3Times"));
				assertEquals(sharpness[revive], EnchantmentHelper.m_44843_(Enchantments.f_44977_, player.m_21205_()));
			}
			player.m_21153_(0.05f);
			test.tick(1);
			assertTrue(player.m_21223_() < 0.1);
			player.m_21153_(0);
			test.tick(1);
			assertEquals(0, variables(player).PlayerUsesHerobrineAbility);
			assertEquals(0, player.getPersistentData().m_128459_("3Times"));
			assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44977_, player.m_21205_()));
			assertEquals("\u00A7eHerobrine Sword", player.m_21205_().m_41786_().getString());
		}
	}

	/**
	 * One use sets PlayerUsesSteveSwordAbility and puts the sword on the m_36335_ tracker. It also
	 * leaves exactly two IronGolems in range, and the first of them has MobEffects.f_19621_.
	 */
	@Test
	void steveSwordSummonsGolemsAndStartsItsAbility() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.STEVE_SWORD.get());
			key(player, true);
			use(test, player);
			assertTrue(variables(player).PlayerUsesSteveSwordAbility);
			assertTrue(player.m_36335_().m_41519_(ElderWeaponsModItems.STEVE_SWORD.get()));
			List<IronGolem> golems = around(test, player, IronGolem.class);
			assertEquals(2, golems.size());
			assertTrue(golems.get(0).m_21023_(MobEffects.f_19621_));
		}
	}

	/**
	 * Here one tick passes between the key press and the use. After m_21153_(10), one tick brings
	 * m_21223_ to 40.
	 */
	@Test
	void theSteveSwordRestoresItsHolderOnTheFirstTickOfItsCooldown() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.STEVE_SWORD.get());
			key(player, true);
			test.tick(1);
			use(test, player);
			player.m_21153_(10);
			test.tick(1);
			assertEquals(40, player.m_21223_());
		}
	}

	/**
	 * A SkullGuard is added 4 away in the last coordinate as a target. Use spawns one FishEntity.
	 * Within 10 ticks it is gone and at least one UltraFishEntity exists.
	 */
	@Test
	void noobFishShootsAFishThatSummonsAnUltraFishOnAHit() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.NOOB_FISH.get());
			SkullGuardEntity target = ElderWeaponsModEntities.SKULL_GUARD.get().m_20615_(test.level());
			target.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_() + 4);
			test.level().m_7967_(target);
			key(player, true);
			use(test, player);
			assertTrue(variables(player).PlayerUsesNoobFishAbility);
			assertEquals(1, around(test, player, FishEntity.class).size());
			test.tick(10);
			assertTrue(around(test, player, FishEntity.class).isEmpty());
			assertFalse(around(test, player, UltraFishEntity.class).isEmpty());
		}
	}

	/**
	 * After 5 ticks the storm's synced DATA_SpawnAge is at least 5 and m_20068_ holds for the
	 * player. After 100 more ticks the flag is off, the storm is gone and the sword is on the
	 * m_36335_ tracker.
	 */
	@Test
	void redStormSwordRaisesAStormForFiveSeconds() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.RED_STORM_SWORD.get());
			key(player, true);
			use(test, player);
			assertTrue(variables(player).PlayerUsesRedStormAbility);
			test.tick(5);
			RedStormEntity storm = around(test, player, RedStormEntity.class).get(0);
			assertTrue(storm.m_20088_().m_135370_(RedStormEntity.DATA_SpawnAge) >= 5);
			assertTrue(player.m_20068_());
			test.tick(100);
			assertFalse(variables(player).PlayerUsesRedStormAbility);
			assertTrue(around(test, player, RedStormEntity.class).isEmpty());
			assertTrue(player.m_36335_().m_41519_(ElderWeaponsModItems.RED_STORM_SWORD.get()));
		}
	}

	/**
	 * f_35977_ is set to 0 first. Use empties the hand, spawns one EntityScytheInAirEntity and
	 * stores the scythe in the level's MapVariables. After 200 ticks the thrown entity is gone and
	 * index 0 holds the scythe again.
	 */
	@Test
	void theScytheIsThrownAndReturnsToItsSlot() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.ENTITY_303_SCYTHE.get());
			player.m_150109_().f_35977_ = 0;
			key(player, true);
			use(test, player);
			assertTrue(player.m_21205_().m_41619_());
			assertEquals(1, around(test, player, EntityScytheInAirEntity.class).size());
			assertSame(ElderWeaponsModItems.ENTITY_303_SCYTHE.get(), ElderWeaponsModVariables.MapVariables.get(test.level()).EntityScytheItemStack.m_41720_());
			test.tick(200);
			assertTrue(around(test, player, EntityScytheInAirEntity.class).isEmpty());
			assertSame(ElderWeaponsModItems.ENTITY_303_SCYTHE.get(), player.m_150109_().m_8020_(0).m_41720_());
		}
	}

	/**
	 * A use without a key press raises no storm. With the key down, the first use raises one
	 * storm. The use with the key up and the repeat with it down add none, so exactly one
	 * RedStormEntity remains.
	 */
	@Test
	void noAbilityWithoutTheKeyOrWhileOnCooldown() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = holding(test, ElderWeaponsModItems.RED_STORM_SWORD.get());
			use(test, player);
			assertFalse(variables(player).PlayerUsesRedStormAbility);
			assertTrue(around(test, player, RedStormEntity.class).isEmpty());
			key(player, true);
			use(test, player);
			key(player, false);
			use(test, player);
			key(player, true);
			use(test, player);
			assertEquals(1, around(test, player, RedStormEntity.class).size());
		}
	}
}
