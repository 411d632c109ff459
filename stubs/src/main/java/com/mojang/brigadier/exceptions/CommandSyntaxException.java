// Replacement for Brigadier: a command that could not be parsed or run, with where in the input it failed.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private static final int CONTEXT_AMOUNT = 10;
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	/**
	 * The message is a plain string with no exception type here; Brigadier's getRawMessage returns
	 * a Message.
	 */
	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, true, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message : message + " at position " + cursor + ": " + context;
	}

	public String getRawMessage() {
		return message;
	}

	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int end = Math.min(input.length(), cursor);
		return (end > CONTEXT_AMOUNT ? "..." : "") + input.substring(Math.max(0, end - CONTEXT_AMOUNT), end) + "<--[HERE]";
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
