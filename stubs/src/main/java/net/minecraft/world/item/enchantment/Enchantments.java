// Stand-in for Minecraft 1.20.1: the vanilla enchantments the mod uses, registered under minecraft:<path>.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	/**
	 * Only the maximum level is overridden, so costs and compatibility differ from Minecraft's
	 * sharpness and knockback.
	 */
	public static final Enchantment f_44977_ = register("sharpness", new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
		@Override
		public int m_6586_() {
			return 5;
		}
	});
	public static final Enchantment f_44980_ = register("knockback", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
		@Override
		public int m_6586_() {
			return 2;
		}
	});

	private static Enchantment register(String path, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", path), enchantment);
		return enchantment;
	}
}
