/*
 * Registers two custom mob effects under the elder_weapons namespace. Each supplier builds a new
 * effect instance when the register fires, and other code reaches the effect through the
 * RegistryObject's get() after that.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.potion.CameraShakeMobEffect;
import net.mcreator.elderweapons.potion.GravitationalStunMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"elder_weapons");
	public static final RegistryObject<MobEffect> GRAVITATIONAL_STUN = REGISTRY.register("gravitational_stun",
			() -> new GravitationalStunMobEffect());
	public static final RegistryObject<MobEffect> CAMERA_SHAKE = REGISTRY.register("camera_shake",
			() -> new CameraShakeMobEffect());
}
