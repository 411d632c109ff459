/*
 * Sword whose use runs SteveSwordRightclickedProcedure while m_41519_(this) is false, and whose
 * m_6883_ callback runs SteveSwordTickUpdateProcedure.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.procedures.SteveSwordRightclickedProcedure;
import net.mcreator.elderweapons.procedures.SteveSwordTickUpdateProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class SteveSwordItem extends SwordItem {
	public SteveSwordItem() {
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// There is no side check and no AbilityEW check, so on whichever side this is invoked, the
		// procedure runs and must handle the player and stack itself.
		if (!entity.m_36335_().m_41519_(this))
			SteveSwordRightclickedProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		SteveSwordTickUpdateProcedure.execute(world, entity, itemstack);
	}
}
