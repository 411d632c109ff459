// Stand-in for Minecraft 1.20.1: the vanilla items the mod uses, registered under minecraft:<path>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item TORCH = register("torch", new BlockItem(Blocks.f_50081_, new Item.Properties()));
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	/**
	 * A plain item without durability here, unlike Minecraft's shield, which has durability.
	 */
	public static final Item f_42740_ = register("shield", new Item(new Item.Properties().m_41487_(1)));

	private static Item register(String path, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), item);
		return item;
	}
}
