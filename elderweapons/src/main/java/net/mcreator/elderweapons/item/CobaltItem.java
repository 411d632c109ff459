/*
 * Abstract armour item whose shared MATERIAL defines cobalt's per-piece numbers, enchantability,
 * equip sound and repair ingredient. Four nested classes fix the piece type, so each concrete item
 * needs only a no-argument constructor.
 */
package net.mcreator.elderweapons.item;

import net.mcreator.elderweapons.init.ElderWeaponsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CobaltItem extends ArmorItem {
	public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Indexes a four-entry table by type.m_266308_().m_20749_() and multiplies by 20. For
			// example, index 0 gives 13 × 20 = 260, and index 2 gives 320. An index above 3 would
			// throw.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 20;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// A second table with the same indexing. For example, index 1 gives 5, and index 3
			// gives 2.
			return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			return 9;
		}

		@Override
		public SoundEvent m_7344_() {
			// The sound is looked up by id in Forge's sound registry on each call. With no
			// namespace given, the id falls in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
		}

		@Override
		public Ingredient m_6230_() {
			// The repair ingredient is the mod's COBALT_INGOT, resolved from its registry object
			// when this is called.
			return Ingredient.m_43929_(ElderWeaponsModItems.COBALT_INGOT.get());
		}

		@Override
		public String m_6082_() {
			return "cobalt";
		}

		@Override
		public float m_6651_() {
			return 0f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	public CobaltItem(ArmorItem.Type type) {
		super(MATERIAL, type, new Item.Properties());
	}

	public static class Helmet extends CobaltItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}

	public static class Chestplate extends CobaltItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}

	public static class Leggings extends CobaltItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS);
		}
	}

	public static class Boots extends CobaltItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS);
		}
	}
}
