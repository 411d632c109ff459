// Replacement for Brigadier: reads tokens from a command line.
package com.mojang.brigadier;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
	private static final SimpleCommandExceptionType EXPECTED_INT = new SimpleCommandExceptionType("Expected integer");
	private static final DynamicCommandExceptionType INVALID_INT = new DynamicCommandExceptionType(value -> "Invalid integer '" + value + "'");
	private static final SimpleCommandExceptionType EXPECTED_DOUBLE = new SimpleCommandExceptionType("Expected double");
	private static final DynamicCommandExceptionType INVALID_DOUBLE = new DynamicCommandExceptionType(value -> "Invalid double '" + value + "'");
	private static final SimpleCommandExceptionType EXPECTED_BOOL = new SimpleCommandExceptionType("Expected boolean");
	private static final DynamicCommandExceptionType INVALID_BOOL = new DynamicCommandExceptionType(
			value -> "Invalid boolean, expected 'true' or 'false' but found '" + value + "'");
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		return readNumber(Integer::parseInt, EXPECTED_INT, INVALID_INT);
	}

	public double readDouble() throws CommandSyntaxException {
		return readNumber(Double::parseDouble, EXPECTED_DOUBLE, INVALID_DOUBLE);
	}

	private <T> T readNumber(Function<String, T> parser, SimpleCommandExceptionType expected, DynamicCommandExceptionType invalid) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			skip();
		String number = string.substring(start, cursor);
		if (number.isEmpty())
			throw expected.createWithContext(this);
		try {
			return parser.apply(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw invalid.createWithContext(this, number);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		// Only an unquoted word is read here, so a quoted "true" fails with Expected boolean;
		// Brigadier reads a quoted or unquoted string at this point.
		String value = readUnquotedString();
		if (value.isEmpty())
			throw EXPECTED_BOOL.createWithContext(this);
		if (value.equals("true"))
			return true;
		if (value.equals("false"))
			return false;
		cursor = start;
		throw INVALID_BOOL.createWithContext(this, value);
	}
}
