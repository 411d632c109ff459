/*
 * Each stun tick calls m_20242_(true) on entities whose type is outside minecraft:no_entities.
 * Tagged living entities instead lose GRAVITATIONAL_STUN immediately, so the effect ends at once
 * for them.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.init.ElderWeaponsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GravitationalStunOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))) {
			entity.m_20242_(true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(ElderWeaponsModMobEffects.GRAVITATIONAL_STUN.get());
		}
	}
}
