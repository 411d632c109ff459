/*
 * Slab block forwarding an m_284310_ chain with sound SoundType.f_154669_ and m_60978_(1000f) to
 * SlabBlock, with nothing overridden.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineMossSlabBlock extends SlabBlock {
	public DivineMossSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154669_).m_60978_(1000f));
	}
}
