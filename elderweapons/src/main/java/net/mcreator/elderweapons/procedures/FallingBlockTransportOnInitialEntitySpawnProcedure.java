/*
 * Writes the spawn coordinates into the transport entity's three synced place fields, each lowered
 * by 1 and rounded. For example, x = 10.5 gives Math.round(9.5) = 10. Entities of other types are
 * left unchanged.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.FallingBlockTransportEntity;
import net.minecraft.world.entity.Entity;

public class FallingBlockTransportOnInitialEntitySpawnProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof FallingBlockTransportEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(FallingBlockTransportEntity.DATA_Xplace, (int) Math.round(x - 1));
		if (entity instanceof FallingBlockTransportEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(FallingBlockTransportEntity.DATA_Yplace, (int) Math.round(y - 1));
		if (entity instanceof FallingBlockTransportEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(FallingBlockTransportEntity.DATA_Zplace, (int) Math.round(z - 1));
	}
}
