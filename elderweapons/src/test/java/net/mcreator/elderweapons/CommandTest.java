/*
 * Runs the elderweapons set ability command through TestServer. It reads the joined player's
 * LegendaryWeapon back to check setting, guarded clearing, selectors, an unknown player and a
 * refused source without permission.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.server.level.ServerPlayer;

class CommandTest {
	@TempDir
	Path runDirectory;

	/**
	 * Throws NullPointerException if the capability is missing, which fails the test.
	 */
	private static String weapon(ServerPlayer player) {
		return player.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).LegendaryWeapon;
	}

	@Test
	void setsAndClearsTheWeaponOfAPlayer() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			test.run("elderweapons set ability SteveSword Steve true");
			assertEquals("SteveSword", weapon(player));
			// Only a false for the stored name empties the field. The @p selector then resolves to
			// the one joined player.
			test.run("/elderweapons set ability HerobtineSword Steve false");
			assertEquals("SteveSword", weapon(player));
			test.run("elderweapons set ability SteveSword Steve false");
			assertEquals("", weapon(player));
			test.run("elderweapons set ability Entity303Scythe @p true");
			assertEquals("Entity303Scythe", weapon(player));
		}
	}

	@Test
	void reportsAnUnknownPlayerAndRefusesAnUnprivilegedSource() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			// An unknown player name makes run return 0 and writes No player was found. At
			// permission level 0 the dispatcher throws CommandSyntaxException and the weapon stays
			// empty.
			assertEquals(0, test.run("elderweapons set ability AlexKatana Herobrine true"));
			assertTrue(test.output.contains("No player was found"), test.output::toString);
			player.permissionLevel = 0;
			assertThrows(CommandSyntaxException.class,
					() -> test.server.m_129892_().m_82094_().execute("elderweapons set ability AlexKatana Steve true", player.m_20203_()));
			assertEquals("", weapon(player));
		}
	}
}
