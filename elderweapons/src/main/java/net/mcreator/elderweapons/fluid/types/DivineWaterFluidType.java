package net.mcreator.elderweapons.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Fluid type built from Forge's default properties with nothing changed.
 */
public class DivineWaterFluidType extends FluidType {
	public DivineWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
