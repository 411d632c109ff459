/*
 * A decorative block with no behaviour of its own. It uses sound type `f_56742_` and passes 1f to
 * `m_60978_`.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RecliningSkeletonBlock extends Block {
	public RecliningSkeletonBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1f));
	}
}
