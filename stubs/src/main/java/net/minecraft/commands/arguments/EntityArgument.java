// Stand-in for Minecraft 1.20.1: a command argument that names players or entities, by player name or selector (@s, @p, @a, @e[type=id,limit=n]).
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private static final SimpleCommandExceptionType ERROR_NOT_SINGLE_ENTITY = new SimpleCommandExceptionType(
			"Only one entity is allowed, but the provided selector allows more than one");
	private static final SimpleCommandExceptionType ERROR_NOT_SINGLE_PLAYER = new SimpleCommandExceptionType(
			"Only one player is allowed, but the provided selector allows more than one");
	private static final SimpleCommandExceptionType ERROR_ONLY_PLAYERS = new SimpleCommandExceptionType(
			"Only players may be affected by this command, but the provided selector includes entities");
	private static final SimpleCommandExceptionType ERROR_EXPECTED_END = new SimpleCommandExceptionType("Expected end of options");
	private static final SimpleCommandExceptionType ERROR_LIMIT_TOO_SMALL = new SimpleCommandExceptionType("Limit must be at least 1");
	private static final DynamicCommandExceptionType ERROR_UNKNOWN_OPTION = new DynamicCommandExceptionType(option -> "Unknown option '" + option + "'");
	private static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID = new SimpleCommandExceptionType("Invalid name or UUID");
	private static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR = new DynamicCommandExceptionType(type -> "Unknown selector type '" + type + "'");
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false, true);
	}

	/**
	 * Returns the first match without checking the count, while Minecraft's getEntity throws when
	 * the selector finds more than one entity.
	 */
	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> entities = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (entities.isEmpty())
			throw EntitySelector.NO_ENTITIES_FOUND.create();
		return entities.get(0);
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> entities = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (entities.isEmpty())
			throw EntitySelector.NO_ENTITIES_FOUND.create();
		return entities;
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSinglePlayer(context.getSource());
	}

	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
		if (players.isEmpty())
			throw EntitySelector.NO_PLAYERS_FOUND.create();
		return players;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.peek() : ' ';
			// Only @s, @p, @a and @e are accepted here. Minecraft also has @r, which this stub
			// rejects as an unknown selector type.
			if ("spae".indexOf(kind) < 0) {
				reader.setCursor(start);
				throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, "@" + (kind == ' ' ? "" : String.valueOf(kind)));
			}
			reader.skip();
			ResourceLocation type = null;
			int limit = Integer.MAX_VALUE;
			// Only @e takes options in this stub, and only type and limit. Minecraft takes
			// bracketed options after any selector, with many more keys.
			if (kind == 'e' && reader.canRead() && reader.peek() == '[') {
				do {
					reader.skip();
					int option = reader.getCursor();
					String key = reader.readUnquotedString();
					if (!reader.canRead() || reader.peek() != '=' || !key.equals("type") && !key.equals("limit")) {
						reader.setCursor(option);
						throw ERROR_UNKNOWN_OPTION.createWithContext(reader, key);
					}
					reader.skip();
					if (key.equals("type")) {
						type = ResourceLocationArgument.id().parse(reader);
					} else {
						limit = reader.readInt();
						if (limit < 1) {
							reader.setCursor(option);
							throw ERROR_LIMIT_TOO_SMALL.createWithContext(reader);
						}
					}
				} while (reader.canRead() && reader.peek() == ',');
				if (!reader.canRead() || reader.peek() != ']')
					throw ERROR_EXPECTED_END.createWithContext(reader);
				reader.skip();
			}
			selector = EntitySelector.of(kind, type, limit);
		} else {
			String name = reader.readUnquotedString();
			// A bare word is read only as a player name, while Minecraft also accepts an entity
			// UUID in this place.
			if (name.isEmpty() || name.length() > 16) {
				reader.setCursor(start);
				throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
			}
			selector = EntitySelector.named(name);
		}
		if (single && selector.getMaxResults() > 1) {
			reader.setCursor(start);
			throw (playersOnly ? ERROR_NOT_SINGLE_PLAYER : ERROR_NOT_SINGLE_ENTITY).createWithContext(reader);
		}
		if (playersOnly && selector.includesEntities()) {
			reader.setCursor(start);
			throw ERROR_ONLY_PLAYERS.createWithContext(reader);
		}
		return selector;
	}
}
