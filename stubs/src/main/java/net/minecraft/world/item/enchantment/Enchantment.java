// Stand-in for Minecraft 1.20.1 (with Forge's canApplyAtEnchantingTable): an enchantment type.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
	private final Enchantment.Rarity rarity;
	public final EnchantmentCategory category;
	private final EquipmentSlot[] slots;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.category = category;
		this.slots = slots;
	}

	public int m_6586_() {
		return 1;
	}

	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	public int m_6175_(int level) {
		return m_6183_(level) + 5;
	}

	public int m_7205_(int level, DamageSource source) {
		return 0;
	}

	public boolean m_6081_(ItemStack stack) {
		return canApplyAtEnchantingTable(stack);
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return category.canEnchant(stack.m_41720_());
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	public final boolean isCompatibleWith(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
		// An unregistered enchantment gives enchantment.unregistered here, unlike Minecraft's
		// enchantment.unregistered_sadface, and slashes in the path stay, where Minecraft turns
		// them into dots.
		return id == null ? "enchantment.unregistered" : "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	/**
	 * Returns the name without style, unlike Minecraft, which colors curses red and the rest gray.
	 */
	public Component getFullname(int level) {
		MutableComponent name = Component.m_237115_(getDescriptionId());
		if (level != 1 || m_6586_() != 1)
			name.append(Component.m_237113_(" ")).append(Component.m_237115_("enchantment.level." + level));
		return name;
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
