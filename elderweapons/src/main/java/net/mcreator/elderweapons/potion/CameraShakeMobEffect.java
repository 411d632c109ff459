/*
 * Declares a neutral mob effect that adds nothing beyond the base MobEffect.
 */
package net.mcreator.elderweapons.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CameraShakeMobEffect extends MobEffect {
	public CameraShakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
