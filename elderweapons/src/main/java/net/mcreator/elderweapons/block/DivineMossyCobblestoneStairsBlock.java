/*
 * Stair block whose base state comes from a lambda, with an m_284310_ chain of SoundType.f_56742_
 * and m_60978_(1000f); two overrides return constant results.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineMossyCobblestoneStairsBlock extends StairBlock {
	public DivineMossyCobblestoneStairsBlock() {
		// StairBlock invokes this later, not during construction; each call returns
		// Blocks.f_50016_.m_49966_().
		super(() -> {
			return Blocks.f_50016_.m_49966_();
		}, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * False for every state; the parameter goes unread.
	 */
	@Override
	public boolean m_6724_(BlockState blockstate) {
		return false;
	}

	/**
	 * Returns 1000, the same value given to m_60978_ in the constructor, so keep both equal.
	 */
	@Override
	public float m_7325_() {
		return 1000;
	}
}
