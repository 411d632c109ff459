// Stand-in for Minecraft 1.20.1: one instance of damage: its type and the entities behind it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Holds no source position, which vanilla's DamageSource also carries.
 */
public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return this.type.is(key);
	}

	@Nullable
	public Entity m_7640_() {
		return this.directEntity;
	}

	@Nullable
	public Entity m_7639_() {
		return this.causingEntity;
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.type + ")";
	}
}
