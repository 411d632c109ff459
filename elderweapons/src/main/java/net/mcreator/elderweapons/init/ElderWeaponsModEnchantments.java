/*
 * Sets up the mod's enchantment registry under the elder_weapons namespace and registers two
 * enchantments through suppliers, so each is created at registration time.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.enchantment.ProtectionExtensionEnchantment;
import net.mcreator.elderweapons.enchantment.SoulExtensionEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "elder_weapons");
	public static final RegistryObject<Enchantment> PROTECTION_EXTENSION = REGISTRY.register("protection_extension", () -> new ProtectionExtensionEnchantment());
	/**
	 * The field is named POWER_EXTENSION, but the registry id is "soul_extension", and id-based
	 * lookups must use that name.
	 */
	public static final RegistryObject<Enchantment> POWER_EXTENSION = REGISTRY.register("soul_extension", () -> new SoulExtensionEnchantment());
}
