/*
 * Uses the same rare main-hand setup, sword-tag category rule and level bounds as the protection
 * enchantment. It differs in its category name and in the per-level value returned for a damage
 * source, which here is two per level.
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

public class SoulExtensionEnchantment extends Enchantment {
	/**
	 * Without a namespace this checks minecraft:enchantable/sword, matched against a fresh
	 * ItemStack of each candidate item.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("elder_weapons_soul_extension",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/sword"))).test(new ItemStack(item)));

	public SoulExtensionEnchantment() {
		super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});

	}

	@Override
	public int m_6183_(int level) {
		return 1 + (level) * 10;
	}

	@Override
	public int m_6175_(int level) {
		// Level 2 gives 26 against 21 from the method above: a window five wide that moves up ten
		// per level.
		return 6 + (level) * 10;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public int m_7205_(int level, DamageSource damagesource) {
		// This value does not depend on the damage source; level 1 gives 2 and level 3 gives 6.
		return level * 2;
	}

}
