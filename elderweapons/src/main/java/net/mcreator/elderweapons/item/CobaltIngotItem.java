/*
 * Plain item with default properties and no behaviour.
 */
package net.mcreator.elderweapons.item;

import net.minecraft.world.item.Item;

public class CobaltIngotItem extends Item {
	public CobaltIngotItem() {
		super(new Item.Properties());
	}
}
