package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.procedures.DestinySwordTickUpdateProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

/**
 * Netherite-tier sword with attack modifier 3 and speed -2.4. On each m_6883_ callback, it runs
 * the base behaviour and then DestinySwordTickUpdateProcedure with the world, holder and stack.
 */
public class DestinySwordItem extends SwordItem {
	public DestinySwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		DestinySwordTickUpdateProcedure.execute(world, entity, itemstack);
	}
}
