/*
 * Stair block with a lambda-supplied base state and an m_284310_ chain of SoundType.f_56742_ and
 * m_60978_(1000f); two overrides return fixed values.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineRawStairsBlock extends StairBlock {
	public DivineRawStairsBlock() {
		// Runs only when StairBlock calls it, producing Blocks.f_50016_.m_49966_().
		super(() -> {
			return Blocks.f_50016_.m_49966_();
		}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * False for any state; the argument is ignored.
	 */
	@Override
	public boolean m_6724_(BlockState blockstate) {
		return false;
	}

	/**
	 * Returns 1000, equal to the 1000f passed to m_60978_ above, so change both to keep them
	 * equal.
	 */
	@Override
	public float m_7325_() {
		return 1000;
	}
}
