// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod uses, registered under minecraft:<path>.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_280170_().m_60910_().m_222994_()));
	/**
	 * A plain Block with stone sounds, while Minecraft's torch is a TorchBlock with wood sounds.
	 */
	public static final Block f_50081_ = register("torch", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60953_(state -> 14).m_60918_(SoundType.f_56742_)));

	private static Block register(String path, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", path), block);
		return block;
	}
}
