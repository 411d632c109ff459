/*
 * Stair block using a supplier lambda for its base state and an m_284310_ chain with
 * SoundType.f_56742_ and m_60978_(1000f); two overrides return constants.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineCobblestoneStairsBlock extends StairBlock {
	public DivineCobblestoneStairsBlock() {
		// Evaluated lazily by StairBlock, not here; each call returns Blocks.f_50016_.m_49966_().
		super(() -> {
			return Blocks.f_50016_.m_49966_();
		}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * False for any state; the parameter is never inspected.
	 */
	@Override
	public boolean m_6724_(BlockState blockstate) {
		return false;
	}

	/**
	 * Returns 1000, the same figure given to m_60978_ in the constructor, so edit both to keep
	 * them equal.
	 */
	@Override
	public float m_7325_() {
		return 1000;
	}
}
