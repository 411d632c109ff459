// Stand-in for Minecraft 1.20.1: the vanilla effects the mod uses, registered under minecraft:<path>.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only twelve vanilla effects are registered here, whereas Minecraft registers every vanilla
 * effect.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751).m_19472_(Attributes.f_22279_, MobEffect.uuidFor("speed"), 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528).m_19472_(Attributes.f_22279_, MobEffect.uuidFor("slowness"), -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624).m_19472_(Attributes.f_22281_, MobEffect.uuidFor("strength"), 3.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect f_19605_ = register("regeneration", new PeriodicEffect(MobEffectCategory.BENEFICIAL, 13458603, 50));
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376).m_19472_(Attributes.f_22281_, MobEffect.uuidFor("weakness"), -4.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19614_ = register("poison", new PeriodicEffect(MobEffectCategory.HARMFUL, 8889187, 25));
	public static final MobEffect f_19615_ = register("wither", new PeriodicEffect(MobEffectCategory.HARMFUL, 7561558, 40));
	public static final MobEffect f_19617_ = register("absorption", new AbsorptionEffect(MobEffectCategory.BENEFICIAL, 2445989));
	/**
	 * Luck carries no attribute modifier here, while Minecraft's adds one point to the luck
	 * attribute per level.
	 */
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 5882118));

	private static MobEffect register(String name, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
		return effect;
	}

	private static class PeriodicEffect extends MobEffect {
		private final int interval;

		PeriodicEffect(MobEffectCategory category, int color, int interval) {
			super(category, color);
			this.interval = interval;
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int every = this.interval >> amplifier;
			return every <= 0 || duration % every == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (this == f_19605_) {
				if (entity.m_21223_() < entity.m_21233_())
					entity.m_5634_(1.0F);
			} else if (this == f_19614_) {
				if (entity.m_21223_() > 1.0F)
					entity.m_6469_(entity.m_269291_().magic(), 1.0F);
			} else if (this == f_19615_) {
				entity.m_6469_(entity.m_269291_().wither(), 1.0F);
			}
		}
	}

	private static class AbsorptionEffect extends MobEffect {
		AbsorptionEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			// This takes the larger of the current absorption and 4 per level. Minecraft 1.20.1
			// adds 4 per level to the current amount, so a second application stacks there but not
			// here.
			entity.setAbsorptionAmount(Math.max(entity.getAbsorptionAmount(), 4.0F * (amplifier + 1)));
			super.m_6385_(entity, attributeMap, amplifier);
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			entity.setAbsorptionAmount(Math.max(0.0F, entity.getAbsorptionAmount() - 4.0F * (amplifier + 1)));
			super.m_6386_(entity, attributeMap, amplifier);
		}
	}
}
