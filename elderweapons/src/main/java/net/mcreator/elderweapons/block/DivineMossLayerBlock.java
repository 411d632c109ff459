/*
 * A plain block with no added behaviour. It uses sound type `f_154669_` and passes 1000f to
 * `m_60978_`.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineMossLayerBlock extends Block {
	public DivineMossLayerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154669_).m_60978_(1000f));
	}
}
