// Stand-in for Minecraft 1.20.1: one attribute of one entity: base value and modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return this.baseValue;
	}

	public void m_22100_(double baseValue) {
		this.baseValue = baseValue;
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return this.modifiers.containsKey(modifier.getId());
	}

	public void m_22118_(AttributeModifier modifier) {
		if (this.modifiers.containsKey(modifier.getId()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		this.modifiers.put(modifier.getId(), modifier);
	}

	public void m_22130_(AttributeModifier modifier) {
		this.modifiers.remove(modifier.getId());
	}

	public void removeModifier(UUID id) {
		this.modifiers.remove(id);
	}

	/**
	 * Recomputed on every call, unlike the game, which caches the value and reports changes to its
	 * map for client sync.
	 */
	public double getValue() {
		double base = this.baseValue;
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				base += m.getAmount();
		double value = base;
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.getAmount();
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.getAmount();
		return this.attribute.sanitizeValue(value);
	}
}
