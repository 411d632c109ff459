// Stand-in for Minecraft 1.20.1: the vanilla fluids the host uses, registered under minecraft:<path>.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new EmptyFluid());

	private static <T extends Fluid> T register(String path, T fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", path), fluid);
		return fluid;
	}
}
