/*
 * Tests player event handlers. The protection extension enchantment on a sword in the first slot
 * heals a hit player by fixed amounts, and it is checked together with the base maximum health it
 * leaves. Creative players and an unenchanted sword get no healing. Dropping the Herobrine or
 * Steve sword ends its running ability, and respawning resets the Herobrine sword and removes
 * Steve's iron golems. The ability setup goes through AbilitiesTest's holding, key, use, around
 * and variables helpers.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.init.ElderWeaponsModEnchantments;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;

class PlayerEventsTest {
	@TempDir
	Path runDirectory;

	/**
	 * Joins a player, puts held in slot 0, optionally switches to creative, sets health, deals 8
	 * GENERIC_KILL damage and reads health back; with no healing, 10 - 8 leaves 2.
	 */
	static float healthAfterHit(TestServer test, String name, ItemStack held, float health, boolean creative) {
		ServerPlayer player = test.join(name);
		player.m_150109_().m_6836_(0, held);
		if (creative)
			player.m_143403_(GameType.CREATIVE);
		player.m_21153_(health);
		player.m_6469_(player.m_269291_().source(net.minecraft.world.entity.LivingEntity.GENERIC_KILL), 8);
		return player.m_21223_();
	}

	/**
	 * The protection level is always applied, but power only above 0, so enchantedSword(2, 0) has
	 * no POWER_EXTENSION.
	 */
	static ItemStack enchantedSword(int protection, int power) {
		ItemStack sword = new ItemStack(ElderWeaponsModItems.STEVE_SWORD.get());
		sword.m_41663_(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get(), protection);
		if (power > 0)
			sword.m_41663_(ElderWeaponsModEnchantments.POWER_EXTENSION.get(), power);
		return sword;
	}

	@Test
	void protectionExtensionHealsAHitPlayerByItsRule() {
		try (TestServer test = new TestServer(runDirectory)) {
			// With protection 2 and power 2, 10 health drops to 2 and ends at 4, while 19 drops to
			// 11 and ends at 12.
			assertEquals(4f, healthAfterHit(test, "A", enchantedSword(2, 2), 10, false));
			assertEquals(12f, healthAfterHit(test, "B", enchantedSword(2, 2), 19, false));
			// Without power, 10 health ends at 2 + 8 / 4.5, about 3.78.
			assertEquals(2f + 8 / 4.5f, healthAfterHit(test, "C", enchantedSword(2, 0), 10, false), 1e-4);
			ServerPlayer boosted = test.join("D");
			// An added modifier of 4 makes maximum health 24, while the base value is still 20
			// after the healing hit.
			boosted.m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier("gear", 4, AttributeModifier.Operation.ADDITION));
			boosted.m_150109_().m_6836_(0, enchantedSword(2, 2));
			boosted.m_6469_(boosted.m_269291_().source(net.minecraft.world.entity.LivingEntity.GENERIC_KILL), 8);
			assertEquals(20, boosted.m_21051_(Attributes.f_22276_).m_22115_());
			assertEquals(24, boosted.m_21233_());
		}
	}

	@Test
	void noHealingForACreativePlayerOrWithoutTheEnchantment() {
		try (TestServer test = new TestServer(runDirectory)) {
			// Creative mode and an unenchanted Steve sword both leave the plain 10 - 8 = 2.
			assertEquals(2f, healthAfterHit(test, "A", enchantedSword(2, 2), 10, true));
			assertEquals(2f, healthAfterHit(test, "B", new ItemStack(ElderWeaponsModItems.STEVE_SWORD.get()), 10, false));
		}
	}

	@Test
	void droppingTheHerobrineSwordEndsItsAbility() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = AbilitiesTest.holding(test, ElderWeaponsModItems.HEROBRINE_SWORD.get());
			AbilitiesTest.key(player, true);
			AbilitiesTest.use(test, player);
			test.tick(1);
			player.m_182294_(true);
			// The dropped stack gets back its yellow name (§e code) and has no f_44977_ levels;
			// maximum health returns to 20, Times3 goes back to 0 and one lightning bolt strikes
			// near the player.
			ItemStack dropped = AbilitiesTest.around(test, player, ItemEntity.class).get(0).m_32055_();
			assertEquals("\u00A7eHerobrine Sword", dropped.m_41786_().getString());
			assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44977_, dropped));
			assertEquals(20, player.m_21233_());
			assertEquals(0, AbilitiesTest.variables(player).Times3);
			assertEquals(1, AbilitiesTest.around(test, player, LightningBolt.class).size());
		}
	}

	@Test
	void droppingTheSteveSwordOnCooldownEndsItsAbility() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = AbilitiesTest.holding(test, ElderWeaponsModItems.STEVE_SWORD.get());
			AbilitiesTest.key(player, true);
			AbilitiesTest.use(test, player);
			// The sword is dropped with no tick after use, so the ability ends during its
			// cooldown: the flag is cleared, f_19600_ is gone, no golems remain and the item
			// cooldown is cleared.
			player.m_182294_(true);
			assertFalse(AbilitiesTest.variables(player).PlayerUsesSteveSwordAbility);
			assertFalse(player.m_21023_(MobEffects.f_19600_));
			assertTrue(AbilitiesTest.around(test, player, IronGolem.class).isEmpty());
			assertFalse(player.m_36335_().m_41519_(ElderWeaponsModItems.STEVE_SWORD.get()));
		}
	}

	@Test
	void respawningResetsTheHerobrineSwordAndRemovesTheSteveGolems() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = AbilitiesTest.holding(test, ElderWeaponsModItems.HEROBRINE_SWORD.get());
			AbilitiesTest.key(player, true);
			AbilitiesTest.use(test, player);
			test.tick(1);
			// The player returned by m_11236_ is the one checked: its ability counter is 0, and
			// the held sword has its name and f_44977_ level reset.
			ServerPlayer respawned = test.server.m_6846_().m_11236_(player, false);
			assertEquals(0, AbilitiesTest.variables(respawned).PlayerUsesHerobrineAbility);
			assertEquals("\u00A7eHerobrine Sword", respawned.m_21205_().m_41786_().getString());
			assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44977_, respawned.m_21205_()));
			ServerPlayer steve = AbilitiesTest.holding(test, ElderWeaponsModItems.STEVE_SWORD.get());
			AbilitiesTest.key(steve, true);
			// Steve ticks once between key and use, and the use then brings two iron golems
			// nearby.
			test.tick(1);
			AbilitiesTest.use(test, steve);
			assertEquals(2, AbilitiesTest.around(test, steve, IronGolem.class).size());
			ServerPlayer steveAgain = test.server.m_6846_().m_11236_(steve, false);
			// After respawn the SteveSword claim survives, while the golems are gone.
			assertEquals("SteveSword", AbilitiesTest.variables(steveAgain).LegendaryWeapon);
			assertTrue(AbilitiesTest.around(test, steveAgain, IronGolem.class).isEmpty());
		}
	}
}
