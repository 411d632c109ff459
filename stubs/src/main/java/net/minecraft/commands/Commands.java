// Stand-in for Minecraft 1.20.1: the server's command tree, built from the host's commands and RegisterCommandsEvent.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private static final SimpleCommandExceptionType NOT_ENTITY = new SimpleCommandExceptionType("An entity is required to run this command here");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2))
				.executes(context -> {
					Entity entity = context.getSource().m_81373_();
					if (entity == null)
						throw NOT_ENTITY.create();
					return kill(context.getSource(), List.of(entity));
				})
				.then(m_82129_("targets", EntityArgument.entities()).executes(context -> kill(context.getSource(), EntityArgument.getEntities(context, "targets")))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity entity : targets)
			entity.m_6074_();
		if (targets.size() == 1)
			source.m_288197_(() -> Component.m_237113_("Killed " + targets.iterator().next().m_5446_().getString()), true);
		else
			source.m_288197_(() -> Component.m_237113_("Killed " + targets.size() + " entities"), true);
		return targets.size();
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getRawMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				MutableComponent context = Component.m_237113_((cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10), cursor)
						+ e.getInput().substring(cursor) + "<--[HERE]");
				source.m_81352_(context);
			}
			return 0;
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
			return 0;
		}
	}
}
