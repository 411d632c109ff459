// Stand-in for Forge 47: server start and stop hooks, and the running server.
package net.minecraftforge.server;

import java.nio.file.Path;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

public class ServerLifecycleHooks {
	private static volatile MinecraftServer currentServer;

	public static void handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
		Path runDirectory = server.getRunDirectory();
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, runDirectory.resolve("serverconfig"), runDirectory.resolve("config"));
	}

	/**
	 * Empty in this stub, while Forge posts ServerStartedEvent here.
	 */
	public static void handleServerStarted(MinecraftServer server) {
	}

	public static void handleServerStopped(MinecraftServer server) {
		ConfigTracker.INSTANCE.unloadConfigs(ModConfig.Type.SERVER);
		if (currentServer == server)
			currentServer = null;
	}

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}
}
