/*
 * Item that, when used on a block, passes the world, the block's coordinates, the player and the
 * stack to AwdRightclickedOnBlockProcedure.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.procedures.AwdRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class AwdItem extends Item {
	public AwdItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The result of super is discarded, and SUCCESS is returned every time, whatever the
		// procedure did.
		super.m_6225_(context);
		AwdRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
