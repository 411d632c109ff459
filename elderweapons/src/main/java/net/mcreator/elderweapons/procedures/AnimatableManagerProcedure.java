/*
 * On the server side only, builds a fresh GeckoLib controller registrar and hands it to a
 * Herobrine entity's controller registration. The registrar stays local to this call.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableManagerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AnimatableManager.ControllerRegistrar data = new AnimatableManager.ControllerRegistrar();
		if ((!entity.m_9236_().m_5776_()) && entity instanceof HerobrineEntity _datEntL1)
			_datEntL1.registerControllers(data);
	}
}
