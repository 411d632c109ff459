/*
 * Tests the mod's two effects on a TestServer. Camera shake must cycle the field-of-view modifier
 * and clean up when it ends. Gravitational stun must set m_20068_ on a SkullGuard for its duration
 * and not on the falling-block transport entity.
 */
package net.mcreator.elderweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.mcreator.elderweapons.entity.SkullGuardEntity;
import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.ForgeHooksClient;

class EffectsTest {
	@TempDir
	Path runDirectory;

	@Test
	void cameraShakeCyclesTheFieldOfViewUntilItEnds() {
		try (TestServer test = new TestServer(runDirectory)) {
			ServerPlayer player = test.join("Steve");
			// A 6-tick shake gives modifiers 1.5, 1, 1.3, 1 and 1.5 over five ticks. Two more
			// ticks end it, leave the persistent FOVchanger at 0 and bring the modifier back to 1.
			player.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.CAMERA_SHAKE.get(), 6, 0));
			List<Float> fov = new ArrayList<>();
			for (int i = 0; i < 5; i++) {
				test.tick(1);
				fov.add(ForgeHooksClient.getFieldOfViewModifier(player, 1f));
			}
			assertEquals(List.of(1.5f, 1f, 1.3f, 1f, 1.5f), fov);
			test.tick(2);
			assertFalse(player.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()));
			assertEquals(0, player.getPersistentData().m_128459_("FOVchanger"));
			assertEquals(1f, ForgeHooksClient.getFieldOfViewModifier(player, 1f));
		}
	}

	@Test
	void gravitationalStunMakesWeightlessForItsDurationExceptNoEntities() {
		try (TestServer test = new TestServer(runDirectory)) {
			SkullGuardEntity guard = ElderWeaponsModEntities.SKULL_GUARD.get().m_20615_(test.level());
			test.level().m_7967_(guard);
			// A 3-tick stun sets m_20068_ after one tick. Three more ticks remove the effect and
			// clear the flag.
			guard.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.GRAVITATIONAL_STUN.get(), 3, 0));
			test.tick(1);
			assertTrue(guard.m_20068_());
			test.tick(3);
			assertFalse(guard.m_21023_(ElderWeaponsModMobEffects.GRAVITATIONAL_STUN.get()));
			assertFalse(guard.m_20068_());
			FallingBlockTransportEntity block = ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get().m_20615_(test.level());
			test.level().m_7967_(block);
			// On the FallingBlockTransportEntity, a 20-tick stun is gone after one tick and
			// m_20068_ is false.
			block.m_7292_(new MobEffectInstance(ElderWeaponsModMobEffects.GRAVITATIONAL_STUN.get(), 20, 0));
			test.tick(1);
			assertFalse(block.m_21023_(ElderWeaponsModMobEffects.GRAVITATIONAL_STUN.get()));
			assertFalse(block.m_20068_());
		}
	}
}
