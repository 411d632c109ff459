// Stand-in for Forge 47: client hooks; the field-of-view modifier goes through ComputeFovModifierEvent.
package net.minecraftforge.client;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeHooksClient {
	public static float getFieldOfViewModifier(Player player, float fovModifier) {
		ComputeFovModifierEvent event = new ComputeFovModifierEvent(player, fovModifier);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getNewFovModifier();
	}
}
