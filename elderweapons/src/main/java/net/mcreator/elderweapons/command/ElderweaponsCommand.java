/*
 * Registers the elderweapons command tree on Forge's RegisterCommandsEvent, giving the path
 * elderweapons set ability <weapon> <player> <logic>. Seven weapon literals sit side by side under
 * ability. Each one takes an entity argument named player and a boolean named logic. Its executes
 * lambda hands the current level and the whole command context to that weapon's procedure class.
 * All seven lambdas run the same preamble and differ only in the procedure they call.
 */
package net.mcreator.elderweapons.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.elderweapons.procedures.CommandAlexKatanaProcedure;
import net.mcreator.elderweapons.procedures.CommandDestinySwordProcedure;
import net.mcreator.elderweapons.procedures.CommandEntity303Procedure;
import net.mcreator.elderweapons.procedures.CommandExplosiveSwordProcedure;
import net.mcreator.elderweapons.procedures.CommandHerobrineSwordProcedure;
import net.mcreator.elderweapons.procedures.CommandRedStormSwordProcedure;
import net.mcreator.elderweapons.procedures.SteveSwordCommandProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElderweaponsCommand {
	/**
	 * The Forge event bus calls this through the class-level EventBusSubscriber annotation; being
	 * static lets the bus invoke it without creating an instance.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The m_6761_(1) requirement sits on the root literal, so Brigadier applies it to every
		// branch below; a source that fails it cannot see or run any of them.
		event.getDispatcher().register(Commands.m_82127_("elderweapons").requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("set")
						.then(Commands.m_82127_("ability").then(Commands.m_82127_("HerobtineSword").then(Commands.m_82129_("player", EntityArgument.m_91466_())
								.then(Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
									// The level comes from the command source; along with the
									// context it is all the procedure receives.
									Level world = arguments.getSource().getUnsidedLevel();
								double x = arguments.getSource().m_81371_().m_7096_();
								double y = arguments.getSource().m_81371_().m_7098_();
								double z = arguments.getSource().m_81371_().m_7094_();
								
									Entity entity = arguments.getSource().m_81373_();
									// When no entity stands behind the source and the level is a
									// ServerLevel, a Forge fake player takes its place, so entity
									// is non-null on any ServerLevel.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									// DOWN survives only if entity is still null after the
									// fake-player step; otherwise the value from m_6350_ replaces
									// it.
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									
									// The literal reads HerobtineSword while the class is
									// CommandHerobrineSwordProcedure, so a text search for one
									// name will not find the other.
									CommandHerobrineSwordProcedure.execute(world, arguments);
									// Brigadier receives 0 as the result whatever the procedure
									// did, so anything reading the command's result count sees
									// zero for every run.
									return 0;
								}))))

								.then(Commands.m_82127_("Entity303Scythe").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// The parsed player and logic arguments reach the
												// procedure only inside the context object, because
												// this lambda extracts neither of them.
												CommandEntity303Procedure.execute(world, arguments);
												return 0;
										}))))

								.then(Commands.m_82127_("ExplosiveSword").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// The ExplosiveSword literal routes to
												// CommandExplosiveSwordProcedure with the same level
												// and context pair.
												CommandExplosiveSwordProcedure.execute(world, arguments);
												return 0;
										}))))

								.then(Commands.m_82127_("AlexKatana").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// The AlexKatana literal routes to
												// CommandAlexKatanaProcedure.
												CommandAlexKatanaProcedure.execute(world, arguments);
												return 0;
										}))))

								.then(Commands.m_82127_("RedStormSword").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// The RedStormSword literal routes to
												// CommandRedStormSwordProcedure.
												CommandRedStormSwordProcedure.execute(world, arguments);
												return 0;
										}))))

								.then(Commands.m_82127_("DestinySword").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// The DestinySword literal routes to
												// CommandDestinySwordProcedure.
												CommandDestinySwordProcedure.execute(world, arguments);
												return 0;
										}))))

								.then(Commands.m_82127_("SteveSword").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(
										Commands.m_82129_("logic", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
												Entity entity = arguments.getSource().m_81373_();
												if (entity == null && world instanceof ServerLevel _servLevel)
													entity = FakePlayerFactory.getMinecraft(_servLevel);
												Direction direction = Direction.DOWN;
												if (entity != null)
													direction = entity.m_6350_();
												
												// Here the class name puts Command after the weapon,
												// SteveSwordCommandProcedure, unlike the Command
												// prefix used by the other six.
												SteveSwordCommandProcedure.execute(world, arguments);
												// The seven closing brackets after this lambda
												// close, in order, executes, logic, player,
												// SteveSword, ability, set and the register call, so
												// a new sibling weapon must be added before them.
												return 0;
										})))))));
	}
}
