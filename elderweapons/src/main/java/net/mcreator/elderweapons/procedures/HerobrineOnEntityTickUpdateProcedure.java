/*
 * Runs Herobrine's per-tick routine on HerobrineEntity only. It calls part 1, counts down a synced
 * animation counter, plays any queued animation name, and may start a new random move. It then
 * calls part 3. The persistent Magic, AnimationExecutor and AnimationController values written
 * here are shared state for the other Herobrine procedures.
 */
package net.mcreator.elderweapons.procedures;

import net.mcreator.elderweapons.entity.HerobrineEntity;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HerobrineOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof HerobrineEntity _herobrine))
			return;
		HerobrineProcedurePart1Procedure.execute(world, x, y, z, entity);
		// The synced counter drops by one each tick but stops at zero.
		if (_herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_HerobrineAnimationController) > 0)
			_herobrine.m_20088_().m_135381_(HerobrineEntity.DATA_HerobrineAnimationController, _herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_HerobrineAnimationController) - 1);
		// A queued name is played once and then emptied, so it does not play again on the next
		// tick.
		if (!_herobrine.getDataAnimation().isEmpty()) {
			_herobrine.playAnimation(_herobrine.getDataAnimation());
			_herobrine.setDataAnimation("");
		}
		// Moves 0-5 are melee, 6-10 are Magic0-4; each start count is one above the move's first trigger frame.
		if (_herobrine.m_20088_().m_135370_(HerobrineEntity.DATA_Spawned) && _herobrine.m_5448_() != null && _herobrine.m_5448_().m_6084_()
				&& entity.getPersistentData().m_128459_("AnimationController") <= 0) {
			// Draws a move from 0 to 10, one for each of the 11 start counts in the table.
			int move = Mth.m_216271_(world.m_213780_(), 0, 10);
			int start = new int[]{15, 31, 15, 34, 27, 18, 36, 28, 47, 77, 91}[move];
			// Example: move 8 stores Magic true, executor 2 and start 47. Move 3 stores Magic
			// false, executor 3 and start 34.
			entity.getPersistentData().m_128379_("Magic", move > 5);
			entity.getPersistentData().m_128347_("AnimationExecutor", move > 5 ? move - 6 : move);
			entity.getPersistentData().m_128347_("AnimationController", start);
			// The synced counter gets the same start value as the persistent one, so both begin
			// equal.
			_herobrine.m_20088_().m_135381_(HerobrineEntity.DATA_HerobrineAnimationController, start);
		}
		HerobrineProcedurePart3Procedure.execute(world, x, y, z, entity);
	}
}
