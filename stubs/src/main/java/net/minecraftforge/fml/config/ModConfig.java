// Stand-in for Forge 47: one registered config file of a mod.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON,
		CLIENT,
		SERVER;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String fileName;

	/**
	 * The mod id only shapes the default file name and is not stored, so unlike Forge there is no
	 * getModId.
	 */
	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this(type, spec, modId, String.format(Locale.ROOT, "%s-%s.toml", modId, type.extension()));
	}

	public Type getType() {
		return type;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}
}
