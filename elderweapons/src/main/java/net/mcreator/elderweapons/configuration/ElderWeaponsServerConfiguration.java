/*
 * Builds a server config spec holding one boolean option, defaulting to false, inside a "Weapons"
 * section. SPEC is ready only after the static block pops that section and builds the spec.
 */
package net.mcreator.elderweapons.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ElderWeaponsServerConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WEAPON_OWNERING;
	static {
		BUILDER.push("Weapons");
		WEAPON_OWNERING = BUILDER.comment("\u00a78When enabled, other players cannot hold your weapon.").define("\u00a7eWeapon Ownering", false);

		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
