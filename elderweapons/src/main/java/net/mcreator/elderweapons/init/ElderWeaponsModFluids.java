/*
 * Registers the source and flowing forms of one fluid under the elder_weapons namespace, and on
 * the physical client gives both the render layer returned by RenderType.m_110466_(). The two
 * RegistryObjects only hold values after registration has run, which is why their get() calls sit
 * in a client setup handler rather than in a static initializer.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.fluid.DivineWaterFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS,
			"elder_weapons");
	/**
	 * The source and flowing forms are separate registry entries, so each needs its own render
	 * layer call below.
	 */
	public static final RegistryObject<FlowingFluid> DIVINE_WATER = REGISTRY.register("divine_water",
			() -> new DivineWaterFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_DIVINE_WATER = REGISTRY.register("flowing_divine_water",
			() -> new DivineWaterFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(DIVINE_WATER.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_DIVINE_WATER.get(),
					RenderType.m_110466_());
		}
	}
}
