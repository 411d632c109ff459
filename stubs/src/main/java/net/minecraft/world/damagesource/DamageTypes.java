// Stand-in for Minecraft 1.20.1: the keys of the vanilla damage types the mod tests for and the host uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only thirteen vanilla damage-type keys are declared here, whereas Minecraft's DamageTypes
 * declares every vanilla damage type.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = create("generic");
	public static final ResourceKey<DamageType> f_268631_ = create("in_fire");
	public static final ResourceKey<DamageType> f_268450_ = create("lightning_bolt");
	public static final ResourceKey<DamageType> f_268585_ = create("cactus");
	public static final ResourceKey<DamageType> f_268671_ = create("fall");
	public static final ResourceKey<DamageType> f_268722_ = create("drown");
	public static final ResourceKey<DamageType> f_268464_ = create("player_attack");
	public static final ResourceKey<DamageType> f_268566_ = create("mob_attack");
	public static final ResourceKey<DamageType> f_268515_ = create("magic");
	public static final ResourceKey<DamageType> f_268526_ = create("falling_anvil");
	public static final ResourceKey<DamageType> f_268482_ = create("dragon_breath");
	public static final ResourceKey<DamageType> f_268493_ = create("wither");
	public static final ResourceKey<DamageType> f_268641_ = create("wither_skull");

	private static ResourceKey<DamageType> create(String name) {
		return ResourceKey.create(Registries.f_268580_, new ResourceLocation("minecraft", name));
	}
}
