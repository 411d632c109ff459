// Stand-in for Minecraft 1.20.1: a command argument holding a namespaced id such as minecraft:diamond.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	private static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType("Invalid ID");

	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation getId(CommandContext<?> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && isAllowed(reader.peek()))
			reader.skip();
		String id = reader.getString().substring(start, reader.getCursor());
		if (id.isEmpty() || id.indexOf(':') != id.lastIndexOf(':')) {
			reader.setCursor(start);
			throw ERROR_INVALID.createWithContext(reader);
		}
		return new ResourceLocation(id);
	}

	private static boolean isAllowed(char c) {
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
	}
}
