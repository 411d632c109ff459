// Stand-in for Forge 47: hands out the shared fake player of each level.
package net.minecraftforge.common.util;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final String NAME = "[Minecraft]";
	/**
	 * Hashed from the name here; Forge uses a fixed UUID constant.
	 */
	private static final UUID ID = UUID.nameUUIDFromBytes(("FakePlayer:" + NAME).getBytes(StandardCharsets.UTF_8));
	private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();

	public static synchronized FakePlayer getMinecraft(ServerLevel level) {
		return PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, NAME, ID));
	}
}
