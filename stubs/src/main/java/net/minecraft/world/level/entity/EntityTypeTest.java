// Stand-in for Minecraft 1.20.1: a type test that casts a base entity to a narrower type or gives null.
package net.minecraft.world.level.entity;

import javax.annotation.Nullable;

public interface EntityTypeTest<B, T extends B> {
	static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) {
		return new EntityTypeTest<>() {
			@Override
			@Nullable
			public T tryCast(B entity) {
				return type.isInstance(entity) ? type.cast(entity) : null;
			}

			@Override
			public Class<? extends B> getBaseClass() {
				return type;
			}
		};
	}

	@Nullable
	T tryCast(B entity);

	Class<? extends B> getBaseClass();
}
