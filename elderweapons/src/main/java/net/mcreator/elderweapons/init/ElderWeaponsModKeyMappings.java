/*
 * Client-only key mapping for the ability key, bound to X by default. Each time the key's state
 * changes, it sends the server an AbilityKeyBindMessage, and the mod event bus registers the
 * mapping.
 */
package net.mcreator.elderweapons.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.elderweapons.ElderWeaponsMod;
import net.mcreator.elderweapons.network.AbilityKeyBindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ElderWeaponsModKeyMappings {
	public static final KeyMapping ABILITY_KEY_BIND = new KeyMapping("key.elder_weapons.ability_key_bind", GLFW.GLFW_KEY_X, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld suppresses repeats. For example, three calls in a row with true send one
			// message of type 0, and the next call with false sends type 1. Keep 0 and 1 in line
			// with AbilityKeyBindMessage.pressAction.
			if (isDownOld != isDown)
				ElderWeaponsMod.PACKET_HANDLER.sendToServer(new AbilityKeyBindMessage(isDown ? 0 : 1));
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILITY_KEY_BIND);
	}
}
