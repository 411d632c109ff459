// Stand-in for Minecraft 1.20.1: the type of a synched entity data value.
package net.minecraft.network.syncher;

/**
 * Holds only a name; reads, writes and copies no values, unlike Minecraft's serializer.
 */
public class EntityDataSerializer<T> {
	private final String name;

	public EntityDataSerializer(String name) {
		this.name = name;
	}

	public EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}

	@Override
	public String toString() {
		return name;
	}
}
