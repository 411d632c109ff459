/*
 * Sets or clears SteveSword as the named player's legendary weapon, following the command's logic
 * argument, through the shared helper in CommandHerobrineSwordProcedure.
 */
package net.mcreator.elderweapons.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SteveSwordCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		CommandHerobrineSwordProcedure.setLegendaryWeapon(arguments, "SteveSword");
	}
}
