/*
 * Checks on one TestServer that each mod object resolves to the same instance through Forge's
 * registries under the elder_weapons namespace. It also checks that a new Herobrine has 900
 * maximum health, that WEAPON_OWNERING is off on a fresh server and that a joined player carries
 * the player-variables capability.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.configuration.ElderWeaponsServerConfiguration;
import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModBlocks;
import net.mcreator.elderweapons.init.ElderWeaponsModEnchantments;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModFluidTypes;
import net.mcreator.elderweapons.init.ElderWeaponsModFluids;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.mcreator.elderweapons.init.ElderWeaponsModPaintings;
import net.mcreator.elderweapons.init.ElderWeaponsModSounds;
import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@TempDir
	Path runDirectory;

	/**
	 * Every lookup below builds its id in the elder_weapons namespace.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("elder_weapons", path);
	}

	@Test
	void theModLoadsIntoTheRegistriesAndTheServer() {
		try (TestServer test = new TestServer(runDirectory)) {
			assertSame(ElderWeaponsModBlocks.ICY_CUBE.get(), ForgeRegistries.BLOCKS.getValue(id("icy_cube")));
			assertSame(ElderWeaponsModItems.HEROBRINE_SWORD.get(), ForgeRegistries.ITEMS.getValue(id("herobrine_sword")));
			// Here the registered cobalt_block item is compared with what the cobalt block's
			// m_5456_ returns, so the block and that item share one id.
			assertSame(ForgeRegistries.ITEMS.getValue(id("cobalt_block")), ElderWeaponsModBlocks.COBALT_BLOCK.get().m_5456_());
			assertSame(ElderWeaponsModEntities.HEROBRINE.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("herobrine")));
			HerobrineEntity herobrine = ElderWeaponsModEntities.HEROBRINE.get().m_20615_(test.level());
			// Only the maximum health of this new instance is read; 900 is the same figure
			// HerobrineTest starts its damage checks from.
			assertEquals(900, herobrine.m_21233_());
			assertSame(ElderWeaponsModFluids.DIVINE_WATER.get(), ForgeRegistries.FLUIDS.getValue(id("divine_water")));
			// FLUID_TYPES is read through get(), since Forge holds that registry behind a
			// supplier.
			assertSame(ElderWeaponsModFluidTypes.DIVINE_WATER_TYPE.get(), ForgeRegistries.FLUID_TYPES.get().getValue(id("divine_water")));
			assertSame(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("camera_shake")));
			assertSame(ElderWeaponsModEnchantments.PROTECTION_EXTENSION.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("protection_extension")));
			// POWER_EXTENSION is registered under the path soul_extension, not power_extension.
			assertSame(ElderWeaponsModEnchantments.POWER_EXTENSION.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("soul_extension")));
			assertSame(ElderWeaponsModSounds.SHOCK_WAVE.get(), ForgeRegistries.SOUND_EVENTS.getValue(id("shock_wave")));
			assertSame(ElderWeaponsModPaintings.HEROBRINE_THRONE.get(), ForgeRegistries.PAINTING_VARIANTS.getValue(id("herobrine_throne")));
			assertFalse(ElderWeaponsServerConfiguration.WEAPON_OWNERING.get());
			ServerPlayer player = test.join("Alex");
			// The capability is checked with a null side on a player who has joined.
			assertTrue(player.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		}
	}
}
