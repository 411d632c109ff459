// Stand-in for Minecraft 1.20.1: a registry of values by id, seen through its key.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceLocation, T> lookup;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new ConcurrentHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> lookup) {
		this.key = key;
		this.lookup = lookup;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		if (!entry.isFor(key))
			throw new IllegalStateException("Missing key in " + key + ": " + entry);
		// Makes a holder for any id in this registry, while Minecraft throws for ids the registry
		// lacks.
		return holders.computeIfAbsent(entry, k -> new Holder.Reference<>(k, () -> lookup.apply(k.location())));
	}
}
