// Stand-in for Minecraft 1.20.1: a status effect type.
package net.minecraft.world.effect;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	private final MobEffectCategory category;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
	}

	/**
	 * This is empty, and the next method always returns false. In Minecraft the base class itself
	 * times and applies regeneration, poison, wither and other ticking effects.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(e.getKey());
			if (instance != null) {
				AttributeModifier m = e.getValue();
				instance.removeModifier(m.getId());
				instance.m_22118_(new AttributeModifier(m.getId(), m.getName() + " " + amplifier, m.getAmount() * (amplifier + 1), m.getOperation()));
			}
		}
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(e.getKey());
			if (instance != null)
				instance.removeModifier(e.getValue().getId());
		}
	}

	static String uuidFor(String name) {
		return UUID.nameUUIDFromBytes(("effect:" + name).getBytes(StandardCharsets.UTF_8)).toString();
	}
}
