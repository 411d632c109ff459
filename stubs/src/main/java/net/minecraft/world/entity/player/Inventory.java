// Stand-in for Minecraft 1.20.1: a player's inventory: 36 main slots, 4 armour slots, the offhand and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.withSize(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.withSize(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
	public int f_35977_;
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
	}

	@Override
	public int m_6643_() {
		return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
	}

	@Override
	public boolean m_7983_() {
		for (List<ItemStack> list : this.compartments) {
			for (ItemStack stack : list) {
				if (!stack.m_41619_())
					return false;
			}
		}
		return true;
	}

	private NonNullList<ItemStack> listFor(int slot) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (NonNullList<ItemStack> list : this.compartments) {
			if (slot < list.size())
				return slot;
			slot -= list.size();
		}
		return -1;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		NonNullList<ItemStack> list = slot < 0 ? null : this.listFor(slot);
		return list == null ? ItemStack.f_41583_ : list.get(this.indexIn(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = slot < 0 ? null : this.listFor(slot);
		if (list != null)
			list.set(this.indexIn(slot), stack);
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		NonNullList<ItemStack> list = slot < 0 ? null : this.listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int index = this.indexIn(slot);
		ItemStack stack = list.get(index);
		if (stack.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(count);
		if (stack.m_41619_())
			list.set(index, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		NonNullList<ItemStack> list = slot < 0 ? null : this.listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int index = this.indexIn(slot);
		ItemStack stack = list.get(index);
		list.set(index, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6596_() {
		++this.timesChanged;
	}

	/**
	 * Unlike Minecraft, this stub tops up main slots in index order, without trying the selected
	 * slot and the offhand first.
	 */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i) {
			ItemStack existing = this.f_35974_.get(i);
			if (!existing.m_41619_() && ItemStack.m_150942_(existing, stack)) {
				int move = Math.min(stack.m_41613_(), existing.m_41741_() - existing.m_41613_());
				if (move > 0) {
					existing.m_41769_(move);
					stack.m_41774_(move);
				}
			}
		}
		for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i) {
			if (this.f_35974_.get(i).m_41619_())
				this.f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
		}
		if (stack.m_41613_() == before)
			return false;
		this.m_6596_();
		return true;
	}

	/**
	 * Minecraft also clears or counts the stack carried on the player's open menu; this stub does
	 * not.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		boolean countOnly = maxCount == 0;
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); ++i) {
				count += this.clearOrCount(list.get(i), predicate, maxCount - count, countOnly, maxCount < 0);
				if (list.get(i).m_41619_())
					list.set(i, ItemStack.f_41583_);
			}
		}
		if (craftSlots != null) {
			for (int i = 0; i < craftSlots.m_6643_(); ++i) {
				ItemStack stack = craftSlots.m_8020_(i);
				count += this.clearOrCount(stack, predicate, maxCount - count, countOnly, maxCount < 0);
				if (stack.m_41619_() && stack != ItemStack.f_41583_)
					craftSlots.m_6836_(i, ItemStack.f_41583_);
			}
		}
		return count;
	}

	private int clearOrCount(ItemStack stack, Predicate<ItemStack> predicate, int left, boolean countOnly, boolean unlimited) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (countOnly)
			return stack.m_41613_();
		int take = unlimited ? stack.m_41613_() : Math.min(left, stack.m_41613_());
		if (take <= 0)
			return 0;
		stack.m_41774_(take);
		this.m_6596_();
		return take;
	}

	public ListTag save(ListTag list) {
		int[] firstSlots = {0, 100, 150};
		for (int c = 0; c < this.compartments.size(); ++c) {
			NonNullList<ItemStack> items = this.compartments.get(c);
			for (int i = 0; i < items.size(); ++i) {
				if (items.get(i).m_41619_())
					continue;
				CompoundTag tag = new CompoundTag();
				tag.m_128344_("Slot", (byte) (firstSlots[c] + i));
				list.add(items.get(i).m_41739_(tag));
			}
		}
		return list;
	}

	public void tick() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); ++i) {
				ItemStack stack = list.get(i);
				if (!stack.m_41619_())
					stack.m_41720_().m_6883_(stack, this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_ == i);
			}
		}
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < this.m_6643_(); ++i)
			this.m_6836_(i, other.m_8020_(i));
		this.f_35977_ = other.f_35977_;
	}
}
