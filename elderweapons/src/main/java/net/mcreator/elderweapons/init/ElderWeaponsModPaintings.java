/*
 * Registers one painting variant, sized 32 by 32, under the elder_weapons namespace through a
 * DeferredRegister.
 */
package net.mcreator.elderweapons.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister
			.create(ForgeRegistries.PAINTING_VARIANTS, "elder_weapons");
	/**
	 * Sizes in this constructor are in pixels, so 32 means two blocks on each side at 16 pixels
	 * per block.
	 */
	public static final RegistryObject<PaintingVariant> HEROBRINE_THRONE = REGISTRY.register("herobrine_throne",
			() -> new PaintingVariant(32, 32));
}
