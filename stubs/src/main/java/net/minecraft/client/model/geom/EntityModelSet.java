// Stand-in for Minecraft 1.20.1: the registered layer definitions, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/**
	 * Filled at construction here; Minecraft fills it on resource reload.
	 */
	private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>(LayerDefinitions.createRoots());

	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.bakeRoot();
	}

	public void registerLayerDefinition(ModelLayerLocation layer, LayerDefinition definition) {
		roots.put(layer, definition);
	}
}
