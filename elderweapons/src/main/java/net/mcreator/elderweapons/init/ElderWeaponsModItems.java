/*
 * Declares the mod's items in one DeferredRegister under the elder_weapons namespace. These are
 * weapons, cobalt materials and armor, a bucket, a spawn egg, and a BlockItem for each placeable
 * block. Most block entries go through the private block helper, which reuses the block's registry
 * id as the item's name so block and item share a name. The skeleton uses the same naming but a
 * custom display item. Each supplier runs only when the register creates its entries, so blocks
 * and entities are read through get() or passed as RegistryObjects inside the suppliers, never
 * resolved while this class loads.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.block.display.RecliningSkeletonDisplayItem;
import net.mcreator.elderweapons.item.AlexKatanaItem;
import net.mcreator.elderweapons.item.AwdItem;
import net.mcreator.elderweapons.item.CobaltIngotItem;
import net.mcreator.elderweapons.item.CobaltItem;
import net.mcreator.elderweapons.item.CobaltNuggetItem;
import net.mcreator.elderweapons.item.DestinySwordItem;
import net.mcreator.elderweapons.item.DivineWaterItem;
import net.mcreator.elderweapons.item.Entity303ScytheItem;
import net.mcreator.elderweapons.item.ExplosiveSwordItem;
import net.mcreator.elderweapons.item.HerobrineSwordItem;
import net.mcreator.elderweapons.item.NoobFishItem;
import net.mcreator.elderweapons.item.RedStormSwordItem;
import net.mcreator.elderweapons.item.SteveSwordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElderWeaponsModItems {
	/**
	 * Must stay the first field. Static fields initialize top to bottom, and every later field and
	 * the block helper call REGISTRY.register, which would hit a null REGISTRY if this were
	 * declared below them.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"elder_weapons");
	/**
	 * Items with their own class are registered under a literal name instead of one derived from a
	 * block. Changing the string changes the item's registry id.
	 */
	public static final RegistryObject<Item> HEROBRINE_SWORD = REGISTRY.register("herobrine_sword",
			() -> new HerobrineSwordItem());
	public static final RegistryObject<Item> EXPLOSIVE_SWORD = REGISTRY.register("explosive_sword",
			() -> new ExplosiveSwordItem());
	public static final RegistryObject<Item> ALEX_KATANA = REGISTRY.register("alex_katana",
			() -> new AlexKatanaItem());
	public static final RegistryObject<Item> RED_STORM_SWORD = REGISTRY.register("red_storm_sword",
			() -> new RedStormSwordItem());
	public static final RegistryObject<Item> DESTINY_SWORD = REGISTRY.register("destiny_sword",
			() -> new DestinySwordItem());
	public static final RegistryObject<Item> STEVE_SWORD = REGISTRY.register("steve_sword",
			() -> new SteveSwordItem());
	public static final RegistryObject<Item> ENTITY_303_SCYTHE = REGISTRY.register("entity_303_scythe",
			() -> new Entity303ScytheItem());
	/**
	 * Worked case: block(ElderWeaponsModBlocks.ICY_CUBE) takes the string from m_135815_ on
	 * ICY_CUBE's id as the item name. It registers a supplier that wraps ICY_CUBE.get() in a
	 * BlockItem with default properties.
	 */
	public static final RegistryObject<Item> ICY_CUBE = block(ElderWeaponsModBlocks.ICY_CUBE);
	public static final RegistryObject<Item> NOOB_FISH = REGISTRY.register("noob_fish", () -> new NoobFishItem());
	public static final RegistryObject<Item> WORN_LANTERN = block(ElderWeaponsModBlocks.WORN_LANTERN);
	public static final RegistryObject<Item> WORN_LANTERN_ON_GROUND = block(ElderWeaponsModBlocks.WORN_LANTERN_ON_GROUND);
	/**
	 * Same naming as the block helper, but builds a RecliningSkeletonDisplayItem instead of a
	 * plain BlockItem. The block is still fetched through get() inside the supplier, so it is only
	 * read when the register creates the item.
	 */
	public static final RegistryObject<Item> RECLINING_SKELETON = REGISTRY.register(
			ElderWeaponsModBlocks.RECLINING_SKELETON.getId().m_135815_(),
			() -> new RecliningSkeletonDisplayItem(ElderWeaponsModBlocks.RECLINING_SKELETON.get(),
					new Item.Properties()));
	public static final RegistryObject<Item> DIVINE_COBBLESTONE = block(ElderWeaponsModBlocks.DIVINE_COBBLESTONE);
	public static final RegistryObject<Item> DIVINE_COBBLESTONE_SLAB = block(ElderWeaponsModBlocks.DIVINE_COBBLESTONE_SLAB);
	public static final RegistryObject<Item> DIVINE_COBBLESTONE_STAIRS = block(ElderWeaponsModBlocks.DIVINE_COBBLESTONE_STAIRS);
	public static final RegistryObject<Item> DIVINE_COBBLESTONE_WALL = block(ElderWeaponsModBlocks.DIVINE_COBBLESTONE_WALL);
	public static final RegistryObject<Item> DIVINE_MOSSY_COBBLESTONE = block(ElderWeaponsModBlocks.DIVINE_MOSSY_COBBLESTONE);
	public static final RegistryObject<Item> DIVINE_MOSSY_COBBLESTONE_SLAB = block(ElderWeaponsModBlocks.DIVINE_MOSSY_COBBLESTONE_SLAB);
	public static final RegistryObject<Item> DIVINE_MOSSY_COBBLESTONE_STAIRS = block(ElderWeaponsModBlocks.DIVINE_MOSSY_COBBLESTONE_STAIRS);
	public static final RegistryObject<Item> DIVINE_MOSSY_COBBLESTONE_WALL = block(ElderWeaponsModBlocks.DIVINE_MOSSY_COBBLESTONE_WALL);
	public static final RegistryObject<Item> DIVINE_BRICKS = block(ElderWeaponsModBlocks.DIVINE_BRICKS);
	public static final RegistryObject<Item> DIVINE_BRICK_SLAB = block(ElderWeaponsModBlocks.DIVINE_BRICK_SLAB);
	public static final RegistryObject<Item> DIVINE_BRICK_STAIRS = block(ElderWeaponsModBlocks.DIVINE_BRICK_STAIRS);
	public static final RegistryObject<Item> DIVINE_BRICK_WALL = block(ElderWeaponsModBlocks.DIVINE_BRICK_WALL);
	public static final RegistryObject<Item> DIVINE_BLOCK = block(ElderWeaponsModBlocks.DIVINE_BLOCK);
	public static final RegistryObject<Item> DIVINE_CHISELED_BLOCK = block(ElderWeaponsModBlocks.DIVINE_CHISELED_BLOCK);
	public static final RegistryObject<Item> DIVINE_MOSSY_BRICKS = block(ElderWeaponsModBlocks.DIVINE_MOSSY_BRICKS);
	public static final RegistryObject<Item> DIVINE_MOSSY_BRICK_SLAB = block(ElderWeaponsModBlocks.DIVINE_MOSSY_BRICK_SLAB);
	public static final RegistryObject<Item> DIVINE_MOSSY_BRICK_STAIRS = block(ElderWeaponsModBlocks.DIVINE_MOSSY_BRICK_STAIRS);
	public static final RegistryObject<Item> DIVINE_MOSSY_BRICK_WALL = block(ElderWeaponsModBlocks.DIVINE_MOSSY_BRICK_WALL);
	public static final RegistryObject<Item> DIVINE_CRACKED_BRICKS = block(ElderWeaponsModBlocks.DIVINE_CRACKED_BRICKS);
	public static final RegistryObject<Item> DIVINE_CRACKED_BRICK_SLAB = block(ElderWeaponsModBlocks.DIVINE_CRACKED_BRICK_SLAB);
	public static final RegistryObject<Item> DIVINE_CRACKED_BRICK_STAIRS = block(ElderWeaponsModBlocks.DIVINE_CRACKED_BRICK_STAIRS);
	public static final RegistryObject<Item> DIVINE_CRACKED_BRICK_WALL = block(ElderWeaponsModBlocks.DIVINE_CRACKED_BRICK_WALL);
	public static final RegistryObject<Item> DIVINE_ORNATE_BLOCK = block(ElderWeaponsModBlocks.DIVINE_ORNATE_BLOCK);
	public static final RegistryObject<Item> DIVINE_RAW_BLOCK = block(ElderWeaponsModBlocks.DIVINE_RAW_BLOCK);
	public static final RegistryObject<Item> DIVINE_CRACKED_BLOCK = block(ElderWeaponsModBlocks.DIVINE_CRACKED_BLOCK);
	public static final RegistryObject<Item> DIVINE_CRACKED_SLAB = block(ElderWeaponsModBlocks.DIVINE_CRACKED_SLAB);
	public static final RegistryObject<Item> DIVINE_CRACKED_STAIRS = block(ElderWeaponsModBlocks.DIVINE_CRACKED_STAIRS);
	public static final RegistryObject<Item> DIVINE_CRACKED_WALL = block(ElderWeaponsModBlocks.DIVINE_CRACKED_WALL);
	public static final RegistryObject<Item> DIVINE_WATER_BUCKET = REGISTRY.register("divine_water_bucket",
			() -> new DivineWaterItem());
	public static final RegistryObject<Item> AWD = REGISTRY.register("awd", () -> new AwdItem());
	public static final RegistryObject<Item> DIVINE_MOSS_BLOCK = block(ElderWeaponsModBlocks.DIVINE_MOSS_BLOCK);
	public static final RegistryObject<Item> DIVINE_MOSS_LAYER = block(ElderWeaponsModBlocks.DIVINE_MOSS_LAYER);
	public static final RegistryObject<Item> DIVINE_COLUMN = block(ElderWeaponsModBlocks.DIVINE_COLUMN);
	public static final RegistryObject<Item> DIVINE_SLAB = block(ElderWeaponsModBlocks.DIVINE_SLAB);
	public static final RegistryObject<Item> DIVINE_STAIRS = block(ElderWeaponsModBlocks.DIVINE_STAIRS);
	public static final RegistryObject<Item> DIVINE_WALL = block(ElderWeaponsModBlocks.DIVINE_WALL);
	public static final RegistryObject<Item> DIVINE_RAW_SLAB = block(ElderWeaponsModBlocks.DIVINE_RAW_SLAB);
	public static final RegistryObject<Item> DIVINE_RAW_STAIRS = block(ElderWeaponsModBlocks.DIVINE_RAW_STAIRS);
	public static final RegistryObject<Item> DIVINE_RAW_WALL = block(ElderWeaponsModBlocks.DIVINE_RAW_WALL);
	public static final RegistryObject<Item> ANCIENT_KINGDOM_BANNER = block(ElderWeaponsModBlocks.ANCIENT_KINGDOM_BANNER);
	/**
	 * Passes the entity RegistryObject itself rather than its value, so the entity type is
	 * resolved lazily instead of while items are being created. The two int arguments are the
	 * egg's colours.
	 */
	public static final RegistryObject<Item> SKULL_GUARD_SPAWN_EGG = REGISTRY.register("skull_guard_spawn_egg",
			() -> new ForgeSpawnEggItem(ElderWeaponsModEntities.SKULL_GUARD, -6710887, -13312, new Item.Properties()));
	public static final RegistryObject<Item> COBALT_INGOT = REGISTRY.register("cobalt_ingot",
			() -> new CobaltIngotItem());
	public static final RegistryObject<Item> COBALT_NUGGET = REGISTRY.register("cobalt_nugget",
			() -> new CobaltNuggetItem());
	public static final RegistryObject<Item> COBALT_BLOCK = block(ElderWeaponsModBlocks.COBALT_BLOCK);
	/**
	 * The armor pieces come from nested classes of one item class, with one registry entry per
	 * nested class.
	 */
	public static final RegistryObject<Item> COBALT_HELMET = REGISTRY.register("cobalt_helmet",
			() -> new CobaltItem.Helmet());
	public static final RegistryObject<Item> COBALT_CHESTPLATE = REGISTRY.register("cobalt_chestplate",
			() -> new CobaltItem.Chestplate());
	public static final RegistryObject<Item> COBALT_LEGGINGS = REGISTRY.register("cobalt_leggings",
			() -> new CobaltItem.Leggings());
	public static final RegistryObject<Item> COBALT_BOOTS = REGISTRY.register("cobalt_boots",
			() -> new CobaltItem.Boots());
	/**
	 * A field's position in this class only sets the order in which this register creates entries.
	 * This item still takes its name from its block.
	 */
	public static final RegistryObject<Item> DIVINE_MOSS_SLAB = block(ElderWeaponsModBlocks.DIVINE_MOSS_SLAB);

	/**
	 * Registers an item under the string taken from m_135815_ on the block's id, so block and item
	 * share a name. getId() is read immediately, which needs only the block's RegistryObject to
	 * exist. block.get() waits inside the supplier until the register creates items; calling it
	 * directly here would fail at class load, because the block is not registered yet. Every
	 * BlockItem made here gets default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
