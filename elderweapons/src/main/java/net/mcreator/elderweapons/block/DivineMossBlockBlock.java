/*
 * Defines a block whose m_284310_ chain uses sound SoundType.f_154669_ rather than f_56742_, with
 * m_60978_(1000f) and a fixed m_7753_ answer.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineMossBlockBlock extends Block {
	public DivineMossBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154669_).m_60978_(1000f));
	}

	/**
	 * Always 15, independent of state, getter and position.
	 */
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return 15;
	}
}
