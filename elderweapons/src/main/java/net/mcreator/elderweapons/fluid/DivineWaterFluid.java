/*
 * Defines the mod's fluid as a ForgeFlowingFluid that has a source variant and a flowing variant.
 * Both share one PROPERTIES object, which links the fluid type, both fluids, the bucket and the
 * block through suppliers. The suppliers defer each registry lookup until Forge needs it.
 */
package net.mcreator.elderweapons.fluid;

import net.mcreator.elderweapons.init.ElderWeaponsModBlocks;
import net.mcreator.elderweapons.init.ElderWeaponsModFluidTypes;
import net.mcreator.elderweapons.init.ElderWeaponsModFluids;
import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class DivineWaterFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> ElderWeaponsModFluidTypes.DIVINE_WATER_TYPE.get(), () -> ElderWeaponsModFluids.DIVINE_WATER.get(), () -> ElderWeaponsModFluids.FLOWING_DIVINE_WATER.get())
			.bucket(() -> ElderWeaponsModItems.DIVINE_WATER_BUCKET.get()).block(() -> (LiquidBlock) ElderWeaponsModBlocks.DIVINE_WATER.get());

	/**
	 * Being private, this constructor lets only the two nested classes extend the fluid.
	 */
	private DivineWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DivineWaterFluid {
		public int m_7430_(FluidState state) {
			// The source variant always reports 8 and true, whatever its state.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends DivineWaterFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// The flowing variant must add f_75948_ to its state definition here, or the m_61143_
			// read below would have no such property to read.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
