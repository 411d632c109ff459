/*
 * Wall block forwarding an m_284310_ chain with sound SoundType.f_56742_, m_60978_(1000f) and a
 * trailing m_280606_ call to WallBlock.
 */
package net.mcreator.elderweapons.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineBrickWallBlock extends WallBlock {
	public DivineBrickWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1000f).m_280606_());
	}
}
