/*
 * The block form of the `DIVINE_WATER` fluid, with 100f passed to `m_60978_` and several extra
 * property flags.
 */
package net.mcreator.elderweapons.block;

import net.mcreator.elderweapons.init.ElderWeaponsModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DivineWaterBlock extends LiquidBlock {
	public DivineWaterBlock() {
		// The fluid is passed as a supplier because the registry object is only filled after
		// registration. Calling `get()` while this block is being built could fail.
		super(() -> ElderWeaponsModFluids.DIVINE_WATER.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_60918_(SoundType.f_279557_).m_280170_());
	}
}
