// Stand-in for Minecraft 1.20.1: the attribute instances of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance getInstance(Attribute attribute) {
		return this.instances.computeIfAbsent(attribute, this.supplier::createInstance);
	}

	public boolean m_22171_(Attribute attribute) {
		return this.instances.get(attribute) != null || this.supplier.hasAttribute(attribute);
	}

	public double getValue(Attribute attribute) {
		AttributeInstance instance = this.getInstance(attribute);
		return instance != null ? instance.getValue() : this.supplier.getBaseValue(attribute);
	}
}
