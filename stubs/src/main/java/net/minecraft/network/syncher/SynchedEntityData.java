// Stand-in for Minecraft 1.20.1: an entity's synched data values, keyed by per-class ids.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> entityClass, EntityDataSerializer<T> serializer) {
		synchronized (ID_POOL) {
			int id;
			if (ID_POOL.containsKey(entityClass)) {
				id = ID_POOL.get(entityClass) + 1;
			} else {
				int last = -1;
				for (Class<?> c = entityClass.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
					if (ID_POOL.containsKey(c)) {
						last = ID_POOL.get(c);
						break;
					}
				}
				id = last + 1;
			}
			if (id > 254)
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
			ID_POOL.put(entityClass, id);
			return serializer.createAccessor(id);
		}
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T defaultValue) {
		int id = key.getId();
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		if (values.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		values.put(id, defaultValue);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.getId()))
			throw new NullPointerException("Could not find data " + key + " for " + entity);
		return (T) values.get(key.getId());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.getId()))
			throw new NullPointerException("Could not find data " + key + " for " + entity);
		// Only stores the value; Minecraft also calls the entity's onSyncedDataUpdated and marks
		// the entry dirty for clients.
		if (!Objects.equals(values.get(key.getId()), value))
			values.put(key.getId(), value);
	}
}
