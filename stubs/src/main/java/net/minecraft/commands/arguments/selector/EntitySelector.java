// Stand-in for Minecraft 1.20.1: a parsed entity argument (a player name, @s, @p, @a, or @e with an optional type and limit), resolved when the command runs.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySelector {
	public static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType("No entity was found");
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType("No player was found");
	@Nullable
	private final String playerName;
	private final char kind;
	@Nullable
	private final ResourceLocation type;
	private final int limit;

	private EntitySelector(@Nullable String playerName, char kind, @Nullable ResourceLocation type, int limit) {
		this.playerName = playerName;
		this.kind = kind;
		this.type = type;
		this.limit = limit;
	}

	public static EntitySelector named(String playerName) {
		return new EntitySelector(playerName, ' ', null, 1);
	}

	public static EntitySelector of(char kind, @Nullable ResourceLocation type, int limit) {
		return new EntitySelector(null, kind, type, kind == 'a' || kind == 'e' ? limit : 1);
	}

	public int getMaxResults() {
		return limit;
	}

	public boolean includesEntities() {
		return kind == 'e' && !ForgeRegistries.ENTITY_TYPES.getKey(EntityType.PLAYER).equals(type);
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		if (kind == 's')
			return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
		if (kind == 'e') {
			List<Entity> entities = new ArrayList<>();
			// Searches only the source's level, while Minecraft's @e with no position or distance
			// options searches every loaded level.
			for (Entity entity : source.m_81372_().getAllEntities()) {
				if (entities.size() < limit && entity.m_6084_() && (type == null || type.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()))))
					entities.add(entity);
			}
			return entities;
		}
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
			case 'e':
				List<ServerPlayer> found = new ArrayList<>();
				for (Entity entity : findEntities(source)) {
					if (entity instanceof ServerPlayer player)
						found.add(player);
				}
				return found;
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
