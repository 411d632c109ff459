// Stand-in for Minecraft 1.20.1: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerLevel level;
	@Nullable
	private final Entity entity;
	private final Vec3 position;
	private final int permissionLevel;
	private final String textName;
	private final Consumer<Component> output;
	private final boolean silent;

	public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity, Vec3 position, int permissionLevel, String textName,
			Consumer<Component> output) {
		this(server, level, entity, position, permissionLevel, textName, output, false);
	}

	private CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity, Vec3 position, int permissionLevel, String textName,
			Consumer<Component> output, boolean silent) {
		this.server = server;
		this.level = level;
		this.entity = entity;
		this.position = position;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.output = output;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(server, level, entity, position, permissionLevel, textName, output, true);
	}

	/**
	 * Always builds a new source, whereas Minecraft returns the same one when the level is
	 * unchanged.
	 */
	public CommandSourceStack m_81325_(int level) {
		return new CommandSourceStack(server, this.level, entity, position, level, textName, output, silent);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	/**
	 * allowLogging is ignored here, whereas Minecraft also broadcasts logged feedback to the other
	 * operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		if (!silent)
			output.accept(message.get());
	}

	/**
	 * Sent unstyled here, whereas Minecraft colors failure messages red.
	 */
	public void m_81352_(Component message) {
		if (!silent)
			output.accept(message);
	}
}
