/*
 * Drives the camera-shake zoom by updating the persistent value FOVchanger once per player tick,
 * which PlayerChangeFovProcedure turns into an FOV modifier. OldFOVchanger remembers the last
 * non-zero amplitude so the shake alternates between 5 and 3. Any tick without the effect sets
 * FOVchanger back to 0.
 */
package net.mcreator.elderweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in two phases, so filtering to END advances the cycle one step per
		// tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(ElderWeaponsModMobEffects.CAMERA_SHAKE.get())) {
			// Starting from 0/0 the ticks give 5, 0, 3, 0, 5, 0, ...: a zero value picks whichever
			// amplitude differs from the last one, and any non-zero value drops to 0.
			if (entity.getPersistentData().m_128459_("FOVchanger") == 0 && 5 != entity.getPersistentData().m_128459_("OldFOVchanger")) {
				entity.getPersistentData().m_128347_("FOVchanger", 5);
				entity.getPersistentData().m_128347_("OldFOVchanger", entity.getPersistentData().m_128459_("FOVchanger"));
			} else if (entity.getPersistentData().m_128459_("FOVchanger") == 0 && 3 != entity.getPersistentData().m_128459_("OldFOVchanger")) {
				entity.getPersistentData().m_128347_("FOVchanger", 3);
				entity.getPersistentData().m_128347_("OldFOVchanger", entity.getPersistentData().m_128459_("FOVchanger"));
			} else {
				entity.getPersistentData().m_128347_("FOVchanger", 0);
			}
		} else {
			// OldFOVchanger is not cleared here, so the next shake starts with the amplitude other
			// than the last one used.
			entity.getPersistentData().m_128347_("FOVchanger", 0);
		}
	}
}
