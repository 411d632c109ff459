/*
 * Configures a rare enchantment limited to the main hand and to items matching the
 * enchantable/sword tag. Its overrides return level-scaled numbers: two bounds that step up ten
 * per level and stay five apart, a fixed 3, and five per level for any damage source.
 */
package net.mcreator.elderweapons.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ProtectionExtensionEnchantment extends Enchantment {
	/**
	 * The tag name has no namespace, so it resolves to minecraft:enchantable/sword; each check
	 * builds a stack of the item and tests it.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("elder_weapons_protection_extension",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/sword"))).test(new ItemStack(item)));

	public ProtectionExtensionEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});

	}

	@Override
	public int m_6183_(int level) {
		// Level 1 gives 11 and level 3 gives 31; the bound in the next method is always five
		// higher.
		return 1 + (level) * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + (level) * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public int m_7205_(int level, DamageSource damagesource) {
		// The damage source is never read, so level 3 returns 15 for every kind of damage.
		return level * 5;
	}

}
