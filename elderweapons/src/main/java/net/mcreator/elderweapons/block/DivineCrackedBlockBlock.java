/*
 * Defines a block built from an m_284310_ chain with sound SoundType.f_56742_ and the value 1000f
 * for m_60978_, plus one fixed override.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DivineCrackedBlockBlock extends Block {
	public DivineCrackedBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}

	/**
	 * Returns 15 regardless of the state, getter or position given.
	 */
	@Override
	public int m_7753_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return 15;
	}
}
