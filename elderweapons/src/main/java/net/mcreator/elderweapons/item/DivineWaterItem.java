/*
 * Bucket item for the mod's fluid. It takes the registry supplier for DIVINE_WATER, so the fluid
 * is resolved after registration rather than when the class loads.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.init.ElderWeaponsModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class DivineWaterItem extends BucketItem {
	public DivineWaterItem() {
		super(ElderWeaponsModFluids.DIVINE_WATER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}
}
