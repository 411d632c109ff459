// Stand-in for Minecraft 1.20.1 (with Forge's supplier constructor): stairs that follow a base block state.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no facing, half, shape or waterlogged properties, unlike Minecraft's stairs.
 */
public class StairBlock extends Block {
	private final Supplier<BlockState> stateSupplier;

	public StairBlock(Supplier<BlockState> stateSupplier, BlockBehaviour.Properties properties) {
		super(properties);
		this.stateSupplier = stateSupplier;
	}

	private Block getModelBlock() {
		return stateSupplier.get().m_60734_();
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return getModelBlock().m_6724_(stateSupplier.get());
	}

	@Override
	public float m_7325_() {
		return getModelBlock().m_7325_();
	}
}
