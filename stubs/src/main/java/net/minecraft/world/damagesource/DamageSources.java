// Stand-in for Minecraft 1.20.1: makes damage sources from the level's damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
	}

	/**
	 * Builds a new DamageSource on every call, whereas vanilla reuses one instance per entity-less
	 * type, so identity comparisons differ.
	 */
	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(this.damageTypes.m_246971_(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(this.damageTypes.m_246971_(key), direct, causing);
	}

	public DamageSource inFire() {
		return this.source(DamageTypes.f_268631_);
	}

	public DamageSource lightningBolt() {
		return this.source(DamageTypes.f_268450_);
	}

	public DamageSource fall() {
		return this.source(DamageTypes.f_268671_);
	}

	public DamageSource magic() {
		return this.source(DamageTypes.f_268515_);
	}

	public DamageSource wither() {
		return this.source(DamageTypes.f_268493_);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return this.source(DamageTypes.f_268566_, mob, mob);
	}

	public DamageSource playerAttack(Player player) {
		return this.source(DamageTypes.f_268464_, player, player);
	}

	public DamageSource generic() {
		return this.source(DamageTypes.GENERIC);
	}

}
