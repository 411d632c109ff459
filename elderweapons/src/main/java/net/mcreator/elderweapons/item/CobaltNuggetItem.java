package net.mcreator.elderweapons.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties and no behaviour.
 */
public class CobaltNuggetItem extends Item {
	public CobaltNuggetItem() {
		super(new Item.Properties());
	}
}
