/*
 * Wraps a MinecraftServer for tests. The constructor loads mods for the dedicated server side and
 * then builds the server; join, tick and run drive it, and close stops it, so tests open it in
 * try-with-resources. Console command feedback collects in output.
 */
package net.mcreator.elderweapons;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** A stand-in dedicated server with the mod loaded as the start loads it. */
public class TestServer implements AutoCloseable {
	public final MinecraftServer server;
	public final List<String> output = new ArrayList<>();

	public TestServer(Path runDirectory) {
		// Mods load before the server is built, which LoadTest's registry checks rely on right
		// after construction.
		ModLoader.load(Dist.DEDICATED_SERVER);
		server = new MinecraftServer(runDirectory);
	}

	public ServerLevel level() {
		return server.m_129783_();
	}

	public ServerPlayer join(String name) {
		return server.m_6846_().joinPlayer(name);
	}

	public int run(String command) {
		// Each call builds a console source at the origin with permission level 4, named Server,
		// whose feedback goes to output, and returns whatever m_230957_ gives.
		CommandSourceStack console = new CommandSourceStack(server, level(), null, net.minecraft.world.phys.Vec3.f_82478_, 4, "Server", message -> output.add(message.getString()));
		return server.m_129892_().m_230957_(console, command);
	}

	public void tick(int ticks) {
		// Calls tickServer once per tick; zero or a negative count does nothing.
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	public static List<String> messages(ServerPlayer player) {
		// Turns each received message into plain text; formatting codes written into that text,
		// such as §c, remain.
		return player.receivedMessages.stream().map(Component::getString).toList();
	}

	@Override
	public void close() {
		server.stopServer();
	}
}
