/*
 * Defines a block from an m_284310_ chain with sound SoundType.f_56742_ and m_60978_(1000f),
 * overriding m_7753_ with a fixed value.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineMossyBricksBlock extends Block {
	public DivineMossyBricksBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * Returns 15 for every state, getter and position; the arguments are unused.
	 */
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return 15;
	}
}
