// Stand-in for Minecraft 1.20.1: a registry entry handle (key and value).
package net.minecraft.core;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	@Nullable
	T value();

	boolean is(ResourceKey<T> key);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Supplier<T> value;

		public Reference(ResourceKey<T> key, Supplier<T> value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		@Nullable
		public T value() {
			// May give null here, while Minecraft's reference throws when its value is unbound.
			return value.get();
		}

		@Override
		public boolean is(ResourceKey<T> other) {
			return key == other;
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
