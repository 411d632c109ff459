/*
 * A block item that only passes its block and settings on to `BlockItem`, with nothing added.
 */
package net.mcreator.elderweapons.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class RecliningSkeletonDisplayItem extends BlockItem {
	public RecliningSkeletonDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}
}
