// Stand-in for Minecraft 1.20.1: reads and writes a stack's enchantments (the "Enchantments" NBT list).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static CompoundTag storeEnchantment(ResourceLocation id, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(id));
		entry.m_128376_("lvl", (short) level);
		return entry;
	}

	private static int level(CompoundTag entry) {
		return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
	}

	private static ListTag list(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return tag == null ? new ListTag() : tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		if (id == null)
			return 0;
		ListTag list = list(stack);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (id.equals(new ResourceLocation(entry.m_128461_("id"))))
				return level(entry);
		}
		return 0;
	}

	/**
	 * Reads only the Enchantments list, so an enchanted book's stored enchantments are not found
	 * here, unlike Minecraft, which reads StoredEnchantments for books.
	 */
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> result = new LinkedHashMap<>();
		ListTag list = list(stack);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
			if (enchantment != null)
				result.put(enchantment, level(entry));
		}
		return result;
	}

	/**
	 * Writes Enchantments even for enchanted books, which Minecraft gives StoredEnchantments
	 * instead.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
			if (e.getKey() != null)
				list.add(storeEnchantment(ForgeRegistries.ENCHANTMENTS.getKey(e.getKey()), e.getValue()));
		}
		if (list.isEmpty()) {
			if (stack.m_41783_() != null)
				stack.m_41783_().m_128473_("Enchantments");
		} else {
			stack.m_41784_().m_128365_("Enchantments", list);
		}
	}
}
