// Stand-in for Minecraft 1.20.1: the in-process server (overworld, players, advancements, commands, ticks).
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Path runDirectory;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final ServerAdvancementManager advancements;
	private final Commands commands;
	private int tickCount;

	public MinecraftServer(Path runDirectory) {
		this.runDirectory = runDirectory;
		Bootstrap.bootStrap();
		this.playerList = new PlayerList(this);
		// Only the overworld is made here, so m_129880_ gives null for the nether and the end,
		// which Minecraft's server also loads; the seed is System.nanoTime rather than one from
		// world settings.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, System.nanoTime()));
		this.advancements = new ServerAdvancementManager();
		ServerLifecycleHooks.handleServerAboutToStart(this);
		this.commands = new Commands();
		ServerLifecycleHooks.handleServerStarted(this);
	}

	public Path getRunDirectory() {
		return runDirectory;
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return new ArrayList<>(levels.values());
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public CommandSourceStack m_129893_() {
		ServerLevel overworld = m_129783_();
		return new CommandSourceStack(this, overworld, null, Vec3.f_82478_, 4, "Server", message -> System.out.println(message.getString()));
	}

	/**
	 * Runs only when a caller invokes it, whereas Minecraft's server drives ticks from its own
	 * loop.
	 */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		for (ServerLevel level : getAllLevels())
			level.tickLevel();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
		tickCount++;
	}

	public void saveAll() {
		for (ServerLevel level : getAllLevels())
			level.m_8895_().save();
	}

	public void stopServer() {
		saveAll();
		ServerLifecycleHooks.handleServerStopped(this);
	}
}
