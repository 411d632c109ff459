// Stand-in for Forge 47: keeps the registered configs and loads or unloads them by type.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

	public void trackConfig(ModConfig config) {
		for (ModConfig c : configs) {
			if (c.getFileName().equals(config.getFileName()))
				throw new IllegalStateException("Config conflict: " + config.getFileName() + " is registered twice");
		}
		configs.add(config);
	}

	private List<ModConfig> configSets(ModConfig.Type type) {
		List<ModConfig> ret = new ArrayList<>();
		for (ModConfig c : configs) {
			if (c.getType() == type)
				ret.add(c);
		}
		return ret;
	}

	public void loadConfigs(ModConfig.Type type, Path... dirs) {
		for (ModConfig config : configSets(type)) {
			TomlParseResult toml = null;
			for (Path dir : dirs) {
				Path file = dir.resolve(config.getFileName());
				if (Files.isRegularFile(file)) {
					toml = read(file);
					break;
				}
			}
			// When no directory holds the file, the spec gets null and nothing is written to disk,
			// whereas Forge creates the file filled with default values.
			config.getSpec().load(toml);
		}
	}

	public void unloadConfigs(ModConfig.Type type) {
		for (ModConfig config : configSets(type))
			config.getSpec().unload();
	}

	private static TomlParseResult read(Path file) {
		TomlParseResult toml;
		try {
			toml = Toml.parse(file);
		} catch (IOException e) {
			throw new UncheckedIOException("Failed to read config " + file, e);
		}
		if (toml.hasErrors())
			throw new IllegalStateException("Failed to parse config " + file + ": " + toml.errors().get(0));
		return toml;
	}
}
