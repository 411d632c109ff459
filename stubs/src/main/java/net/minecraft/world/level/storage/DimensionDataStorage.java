// Stand-in for Minecraft 1.20.1: a level's saved data by name, kept in memory; save() writes each to a CompoundTag.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag tag = saved.get(name);
			data = tag != null ? loader.apply(tag.m_128469_("data").m_6426_()) : factory.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	public void save() {
		for (Map.Entry<String, SavedData> e : cache.entrySet()) {
			// Minecraft writes only dirty data and adds a DataVersion, while here data never saved
			// before is written even when clean.
			if (!e.getValue().isDirty() && saved.containsKey(e.getKey()))
				continue;
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", e.getValue().m_7176_(new CompoundTag()));
			saved.put(e.getKey(), file);
			e.getValue().setDirty(false);
		}
	}

	public void unload() {
		cache.clear();
	}
}
