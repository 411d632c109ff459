// Replacement for Brigadier: a command error whose message is built from one value.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;

import com.mojang.brigadier.StringReader;

public class DynamicCommandExceptionType {
	private final Function<Object, String> function;

	public DynamicCommandExceptionType(Function<Object, String> function) {
		this.function = function;
	}

	public CommandSyntaxException createWithContext(StringReader reader, Object arg) {
		return new CommandSyntaxException(function.apply(arg), reader.getString(), reader.getCursor());
	}
}
