// Stand-in for Minecraft 1.20.1: the server's command tree, built from the host's commands (a few vanilla ones, and `player` standing in for a client's input) and RegisterCommandsEvent.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
	private static final SimpleCommandExceptionType NOT_ENTITY = new SimpleCommandExceptionType("An entity is required to run this command here");
	private static final int KEY_X = 88;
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
		dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2))
				.then(m_82129_("targets", EntityArgument.players()).then(m_82129_("item", ResourceLocationArgument.id())
						.executes(context -> give(context, 1))
						.then(m_82129_("count", IntegerArgumentType.integer(1)).executes(context -> give(context, IntegerArgumentType.getInteger(context, "count")))))));
		dispatcher.register(m_82127_("effect").requires(s -> s.m_6761_(2))
				.then(m_82127_("give").then(m_82129_("targets", EntityArgument.entities()).then(m_82129_("effect", ResourceLocationArgument.id())
						.executes(context -> giveEffect(context, 30, 0))
						.then(m_82129_("seconds", IntegerArgumentType.integer(1, 1000000))
								.executes(context -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"), 0))
								.then(m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
										.executes(context -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"), IntegerArgumentType.getInteger(context, "amplifier"))))))))
				.then(m_82127_("clear").then(m_82129_("targets", EntityArgument.entities()).executes(context -> clearEffects(context.getSource(), EntityArgument.getEntities(context, "targets"))))));
		dispatcher.register(m_82127_("enchant").requires(s -> s.m_6761_(2))
				.then(m_82129_("targets", EntityArgument.entities()).then(m_82129_("enchantment", ResourceLocationArgument.id())
						.executes(context -> enchant(context, 1))
						.then(m_82129_("level", IntegerArgumentType.integer(0)).executes(context -> enchant(context, IntegerArgumentType.getInteger(context, "level")))))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2))
				.then(m_82129_("entity", ResourceLocationArgument.id())
						.executes(context -> summon(context, context.getSource().m_81371_()))
						.then(m_82129_("pos", Vec3Argument.vec3()).executes(context -> summon(context, Vec3Argument.getVec3(context, "pos"))))));
		dispatcher.register(m_82127_("setblock").requires(s -> s.m_6761_(2))
				.then(m_82129_("pos", Vec3Argument.vec3()).then(m_82129_("block", ResourceLocationArgument.id()).executes(Commands::setBlock))));
		dispatcher.register(m_82127_("damage").requires(s -> s.m_6761_(2))
				.then(m_82129_("target", EntityArgument.entity()).then(m_82129_("amount", FloatArgumentType.floatArg(0.0F)).executes(Commands::damage))));
		dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2))
				.then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", EntityArgument.entity()).executes(context -> {
					Entity target = EntityArgument.getEntity(context, "target");
					CompoundTag data = target.saveWithoutId(new CompoundTag());
					return reply(context.getSource(), target.m_5446_().getString() + " has the following entity data: " + data);
				})))));
		// Minecraft 1.20.1 has no tick command. Here step calls the server tick once per requested
		// tick on the calling thread, and it reports before the ticks run.
		dispatcher.register(m_82127_("tick").requires(s -> s.m_6761_(3))
				.then(m_82127_("step").executes(context -> step(context.getSource(), 1))
						.then(m_82129_("time", IntegerArgumentType.integer(1)).executes(context -> step(context.getSource(), IntegerArgumentType.getInteger(context, "time"))))));
		// Minecraft has no player command. These subcommands act on the named server player
		// directly, in place of the packets a client would send.
		dispatcher.register(m_82127_("player").requires(s -> s.m_6761_(2))
				.then(m_82129_("name", EntityArgument.m_91466_())
						.then(m_82127_("select").then(m_82129_("slot", IntegerArgumentType.integer(0, 8)).executes(context -> {
							ServerPlayer player = EntityArgument.m_91474_(context, "name");
							player.m_150109_().f_35977_ = IntegerArgumentType.getInteger(context, "slot");
							return reply(context.getSource(), player.m_5446_().getString() + " selected slot " + player.m_150109_().f_35977_ + ": " + player.m_21205_());
						})))
						.then(m_82127_("use").executes(Commands::use))
						.then(m_82127_("useon").then(m_82129_("pos", Vec3Argument.vec3()).executes(Commands::useOn)))
						.then(m_82127_("attack").then(m_82129_("target", EntityArgument.entity()).executes(context -> {
							ServerPlayer player = EntityArgument.m_91474_(context, "name");
							Entity target = EntityArgument.getEntity(context, "target");
							player.attack(target);
							return reply(context.getSource(), player.m_5446_().getString() + " attacked " + target.m_5446_().getString());
						})))
						.then(m_82127_("drop").executes(context -> {
							ServerPlayer player = EntityArgument.m_91474_(context, "name");
							String held = player.m_21205_().toString();
							if (!player.m_182294_(true))
								throw new CommandSyntaxException(player.m_5446_().getString() + " dropped nothing");
							return reply(context.getSource(), player.m_5446_().getString() + " dropped " + held);
						}))
						.then(m_82127_("break").then(m_82129_("pos", Vec3Argument.vec3()).executes(context -> {
							ServerPlayer player = EntityArgument.m_91474_(context, "name");
							BlockPos pos = Vec3Argument.getBlockPos(context, "pos");
							BlockState state = player.m_9236_().m_8055_(pos);
							if (!player.f_8941_.destroyBlock(pos))
								throw new CommandSyntaxException(player.m_5446_().getString() + " could not break the block at " + at(pos));
							return reply(context.getSource(), player.m_5446_().getString() + " broke " + state.m_60734_() + " at " + at(pos));
						})))
						.then(m_82127_("key").then(m_82127_("down").executes(context -> key(context, true))).then(m_82127_("up").executes(context -> key(context, false))))
						.then(m_82127_("respawn").executes(context -> {
							ServerPlayer player = EntityArgument.m_91474_(context, "name");
							if (!player.m_21224_())
								throw new CommandSyntaxException(player.m_5446_().getString() + " is not dead");
							context.getSource().m_81377_().m_6846_().m_11236_(player, false);
							return reply(context.getSource(), player.m_5446_().getString() + " respawned");
						}))
						.then(m_82127_("tooltip").executes(context -> tooltip(context, false)).then(m_82127_("alt").executes(context -> tooltip(context, true))))
						.then(m_82127_("fov").executes(context -> {
							ServerPlayer player = client(context);
							return reply(context.getSource(), "Field of view modifier of " + player.m_5446_().getString() + ": " + ForgeHooksClient.getFieldOfViewModifier(player, 1.0F));
						}))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int reply(CommandSourceStack source, String message) {
		source.m_288197_(() -> Component.m_237113_(message), true);
		return 1;
	}

	private static int reply(CommandSourceStack source, Collection<? extends Entity> targets, String single, String multiple, int result) {
		reply(source, targets.size() == 1 ? single.formatted(targets.iterator().next().m_5446_().getString()) : multiple.formatted(targets.size()));
		return result;
	}

	private static String at(BlockPos pos) {
		return pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_();
	}

	private static <T> T find(CommandContext<CommandSourceStack> context, String argument, IForgeRegistry<T> registry, String unknown) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(context, argument);
		T value = registry.getValue(id);
		if (value == null)
			throw new CommandSyntaxException(unknown.formatted(id));
		return value;
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity entity : targets)
			entity.m_6074_();
		// Returns 1, whereas Minecraft's kill returns the number of targets.
		return reply(source, targets, "Killed %s", "Killed %s entities", 1);
	}

	private static int give(CommandContext<CommandSourceStack> context, int count) throws CommandSyntaxException {
		Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
		Item item = find(context, "item", ForgeRegistries.ITEMS, "Unknown item '%s'");
		for (ServerPlayer player : targets) {
			for (int left = count; left > 0;) {
				ItemStack stack = new ItemStack(item, Math.min(left, new ItemStack(item).m_41741_()));
				left -= stack.m_41613_();
				player.m_150109_().m_36054_(stack);
				// Only leftovers are dropped here. When the stack fits, Minecraft also spawns a
				// one-item display entity and plays the pickup sound, and it ties dropped
				// leftovers to the receiving player.
				ItemEntity dropped = stack.m_41619_() ? null : player.m_36176_(stack, false);
				if (dropped != null)
					dropped.m_149678_();
			}
		}
		String given = "Gave " + count + " [" + new ItemStack(item).m_41786_().getString() + "] to ";
		// Returns 1, whereas Minecraft's give returns the number of target players.
		return reply(context.getSource(), targets, given + "%s", given + "%s players", 1);
	}

	private static int giveEffect(CommandContext<CommandSourceStack> context, int seconds, int amplifier) throws CommandSyntaxException {
		Collection<? extends Entity> targets = EntityArgument.getEntities(context, "targets");
		MobEffect effect = find(context, "effect", ForgeRegistries.MOB_EFFECTS, "Can't find element '%s' of type 'minecraft:mob_effect'");
		ResourceLocation id = ResourceLocationArgument.getId(context, "effect");
		int applied = 0;
		for (Entity entity : targets) {
			// Seconds are always multiplied by 20, so the default 30 becomes 600 ticks. For
			// instantaneous effects, Minecraft takes the number as ticks and defaults to 1, and it
			// also offers an infinite duration.
			if (entity instanceof LivingEntity living && living.m_147207_(new MobEffectInstance(effect, seconds * 20, amplifier), context.getSource().m_81373_()))
				applied++;
		}
		if (applied == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		String name = "effect." + id.m_135827_() + "." + id.m_135815_();
		return reply(context.getSource(), targets, "Applied effect " + name + " to %s", "Applied effect " + name + " to %s targets", applied);
	}

	private static int clearEffects(CommandSourceStack source, Collection<? extends Entity> targets) throws CommandSyntaxException {
		int cleared = 0;
		for (Entity entity : targets) {
			if (entity instanceof LivingEntity living && living.m_21219_())
				cleared++;
		}
		if (cleared == 0)
			throw new CommandSyntaxException("Target has no effects to remove");
		return reply(source, targets, "Removed every effect from %s", "Removed every effect from %s targets", cleared);
	}

	private static int enchant(CommandContext<CommandSourceStack> context, int level) throws CommandSyntaxException {
		Collection<? extends Entity> targets = EntityArgument.getEntities(context, "targets");
		Enchantment enchantment = find(context, "enchantment", ForgeRegistries.ENCHANTMENTS, "Can't find element '%s' of type 'minecraft:enchantment'");
		if (level > enchantment.m_6586_())
			throw new CommandSyntaxException(level + " is higher than the maximum level of " + enchantment.m_6586_() + " supported by that enchantment");
		int applied = 0;
		for (Entity entity : targets) {
			ItemStack stack = entity instanceof LivingEntity living ? living.m_21205_() : ItemStack.f_41583_;
			if (enchantment.m_6081_(stack) && EnchantmentHelper.m_44831_(stack).keySet().stream().allMatch(other -> other.isCompatibleWith(enchantment))) {
				stack.m_41663_(enchantment, level);
				applied++;
			} else if (targets.size() == 1) {
				String name = entity.m_5446_().getString();
				if (!(entity instanceof LivingEntity))
					throw new CommandSyntaxException(name + " is not a valid entity for this command");
				throw new CommandSyntaxException(stack.m_41619_() ? name + " is not holding any item" : stack.m_41786_().getString() + " cannot support that enchantment");
			}
		}
		if (applied == 0)
			throw new CommandSyntaxException("Target either has no item in their hands or the enchantment could not be applied");
		String name = enchantment.getFullname(level).getString();
		return reply(context.getSource(), targets, "Applied enchantment " + name + " to %s's item", "Applied enchantment " + name + " to %s entities", applied);
	}

	private static int summon(CommandContext<CommandSourceStack> context, Vec3 pos) throws CommandSyntaxException {
		EntityType<?> type = find(context, "entity", ForgeRegistries.ENTITY_TYPES, "Can't find element '%s' of type 'minecraft:entity_type'");
		ServerLevel level = context.getSource().m_81372_();
		Entity entity = type.m_20615_(level);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
		// Added without checks. Minecraft's summon first rejects positions outside the spawnable
		// bounds, and it fails when the entity's UUID is already in use.
		level.m_7967_(entity);
		return reply(context.getSource(), "Summoned new " + entity.m_5446_().getString());
	}

	private static int setBlock(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		BlockPos pos = Vec3Argument.getBlockPos(context, "pos");
		BlockState state = find(context, "block", ForgeRegistries.BLOCKS, "Unknown block type '%s'").m_49966_();
		// Flag 2 only sends the change to clients. Minecraft's setblock also clears the old block
		// entity first and then notifies neighbours through blockUpdated.
		if (!context.getSource().m_81372_().m_7731_(pos, state, 2))
			throw new CommandSyntaxException("Could not set the block");
		return reply(context.getSource(), "Changed the block at " + at(pos));
	}

	private static int damage(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		Entity target = EntityArgument.getEntity(context, "target");
		float amount = FloatArgumentType.getFloat(context, "amount");
		if (!target.m_6469_(target.m_269291_().generic(), amount))
			throw new CommandSyntaxException("Target is invulnerable to the given damage type");
		return reply(context.getSource(), "Applied " + amount + " damage to " + target.m_5446_().getString());
	}

	private static int step(CommandSourceStack source, int ticks) {
		reply(source, "Stepping " + ticks + " tick(s)");
		for (int i = 0; i < ticks; i++)
			source.m_81377_().tickServer();
		return ticks;
	}

	private static int use(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = EntityArgument.m_91474_(context, "name");
		ItemStack stack = player.m_21205_();
		InteractionResult result = InteractionResult.PASS;
		// Minecraft's item use also returns PASS for spectators, restores count and damage in
		// creative, and empties the hand when the resulting stack is empty. None of that happens
		// here.
		if (!stack.m_41619_() && !player.m_36335_().m_41519_(stack.m_41720_())) {
			InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
			if (holder.m_19095_() != stack)
				player.m_21008_(InteractionHand.MAIN_HAND, holder.m_19095_());
			result = holder.m_19089_();
		}
		return reply(context.getSource(), player.m_5446_().getString() + " used " + stack + ": " + result);
	}

	private static int useOn(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = EntityArgument.m_91474_(context, "name");
		BlockPos pos = Vec3Argument.getBlockPos(context, "pos");
		ItemStack stack = player.m_21205_();
		InteractionResult result = InteractionResult.PASS;
		// Only the item's useOn runs here. Minecraft first lets the clicked block handle the
		// click, unless the player sneaks while holding an item, and it restores the count in
		// creative.
		if (!stack.m_41619_() && !player.m_36335_().m_41519_(stack.m_41720_()))
			result = stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos.m_7494_()), Direction.UP, pos, false)));
		return reply(context.getSource(), player.m_5446_().getString() + " used " + stack + " on " + at(pos) + ": " + result);
	}

	private static ServerPlayer client(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerPlayer player = EntityArgument.m_91474_(context, "name");
		ModLoader.load(Dist.CLIENT);
		// Minecraft's client player is a LocalPlayer, whereas here the server player itself is
		// assigned, so client-side code reads server-side state.
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	private static int key(CommandContext<CommandSourceStack> context, boolean down) throws CommandSyntaxException {
		ServerPlayer player = client(context);
		KeyMapping.setKeyDown(KEY_X, down);
		return reply(context.getSource(), player.m_5446_().getString() + (down ? " pressed" : " released") + " the ability key (X)");
	}

	private static int tooltip(CommandContext<CommandSourceStack> context, boolean alt) throws CommandSyntaxException {
		ServerPlayer player = client(context);
		// Minecraft's hasAltDown reads the physical keys, whereas here the flag is forced, and it
		// is reset in finally so later tooltips see Alt released.
		Screen.setAltDown(alt);
		List<Component> lines;
		try {
			lines = player.m_21205_().m_41651_(player, TooltipFlag.NORMAL);
		} finally {
			Screen.setAltDown(false);
		}
		for (Component line : lines)
			context.getSource().m_288197_(() -> line, false);
		return lines.size();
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
				// The text matches Minecraft's error context: at most ten characters before the
				// cursor, "..." when cut, then the rest and the marker. Minecraft also styles it
				// and makes it clickable to refill the command.
				MutableComponent context = Component.m_237113_((cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10), cursor)
						+ e.getInput().substring(cursor) + "<--[HERE]");
				source.m_81352_(context);
			}
			return 0;
		} catch (RuntimeException e) {
			e.printStackTrace();
			// Minecraft shows the exception message on hover, whereas here the trace is printed to
			// standard error.
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
			return 0;
		}
	}
}
