// Stand-in for Minecraft 1.20.1: a parsed entity argument (a player name or @s, @p, @a), resolved when the command runs.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	public static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType("No entity was found");
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType("No player was found");
	@Nullable
	private final String playerName;
	private final char kind;

	private EntitySelector(@Nullable String playerName, char kind) {
		this.playerName = playerName;
		this.kind = kind;
	}

	public static EntitySelector named(String playerName) {
		return new EntitySelector(playerName, ' ');
	}

	public static EntitySelector of(char kind) {
		return new EntitySelector(null, kind);
	}

	public boolean includesMany() {
		return kind == 'a';
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		if (kind == 's')
			return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
		return findPlayers(source);
	}

	public List<ServerPlayer> findPlayers(CommandSourceStack source) {
		List<ServerPlayer> players = new ArrayList<>(source.m_81377_().m_6846_().m_11314_());
		switch (kind) {
			case 's':
				return source.m_81373_() instanceof ServerPlayer player ? List.of(player) : List.of();
			case 'p':
				players.removeIf(p -> p.m_9236_() != source.m_81372_());
				return players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).map(List::of).orElse(List.of());
			case 'a':
				return players;
			default:
				ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName);
				return player == null ? List.of() : List.of(player);
		}
	}

	public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = findPlayers(source);
		if (players.size() != 1)
			throw NO_PLAYERS_FOUND.create();
		return players.get(0);
	}
}
