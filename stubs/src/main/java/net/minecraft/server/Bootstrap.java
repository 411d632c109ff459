// Stand-in for Minecraft 1.20.1: makes the vanilla content holders register themselves (once).
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class Bootstrap {
	private static volatile boolean isBootstrapped;

	/**
	 * Only loads these holder classes; Minecraft's bootstrap also sets up its built-in registries
	 * and wraps standard output.
	 */
	public static synchronized void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		init(SoundEvents.class.getName());
		init(Blocks.class.getName());
		init(Fluids.class.getName());
		init(Items.class.getName());
		init(Enchantments.class.getName());
		init("net.minecraft.world.effect.MobEffects");
		init("net.minecraft.world.entity.EntityType");
	}

	private static void init(String className) {
		try {
			Class.forName(className, true, Bootstrap.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Missing vanilla content holder " + className, e);
		}
	}
}
