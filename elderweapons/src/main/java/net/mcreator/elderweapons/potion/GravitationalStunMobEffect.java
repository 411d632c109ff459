/*
 * Defines a harmful mob effect that hands its work to two procedures, each given only the affected
 * entity. One procedure is called from the override that takes an entity and an amplifier. The
 * other runs from the override that also receives the attribute map. The second argument to super
 * is the effect's colour value.
 */
package net.mcreator.elderweapons.potion;

import net.mcreator.elderweapons.procedures.GravitationalStunEffectExpiresProcedure;
import net.mcreator.elderweapons.procedures.GravitationalStunOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GravitationalStunMobEffect extends MobEffect {
	public GravitationalStunMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092340);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GravitationalStunOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs its own handling first, so the expiry procedure acts after it.
		super.m_6386_(entity, attributeMap, amplifier);
		GravitationalStunEffectExpiresProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so this answer never depends on how long the
	 * effect has left.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
