// Stand-in for Minecraft 1.20.1: the dedicated server's start, with a console on standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Unlike Minecraft's server main, there are no options, properties or EULA check, no network
	 * and no tick loop: one named player joins, and the server ticks once per console line.
	 */
	public static void main(String[] args) throws IOException {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(Path.of("."));
		String name = args.length > 0 ? args[0] : "Player";
		server.m_6846_().joinPlayer(name);
		Map<ServerPlayer, Integer> printed = new IdentityHashMap<>();
		printMessages(server, printed);
		System.out.println("Done: " + name + " joined. Type a command (without /), an empty line to tick, or stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.equals("stop"))
					break;
				if (!line.isEmpty())
					server.m_129892_().m_230957_(server.m_129893_(), line);
				printMessages(server, printed);
				server.tickServer();
				printMessages(server, printed);
			}
		} finally {
			server.stopServer();
		}
		System.out.println("Stopped.");
	}

	private static void printMessages(MinecraftServer server, Map<ServerPlayer, Integer> printed) {
		for (ServerPlayer player : server.m_6846_().m_11314_()) {
			List<Component> messages = player.receivedMessages;
			int from = printed.getOrDefault(player, 0);
			for (int i = from; i < messages.size(); i++)
				System.out.println("[to " + player.m_7755_().getString() + "] " + messages.get(i).getString());
			printed.put(player, messages.size());
		}
	}
}
