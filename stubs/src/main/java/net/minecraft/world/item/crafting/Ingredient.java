// Stand-in for Minecraft 1.20.1: a crafting/repair ingredient (items or an item tag).
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	private final Predicate<ItemStack> matcher;

	private Ingredient(Predicate<ItemStack> matcher) {
		this.matcher = matcher;
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(stack -> stack.m_204117_(tag));
	}

	public static Ingredient m_151265_() {
		// Matches nothing, unlike Minecraft's empty ingredient, which accepts empty stacks.
		return new Ingredient(stack -> false);
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(stack -> {
			for (ItemLike item : items)
				if (!stack.m_41619_() && item.m_5456_() == stack.m_41720_())
					return true;
			return false;
		});
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && matcher.test(stack);
	}
}
