// Stand-in for Minecraft 1.20.1: an advancement (id, criteria names, requirements).
package net.minecraft.advancements;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	/**
	 * Minecraft instead returns a Map of criteria and String[][] requirements.
	 */
	private final Set<String> criteria;
	private final List<List<String>> requirements;

	public Advancement(ResourceLocation id, Set<String> criteria, List<List<String>> requirements) {
		this.id = id;
		this.criteria = criteria;
		this.requirements = requirements;
	}

	public ResourceLocation getId() {
		return id;
	}

	public Set<String> getCriteria() {
		return criteria;
	}

	public List<List<String>> getRequirements() {
		return requirements;
	}

	@Override
	public String toString() {
		return "Advancement{" + id + "}";
	}
}
