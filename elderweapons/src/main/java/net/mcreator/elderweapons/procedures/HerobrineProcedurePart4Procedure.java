/*
 * Runs the Magic procedure chosen by the entity's persistent AnimationExecutor, for values 0 to 4.
 * Any other value runs nothing, and nothing runs unless the entity is non-null and the accessor is
 * a Level.
 */
package net.mcreator.elderweapons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HerobrineProcedurePart4Procedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null || !(world instanceof Level _level))
			return;
		double executor = entity.getPersistentData().m_128459_("AnimationExecutor");
		// Magic2 and Magic4 take the accessor and y rather than the Level.
		if (executor == 0)
			Magic0Procedure.execute(entity, _level);
		else if (executor == 1)
			Magic1Procedure.execute(entity, _level);
		else if (executor == 2)
			Magic2Procedure.execute(entity, world, y);
		else if (executor == 3)
			Magic3Procedure.execute(entity, _level);
		else if (executor == 4)
			Magic4Procedure.execute(entity, world, y);
	}
}
