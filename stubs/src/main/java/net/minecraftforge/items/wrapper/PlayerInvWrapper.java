// Stand-in for Forge 47: a player's whole inventory (main, armour, offhand) as one item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class PlayerInvWrapper implements IItemHandlerModifiable {
	private final Inventory inventory;

	public PlayerInvWrapper(Inventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public int getSlots() {
		return inventory.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return slot >= 0 && slot < getSlots() ? inventory.m_8020_(slot) : ItemStack.f_41583_;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		if (slot < 0 || slot >= getSlots())
			throw new RuntimeException("Slot " + slot + " not in valid range - [0," + getSlots() + ")");
		inventory.m_6836_(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || slot < 0 || slot >= getSlots())
			return stack;
		ItemStack existing = inventory.m_8020_(slot);
		// Only the item's own max stack size bounds the slot here. Forge also applies the slot
		// limit, asks whether the slot can take the item, and limits armour slots to matching
		// armour.
		int limit = stack.m_41741_();
		if (!existing.m_41619_()) {
			if (!ItemStack.m_150942_(stack, existing))
				return stack;
			limit -= existing.m_41613_();
		}
		if (limit <= 0)
			return stack;
		boolean reachedLimit = stack.m_41613_() > limit;
		if (!simulate) {
			if (existing.m_41619_()) {
				ItemStack put = stack.m_41777_();
				put.m_41764_(reachedLimit ? limit : stack.m_41613_());
				inventory.m_6836_(slot, put);
			} else {
				existing.m_41769_(reachedLimit ? limit : stack.m_41613_());
			}
			inventory.m_6596_();
		}
		if (!reachedLimit)
			return ItemStack.f_41583_;
		ItemStack rest = stack.m_41777_();
		rest.m_41764_(stack.m_41613_() - limit);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0 || slot < 0 || slot >= getSlots())
			return ItemStack.f_41583_;
		ItemStack existing = inventory.m_8020_(slot);
		if (existing.m_41619_())
			return ItemStack.f_41583_;
		int taken = Math.min(amount, existing.m_41613_());
		ItemStack result = existing.m_41777_();
		result.m_41764_(taken);
		if (!simulate) {
			if (taken == existing.m_41613_())
				inventory.m_6836_(slot, ItemStack.f_41583_);
			else
				existing.m_41774_(taken);
			inventory.m_6596_();
		}
		return result;
	}
}
