/*
 * Registers seven sound events under the elder_weapons namespace. Each is built by
 * SoundEvent.m_262824_ from a ResourceLocation whose path repeats the registry name. The suppliers
 * run only when the register fires, so no SoundEvent exists before that.
 */
package net.mcreator.elderweapons.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModSounds {
	/**
	 * Each entry keeps two strings in step: the registry name passed to register and the path
	 * inside its ResourceLocation. For example, impact appears in both places, so changing one
	 * without the other gives the event a location different from its registry name.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"elder_weapons");
	public static final RegistryObject<SoundEvent> NO_SOUND = REGISTRY.register("no_sound",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "no_sound")));
	public static final RegistryObject<SoundEvent> IMPACT = REGISTRY.register("impact",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "impact")));
	public static final RegistryObject<SoundEvent> SWING1 = REGISTRY.register("swing1",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "swing1")));
	public static final RegistryObject<SoundEvent> SWING2 = REGISTRY.register("swing2",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "swing2")));
	public static final RegistryObject<SoundEvent> SHOCK_WAVE = REGISTRY.register("shock_wave",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "shock_wave")));
	public static final RegistryObject<SoundEvent> SYMBIOTIC_SPLASH = REGISTRY.register("symbiotic_splash",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "symbiotic_splash")));
	public static final RegistryObject<SoundEvent> KICK = REGISTRY.register("kick",
			() -> SoundEvent.m_262824_(new ResourceLocation("elder_weapons", "kick")));
}
