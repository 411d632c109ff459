// Stand-in for Minecraft 1.20.1: access to the registries by registry key.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) registries.computeIfAbsent(key, k -> {
			IForgeRegistry<?> forge = forgeRegistry((ResourceKey) k);
			if (forge == null && k != Registries.f_268580_)
				throw new IllegalStateException("Missing registry: " + k);
			// The damage type registry has no Forge registry here, so each of its holders gives
			// null. In Minecraft it holds the loaded damage types.
			return new Registry((ResourceKey) k, id -> forge == null ? null : forge.getValue((ResourceLocation) id));
		});
	}

	private static IForgeRegistry<?> forgeRegistry(ResourceKey<?> key) {
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[]{ForgeRegistries.ITEMS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.FLUIDS, ForgeRegistries.PAINTING_VARIANTS}) {
			if (registry.getRegistryKey() == key)
				return registry;
		}
		return null;
	}
}
