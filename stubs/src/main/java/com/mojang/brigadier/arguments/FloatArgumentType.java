// Replacement for Brigadier: a float argument with a lower bound.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;

	private FloatArgumentType(float minimum) {
		this.minimum = minimum;
	}

	public static FloatArgumentType floatArg(float min) {
		return new FloatArgumentType(min);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	@Override
	public Float parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		float result = (float) reader.readDouble();
		// On a too-low value the reader's cursor stays past the number here; Brigadier resets it
		// to start.
		if (result < minimum)
			throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + result, reader.getString(), start);
		return result;
	}
}
