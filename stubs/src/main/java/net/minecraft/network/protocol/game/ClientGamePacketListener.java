// Stand-in for Minecraft 1.20.1: the client's play-phase packet listener.
package net.minecraft.network.protocol.game;

/**
 * Declares none of Minecraft's packet handler methods.
 */
public interface ClientGamePacketListener {
}
