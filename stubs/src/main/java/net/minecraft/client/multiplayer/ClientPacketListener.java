// Stand-in for Minecraft 1.20.1: the client's connection; its tab list mirrors the in-process server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		ServerPlayer player = server.m_6846_().m_11259_(id);
		return player == null ? null : new PlayerInfo(player.f_8941_.m_9290_());
	}
}
