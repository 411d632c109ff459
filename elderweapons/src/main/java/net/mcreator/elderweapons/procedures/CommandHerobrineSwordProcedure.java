/*
 * Handles the HerobrineSword command and holds the helper that the other command procedures shown
 * here call, each with its own weapon name, to write a player's LegendaryWeapon capability field.
 */
package net.mcreator.elderweapons.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.elderweapons.network.ElderWeaponsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CommandHerobrineSwordProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		setLegendaryWeapon(arguments, "HerobrineSword");
	}

	/**
	 * Reads the "player" and "logic" arguments. True stores the weapon name. False empties the
	 * field only when it holds this same name, so clearing SteveSword while HerobrineSword is
	 * stored changes nothing.
	 */
	public static void setLegendaryWeapon(CommandContext<CommandSourceStack> arguments, String weapon) throws CommandSyntaxException {
		Entity player = EntityArgument.m_91474_(arguments, "player");
		boolean logic = BoolArgumentType.getBool(arguments, "logic");
		// Does nothing if the entity lacks the capability. Otherwise it syncs after either branch,
		// even when no value changed.
		player.getCapability(ElderWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (logic)
				capability.LegendaryWeapon = weapon;
			else if (capability.LegendaryWeapon.equals(weapon))
				capability.LegendaryWeapon = "";
			capability.syncPlayerVariables(player);
		});
	}
}
