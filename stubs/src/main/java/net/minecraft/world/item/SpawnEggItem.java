// Stand-in for Minecraft 1.20.1: a spawn egg of an entity type.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;
	private final int backgroundColor;
	private final int highlightColor;

	/**
	 * Not added to a per-type egg map, unlike Minecraft.
	 */
	public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	@Nullable
	protected EntityType<?> getDefaultType() {
		return defaultType;
	}
}
