// Stand-in for Forge 47: a config layout of sections and typed values, loaded from TOML or defaults.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import org.tomlj.TomlTable;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = List.copyOf(values);
		for (ConfigValue<?> value : this.values)
			value.spec = this;
	}

	public void load(@Nullable TomlTable toml) {
		for (ConfigValue<?> value : values)
			value.load(toml);
		loaded = true;
	}

	public void unload() {
		loaded = false;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			currentPath.addAll(split(path));
			return this;
		}

		public Builder pop() {
			if (currentPath.isEmpty())
				throw new IllegalArgumentException("Attempted to pop more elements than pushed");
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String... comment) {
			// Forge keeps the comment for the next value's entry, but here it is dropped.
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.addAll(split(path));
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("Missing pop() for " + currentPath);
			return new ForgeConfigSpec(values);
		}

		private static List<String> split(String path) {
			return Arrays.asList(path.split("\\."));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = List.copyOf(path);
			this.defaultValue = defaultValue;
		}

		@Override
		public T get() {
			if (spec == null)
				throw new NullPointerException("Cannot get config value before spec is built");
			if (!spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			return value;
		}

		public void set(T value) {
			if (spec == null || !spec.loaded)
				throw new IllegalStateException("Cannot set config value before config is loaded");
			// Forge also writes the value into the backing config, while here it lasts only until
			// the next load.
			this.value = value;
		}

		@SuppressWarnings("unchecked")
		private void load(@Nullable TomlTable toml) {
			Object raw = toml == null ? null : toml.get(path);
			if (raw instanceof Long l && defaultValue instanceof Integer && l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE)
				raw = l.intValue();
			else if (raw instanceof Long l && defaultValue instanceof Double)
				raw = l.doubleValue();
			value = raw != null && defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
		}
	}
}
