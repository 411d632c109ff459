/*
 * Declares each block the mod adds and hands it to one Forge deferred block register under the
 * elder_weapons namespace. Each public constant holds a RegistryObject whose supplier builds its
 * block only when Forge fills the block registry, so loading this class does not instantiate any
 * block class. Other code reaches a block through a constant's get(), which works only after the
 * register has been attached to the mod event bus and block registration has run. The registry
 * name strings, not the field names, become the ids that saved worlds and resource files refer to.
 */
package net.mcreator.elderweapons.init;

import net.mcreator.elderweapons.block.AncientKingdomBannerBlock;
import net.mcreator.elderweapons.block.CobaltBlockBlock;
import net.mcreator.elderweapons.block.DivineBlockBlock;
import net.mcreator.elderweapons.block.DivineBrickSlabBlock;
import net.mcreator.elderweapons.block.DivineBrickStairsBlock;
import net.mcreator.elderweapons.block.DivineBrickWallBlock;
import net.mcreator.elderweapons.block.DivineBricksBlock;
import net.mcreator.elderweapons.block.DivineChiseledBlockBlock;
import net.mcreator.elderweapons.block.DivineCobblestoneBlock;
import net.mcreator.elderweapons.block.DivineCobblestoneSlabBlock;
import net.mcreator.elderweapons.block.DivineCobblestoneStairsBlock;
import net.mcreator.elderweapons.block.DivineCobblestoneWallBlock;
import net.mcreator.elderweapons.block.DivineColumnBlock;
import net.mcreator.elderweapons.block.DivineCrackedBlockBlock;
import net.mcreator.elderweapons.block.DivineCrackedBrickSlabBlock;
import net.mcreator.elderweapons.block.DivineCrackedBrickStairsBlock;
import net.mcreator.elderweapons.block.DivineCrackedBrickWallBlock;
import net.mcreator.elderweapons.block.DivineCrackedBricksBlock;
import net.mcreator.elderweapons.block.DivineCrackedSlabBlock;
import net.mcreator.elderweapons.block.DivineCrackedStairsBlock;
import net.mcreator.elderweapons.block.DivineCrackedWallBlock;
import net.mcreator.elderweapons.block.DivineMossBlockBlock;
import net.mcreator.elderweapons.block.DivineMossLayerBlock;
import net.mcreator.elderweapons.block.DivineMossSlabBlock;
import net.mcreator.elderweapons.block.DivineMossyBrickSlabBlock;
import net.mcreator.elderweapons.block.DivineMossyBrickStairsBlock;
import net.mcreator.elderweapons.block.DivineMossyBrickWallBlock;
import net.mcreator.elderweapons.block.DivineMossyBricksBlock;
import net.mcreator.elderweapons.block.DivineMossyCobblestoneBlock;
import net.mcreator.elderweapons.block.DivineMossyCobblestoneSlabBlock;
import net.mcreator.elderweapons.block.DivineMossyCobblestoneStairsBlock;
import net.mcreator.elderweapons.block.DivineMossyCobblestoneWallBlock;
import net.mcreator.elderweapons.block.DivineOrnateBlockBlock;
import net.mcreator.elderweapons.block.DivineRawBlockBlock;
import net.mcreator.elderweapons.block.DivineRawSlabBlock;
import net.mcreator.elderweapons.block.DivineRawStairsBlock;
import net.mcreator.elderweapons.block.DivineRawWallBlock;
import net.mcreator.elderweapons.block.DivineSlabBlock;
import net.mcreator.elderweapons.block.DivineStairsBlock;
import net.mcreator.elderweapons.block.DivineWallBlock;
import net.mcreator.elderweapons.block.DivineWaterBlock;
import net.mcreator.elderweapons.block.IcyCubeBlock;
import net.mcreator.elderweapons.block.RecliningSkeletonBlock;
import net.mcreator.elderweapons.block.WornLanternBlock;
import net.mcreator.elderweapons.block.WornLanternOnGroundBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static, so the class is used only through its constants.
 */
public class ElderWeaponsModBlocks {
	/**
	 * This must stay above every RegistryObject field: static fields initialize in textual order,
	 * and a field declared earlier would call register on a still-null REGISTRY and throw
	 * NullPointerException while the class loads. The second argument is the namespace, so
	 * "icy_cube" becomes the id elder_weapons:icy_cube.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"elder_weapons");
	/**
	 * Each registry name must be lowercase and unique within this register, and a repeated name
	 * makes register throw. The supplier is stored and run by Forge during block registration, so
	 * the block constructors run then rather than here.
	 */
	public static final RegistryObject<Block> ICY_CUBE = REGISTRY.register("icy_cube", () -> new IcyCubeBlock());
	/**
	 * Constants expose the plain Block type, so code that needs members specific to
	 * WornLanternBlock must cast the result of get().
	 */
	public static final RegistryObject<Block> WORN_LANTERN = REGISTRY.register("worn_lantern",
			() -> new WornLanternBlock());
	public static final RegistryObject<Block> WORN_LANTERN_ON_GROUND = REGISTRY.register("worn_lantern_on_ground",
			() -> new WornLanternOnGroundBlock());
	public static final RegistryObject<Block> RECLINING_SKELETON = REGISTRY.register("reclining_skeleton",
			() -> new RecliningSkeletonBlock());
	/**
	 * The cobblestone, mossy cobblestone, brick, mossy brick, cracked brick, cracked, raw and
	 * plain divine families each pair a full block with slab, stairs and wall variants. Each
	 * variant is a distinct block with its own id, for example divine_cobblestone_slab becomes
	 * elder_weapons:divine_cobblestone_slab, and adding a variant takes a new class and a new
	 * entry here.
	 */
	public static final RegistryObject<Block> DIVINE_COBBLESTONE = REGISTRY.register("divine_cobblestone",
			() -> new DivineCobblestoneBlock());
	public static final RegistryObject<Block> DIVINE_COBBLESTONE_SLAB = REGISTRY.register("divine_cobblestone_slab",
			() -> new DivineCobblestoneSlabBlock());
	public static final RegistryObject<Block> DIVINE_COBBLESTONE_STAIRS = REGISTRY.register("divine_cobblestone_stairs",
			() -> new DivineCobblestoneStairsBlock());
	public static final RegistryObject<Block> DIVINE_COBBLESTONE_WALL = REGISTRY.register("divine_cobblestone_wall",
			() -> new DivineCobblestoneWallBlock());
	/**
	 * Only the string is seen by the game. Renaming it changes the block id, and blocks already
	 * saved under the old id no longer load as this block.
	 */
	public static final RegistryObject<Block> DIVINE_MOSSY_COBBLESTONE = REGISTRY
			.register("divine_mossy_cobblestone", () -> new DivineMossyCobblestoneBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_COBBLESTONE_SLAB = REGISTRY
			.register("divine_mossy_cobblestone_slab", () -> new DivineMossyCobblestoneSlabBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_COBBLESTONE_STAIRS = REGISTRY
			.register("divine_mossy_cobblestone_stairs", () -> new DivineMossyCobblestoneStairsBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_COBBLESTONE_WALL = REGISTRY
			.register("divine_mossy_cobblestone_wall", () -> new DivineMossyCobblestoneWallBlock());
	/**
	 * Calling get() on this or any other constant before block registration has run throws, so
	 * such calls belong in code that runs later, such as setup handlers or gameplay.
	 */
	public static final RegistryObject<Block> DIVINE_BRICKS = REGISTRY.register("divine_bricks",
			() -> new DivineBricksBlock());
	public static final RegistryObject<Block> DIVINE_BRICK_SLAB = REGISTRY.register("divine_brick_slab",
			() -> new DivineBrickSlabBlock());
	public static final RegistryObject<Block> DIVINE_BRICK_STAIRS = REGISTRY.register("divine_brick_stairs",
			() -> new DivineBrickStairsBlock());
	public static final RegistryObject<Block> DIVINE_BRICK_WALL = REGISTRY.register("divine_brick_wall",
			() -> new DivineBrickWallBlock());
	public static final RegistryObject<Block> DIVINE_BLOCK = REGISTRY.register("divine_block",
			() -> new DivineBlockBlock());
	public static final RegistryObject<Block> DIVINE_CHISELED_BLOCK = REGISTRY.register("divine_chiseled_block",
			() -> new DivineChiseledBlockBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_BRICKS = REGISTRY.register("divine_mossy_bricks",
			() -> new DivineMossyBricksBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_BRICK_SLAB = REGISTRY.register("divine_mossy_brick_slab",
			() -> new DivineMossyBrickSlabBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_BRICK_STAIRS = REGISTRY.register("divine_mossy_brick_stairs",
			() -> new DivineMossyBrickStairsBlock());
	public static final RegistryObject<Block> DIVINE_MOSSY_BRICK_WALL = REGISTRY.register("divine_mossy_brick_wall",
			() -> new DivineMossyBrickWallBlock());
	/**
	 * divine_cracked_bricks and divine_cracked_block further down are separate blocks with
	 * separate variant sets, and only the brick set has brick in its names, e.g.
	 * divine_cracked_brick_wall versus divine_cracked_wall.
	 */
	public static final RegistryObject<Block> DIVINE_CRACKED_BRICKS = REGISTRY.register("divine_cracked_bricks",
			() -> new DivineCrackedBricksBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_BRICK_SLAB = REGISTRY.register("divine_cracked_brick_slab",
			() -> new DivineCrackedBrickSlabBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_BRICK_STAIRS = REGISTRY
			.register("divine_cracked_brick_stairs", () -> new DivineCrackedBrickStairsBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_BRICK_WALL = REGISTRY
			.register("divine_cracked_brick_wall", () -> new DivineCrackedBrickWallBlock());
	public static final RegistryObject<Block> DIVINE_ORNATE_BLOCK = REGISTRY.register("divine_ornate_block",
			() -> new DivineOrnateBlockBlock());
	/**
	 * The raw family is split: its full block is here, while its slab, stairs and wall are
	 * registered further down, after divine_wall.
	 */
	public static final RegistryObject<Block> DIVINE_RAW_BLOCK = REGISTRY.register("divine_raw_block",
			() -> new DivineRawBlockBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_BLOCK = REGISTRY.register("divine_cracked_block",
			() -> new DivineCrackedBlockBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_SLAB = REGISTRY.register("divine_cracked_slab",
			() -> new DivineCrackedSlabBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_STAIRS = REGISTRY.register("divine_cracked_stairs",
			() -> new DivineCrackedStairsBlock());
	public static final RegistryObject<Block> DIVINE_CRACKED_WALL = REGISTRY.register("divine_cracked_wall",
			() -> new DivineCrackedWallBlock());
	/**
	 * This is the block form of divine water. ElderWeaponsModFluidTypes registers a FluidType
	 * under the same name, divine_water, and the two do not clash because block and fluid type ids
	 * live in separate registries.
	 */
	public static final RegistryObject<Block> DIVINE_WATER = REGISTRY.register("divine_water",
			() -> new DivineWaterBlock());
	public static final RegistryObject<Block> DIVINE_MOSS_BLOCK = REGISTRY.register("divine_moss_block",
			() -> new DivineMossBlockBlock());
	public static final RegistryObject<Block> DIVINE_MOSS_LAYER = REGISTRY.register("divine_moss_layer",
			() -> new DivineMossLayerBlock());
	public static final RegistryObject<Block> DIVINE_COLUMN = REGISTRY.register("divine_column",
			() -> new DivineColumnBlock());
	public static final RegistryObject<Block> DIVINE_SLAB = REGISTRY.register("divine_slab",
			() -> new DivineSlabBlock());
	public static final RegistryObject<Block> DIVINE_STAIRS = REGISTRY.register("divine_stairs",
			() -> new DivineStairsBlock());
	public static final RegistryObject<Block> DIVINE_WALL = REGISTRY.register("divine_wall", () -> new DivineWallBlock());
	public static final RegistryObject<Block> DIVINE_RAW_SLAB = REGISTRY.register("divine_raw_slab",
			() -> new DivineRawSlabBlock());
	public static final RegistryObject<Block> DIVINE_RAW_STAIRS = REGISTRY.register("divine_raw_stairs",
			() -> new DivineRawStairsBlock());
	public static final RegistryObject<Block> DIVINE_RAW_WALL = REGISTRY.register("divine_raw_wall",
			() -> new DivineRawWallBlock());
	/**
	 * The banner and the cobalt block stand outside the divine families, and like every entry here
	 * they are built by a no-argument constructor.
	 */
	public static final RegistryObject<Block> ANCIENT_KINGDOM_BANNER = REGISTRY.register("ancient_kingdom_banner",
			() -> new AncientKingdomBannerBlock());
	public static final RegistryObject<Block> COBALT_BLOCK = REGISTRY.register("cobalt_block",
			() -> new CobaltBlockBlock());
	/**
	 * In this file the moss family has only a full block, a layer and this slab, with no stairs or
	 * wall.
	 */
	public static final RegistryObject<Block> DIVINE_MOSS_SLAB = REGISTRY.register("divine_moss_slab",
			() -> new DivineMossSlabBlock());
}
