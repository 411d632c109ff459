/*
 * Defines a block built from an m_284310_ property chain with sound SoundType.f_56743_ and the
 * pair 3.25f and 17f passed to m_60913_.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobaltBlockBlock extends Block {
	public CobaltBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3.25f, 17f));
	}

	/**
	 * Returns 15 for any state, getter and position, since none of the three arguments is read.
	 */
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return 15;
	}
}
