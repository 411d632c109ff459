/*
 * Wall block passing WallBlock an m_284310_ chain with SoundType.f_56742_, m_60978_(1000f) and a
 * final m_280606_ call.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineRawWallBlock extends WallBlock {
	public DivineRawWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f).m_280606_());
	}
}
