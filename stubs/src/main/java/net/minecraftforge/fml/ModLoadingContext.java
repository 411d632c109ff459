// Stand-in for Forge 47: the context of the mod being loaded, where it registers its configs.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	/**
	 * A single instance shared by every thread, whereas Forge gives each thread its own loading
	 * context.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeModId = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	void setActiveModId(String modId) {
		activeModId = modId;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId));
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId, fileName));
	}
}
