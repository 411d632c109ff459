// Stand-in for Minecraft 1.20.1: a player's server-side connection; teleports move the player at once.
package net.minecraft.server.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final MinecraftServer server;
	public final ServerPlayer player;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		this.player.m_7678_(x, y, z, yRot, xRot);
		this.player.setYHeadRot(yRot);
	}
}
