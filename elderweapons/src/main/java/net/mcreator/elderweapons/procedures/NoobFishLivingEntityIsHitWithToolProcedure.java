/*
 * Sets f_19802_ to 3 on the given entity only when it is a LivingEntity; null and non-living
 * entities are ignored.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NoobFishLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity)
			entity.f_19802_ = 3;
	}
}
