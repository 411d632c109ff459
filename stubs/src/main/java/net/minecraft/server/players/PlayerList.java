// Stand-in for Minecraft 1.20.1: the online players (join, lookup, respawn, broadcast).
package net.minecraft.server.players;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public ServerPlayer joinPlayer(String name) {
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, name, uuid);
		player.m_6034_(0.5, 64.0, 0.5);
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_7755_().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	@Nullable
	public ServerPlayer m_11259_(UUID uuid) {
		for (ServerPlayer player : players)
			if (player.m_20148_().equals(uuid))
				return player;
		return null;
	}

	public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
		ServerLevel level = server.m_129783_();
		ServerPlayer respawned = new ServerPlayer(server, level, player.m_7755_().getString(), player.m_20148_());
		respawned.permissionLevel = player.permissionLevel;
		respawned.m_9015_(player, keepEverything);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !keepEverything));
		player.m_9236_().removeEntity(player);
		int index = players.indexOf(player);
		if (index >= 0)
			players.set(index, respawned);
		else
			players.add(respawned);
		// Always spawns at 0.5, 64, 0.5 in the overworld, ignoring bed, respawn anchor and world
		// spawn, unlike vanilla.
		respawned.m_6034_(0.5, 64.0, 0.5);
		level.m_7967_(respawned);
		// Swaps the client's local player as well, which vanilla's server-side respawn does not
		// touch.
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == player)
			minecraft.f_91074_ = respawned;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, keepEverything));
		return respawned;
	}

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer player : players) {
			if (overlay)
				player.m_5661_(message, true);
			else
				player.m_213846_(message);
		}
	}
}
