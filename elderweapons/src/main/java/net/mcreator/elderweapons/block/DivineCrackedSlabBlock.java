/*
 * Slab block forwarding an m_284310_ chain with SoundType.f_56742_ and m_60978_(1000f) to
 * SlabBlock, with no overrides.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineCrackedSlabBlock extends SlabBlock {
	public DivineCrackedSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f));
	}
}
