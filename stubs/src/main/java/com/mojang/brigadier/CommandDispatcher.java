// Replacement for Brigadier: holds the command tree, parses input against it and runs the matched command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType("Unknown or incomplete command, see below for error");
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType("Incorrect argument for command");
	private static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(
			"Expected whitespace to end one argument, but found trailing data");
	private final RootCommandNode<S> root = new RootCommandNode<>();

	private record Parse<S>(CommandNode<S> node, Map<String, Object> arguments, int cursor, Map<CommandNode<S>, CommandSyntaxException> errors) {
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Parse<S> parse = parseNodes(root, reader, source, new HashMap<>());
		reader.setCursor(parse.cursor);
		if (reader.canRead()) {
			if (parse.errors.size() == 1)
				throw parse.errors.values().iterator().next();
			throw (parse.node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).createWithContext(reader);
		}
		Command<S> command = parse.node.getCommand();
		if (command == null)
			throw UNKNOWN_COMMAND.createWithContext(reader);
		return command.run(new CommandContext<>(source, parse.arguments));
	}

	private Parse<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		int start = reader.getCursor();
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		Parse<S> best = null;
		for (CommandNode<S> child : relevantNodes(node, reader)) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try {
				if (child instanceof ArgumentCommandNode<S, ?> argument)
					childArguments.put(argument.getName(), argument.getType().parse(reader));
				else
					reader.setCursor(start + child.getName().length());
				if (reader.canRead() && reader.peek() != ' ')
					throw EXPECTED_SEPARATOR.createWithContext(reader);
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			Parse<S> result;
			// This stub goes down into the child whenever one more character is left, so a single
			// trailing space is skipped and parsing goes on under that child. Brigadier goes down
			// only with at least two characters left (one past a redirect) and follows node
			// redirects, which this stub never does.
			if (reader.canRead()) {
				reader.skip();
				result = parseNodes(child, reader, source, childArguments);
			} else {
				result = new Parse<>(child, childArguments, reader.getCursor(), Map.of());
			}
			if (best == null || better(result, best, reader.getString().length()))
				best = result;
		}
		reader.setCursor(start);
		return best != null ? best : new Parse<>(node, arguments, start, errors);
	}

	private static <S> boolean better(Parse<S> candidate, Parse<S> current, int length) {
		boolean candidateReadAll = candidate.cursor >= length;
		boolean currentReadAll = current.cursor >= length;
		if (candidateReadAll != currentReadAll)
			return candidateReadAll;
		return candidate.errors.isEmpty() && !current.errors.isEmpty();
	}

	private List<CommandNode<S>> relevantNodes(CommandNode<S> node, StringReader reader) {
		String remaining = reader.getRemaining();
		int space = remaining.indexOf(' ');
		String word = space < 0 ? remaining : remaining.substring(0, space);
		CommandNode<S> literal = node.getChild(word);
		if (literal instanceof LiteralCommandNode<S>)
			return List.of(literal);
		return node.getChildren().stream().filter(c -> c instanceof ArgumentCommandNode<?, ?>).toList();
	}
}
