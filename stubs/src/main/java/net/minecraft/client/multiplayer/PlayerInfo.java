// Stand-in for Minecraft 1.20.1: the client's tab-list entry of a player.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	@Nullable
	private final GameType gameMode;

	public PlayerInfo(@Nullable GameType gameMode) {
		this.gameMode = gameMode;
	}

	@Nullable
	public GameType m_105325_() {
		return gameMode;
	}
}
