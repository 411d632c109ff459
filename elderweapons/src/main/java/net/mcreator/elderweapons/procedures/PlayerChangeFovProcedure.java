/*
 * Listener on the Forge bus that, while the player has the CAMERA_SHAKE effect, replaces the FOV
 * modifier with one derived from the FOVchanger value set each tick.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "elder_weapons", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerChangeFovProcedure {
	@SubscribeEvent
	public static void ChangeFOV(ComputeFovModifierEvent event) {
		Player player = event.getPlayer();
		// The modifier is 1 + FOVchanger * 0.1, so 5 gives 1.5, 3 gives 1.3 and 0 gives 1.0;
		// without the effect the event keeps its own value.
		if (player.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get()))
			event.setNewFovModifier(((float) player.getPersistentData().m_128459_("FOVchanger") * 0.1f) + 1f);
	}
}
