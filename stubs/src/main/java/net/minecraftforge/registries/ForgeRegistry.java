// Stand-in for Forge 47: the registry implementation behind every IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<Registry<V>> key;
	/**
	 * Entries get no numeric ids here, unlike Forge, which assigns each one an int id.
	 */
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	private ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
	}

	public static synchronized Collection<ForgeRegistry<?>> all() {
		return List.copyOf(REGISTRIES.values());
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized void register(ResourceLocation id, V value) {
		V old = values.get(id);
		if (old == value)
			return;
		if (old != null)
			throw new IllegalStateException("Attempted to register " + id + " twice in " + key.location());
		if (keys.containsKey(value))
			throw new IllegalStateException("Attempted to register " + value + " as " + id + " in " + key.location() + ", already registered as " + keys.get(value));
		values.put(id, value);
		keys.put(value, id);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	@Override
	@Nullable
	public synchronized V getValue(ResourceLocation id) {
		return values.get(id);
	}

	@Override
	@Nullable
	public synchronized ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
	}

	@Override
	public synchronized Collection<V> getValues() {
		return List.copyOf(values.values());
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
