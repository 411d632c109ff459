// Stand-in for Minecraft 1.20.1: a player's own inventory menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new Grid(2, 2);

	/**
	 * Ignores all three arguments and builds no slots, unlike Minecraft, whose menu adds its
	 * crafting, result, armour, inventory and offhand slots.
	 */
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	private static class Grid implements CraftingContainer {
		private final int width;
		private final int height;
		private final NonNullList<ItemStack> items;

		Grid(int width, int height) {
			this.width = width;
			this.height = height;
			this.items = NonNullList.withSize(width * height, ItemStack.f_41583_);
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public int m_6643_() {
			return items.size();
		}

		@Override
		public boolean m_7983_() {
			for (ItemStack stack : items)
				if (!stack.m_41619_())
					return false;
			return true;
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
		}

		@Override
		public ItemStack m_7407_(int slot, int count) {
			ItemStack stack = m_8020_(slot);
			return stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
		}

		@Override
		public ItemStack m_8016_(int slot) {
			ItemStack stack = m_8020_(slot);
			if (!stack.m_41619_())
				items.set(slot, ItemStack.f_41583_);
			return stack;
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			items.set(slot, stack);
		}

		@Override
		public void m_6596_() {
		}
	}
}
