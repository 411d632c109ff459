// Stand-in for Forge 47: item handler helpers.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		Inventory inventory = player.m_150109_();
		IItemHandler handler = new PlayerInvWrapper(inventory);
		int mainSlots = inventory.f_35974_.size();
		ItemStack remainder = stack;
		for (int pass = 0; pass < 2 && !remainder.m_41619_(); pass++) {
			for (int slot = 0; slot < mainSlots && !remainder.m_41619_(); slot++) {
				if (inventory.m_8020_(slot).m_41619_() == (pass == 1))
					remainder = handler.insertItem(slot, remainder, false);
			}
		}
		// Unlike Forge, no pickup sound plays here and the dropped item's motion is not zeroed.
		Level level = player.m_9236_();
		if (!remainder.m_41619_() && !level.m_5776_()) {
			ItemEntity item = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), remainder);
			item.m_32010_(40);
			level.m_7967_(item);
		}
	}
}
