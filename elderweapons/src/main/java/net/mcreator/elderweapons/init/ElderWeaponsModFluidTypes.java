/*
 * Registers divine water's fluid type in Forge's fluid type register, giving the id
 * elder_weapons:divine_water, which matches the block name in ElderWeaponsModBlocks.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.fluid.types.DivineWaterFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES,
			"elder_weapons");
	public static final RegistryObject<FluidType> DIVINE_WATER_TYPE = REGISTRY.register("divine_water",
			() -> new DivineWaterFluidType());
}
