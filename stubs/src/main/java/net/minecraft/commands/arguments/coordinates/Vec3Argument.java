// Stand-in for Minecraft 1.20.1: a command argument of three world coordinates, absolute or relative (~) to the source; also read as the block position holding them.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
	private static final SimpleCommandExceptionType ERROR_NOT_COMPLETE = new SimpleCommandExceptionType("Incomplete (expected 3 coordinates)");

	public record Coordinates(boolean[] relative, double[] values) {
		public Vec3 getPosition(CommandSourceStack source) {
			Vec3 origin = source.m_81371_();
			return new Vec3(resolve(0, origin.f_82479_), resolve(1, origin.f_82480_), resolve(2, origin.f_82481_));
		}

		private double resolve(int axis, double origin) {
			return relative[axis] ? origin + values[axis] : values[axis];
		}
	}

	public static Vec3Argument vec3() {
		return new Vec3Argument();
	}

	public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).getPosition(context.getSource());
	}

	public static BlockPos getBlockPos(CommandContext<CommandSourceStack> context, String name) {
		return BlockPos.m_274446_(getVec3(context, name));
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		boolean[] relative = new boolean[3];
		double[] values = new double[3];
		for (int axis = 0; axis < 3; axis++) {
			if (axis > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw ERROR_NOT_COMPLETE.createWithContext(reader);
				reader.skip();
			}
			// Only absolute and ~ relative forms are read. Minecraft also accepts local ^
			// coordinates, which this stub fails on as a bad number.
			if (reader.canRead() && reader.peek() == '~') {
				relative[axis] = true;
				reader.skip();
				if (reader.canRead() && reader.peek() != ' ')
					values[axis] = reader.readDouble();
			} else {
				int start = reader.getCursor();
				values[axis] = reader.readDouble();
				boolean whole = reader.getString().substring(start, reader.getCursor()).indexOf('.') < 0;
				if (whole && axis != 1)
					values[axis] += 0.5;
			}
		}
		return new Coordinates(relative, values);
	}
}
