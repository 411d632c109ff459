/*
 * Defines a block whose m_284310_ property chain sets sound SoundType.f_56742_ and passes 1000f to
 * m_60978_, plus a fixed m_7753_ answer.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineBricksBlock extends Block {
	public DivineBricksBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * Always 15, ignoring state, getter and position, so the result never varies by location.
	 */
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return 15;
	}
}
