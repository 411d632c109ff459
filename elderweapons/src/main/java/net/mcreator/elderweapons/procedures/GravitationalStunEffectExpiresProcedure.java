/*
 * When the stun ends, calls m_20242_(false), undoing the true set each stun tick. Types in
 * minecraft:no_entities are skipped.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class GravitationalStunEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))) {
			entity.m_20242_(false);
		}
	}
}
