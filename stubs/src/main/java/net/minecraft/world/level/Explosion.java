// Stand-in for Minecraft 1.20.1: an explosion that hurts and pushes entities in range and, unless NONE, breaks weak blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private static final ResourceKey<DamageType> EXPLOSION = ResourceKey.create(Registries.f_268580_, new ResourceLocation("minecraft", "explosion"));
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final Level.ExplosionInteraction interaction;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	/**
	 * Hurts entities and breaks blocks in one call, unlike Minecraft, which splits these into two
	 * steps.
	 */
	public void explode() {
		Vec3 center = new Vec3(x, y, z);
		double reach = radius * 2.0;
		DamageSource damage = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(EXPLOSION), source);
		for (Entity entity : level.m_6443_(Entity.class, new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1), e -> true)) {
			Vec3 pos = entity.m_20182_();
			double distance = Math.sqrt(pos.distanceToSqr(center));
			if (distance > reach)
				continue;
			double impact = 1.0 - distance / reach;
			// Damage is impact*radius*7+1, while Minecraft scales impact i by exposure and deals
			// (i*i+i)/2*7*2*radius+1.
			entity.m_6469_(damage, (float) (impact * radius * 7.0 + 1.0));
			Vec3 push = pos.m_82546_(center).m_82541_().m_82490_(impact);
			entity.m_20256_(entity.m_20184_().m_82549_(push));
		}
		if (interaction == Level.ExplosionInteraction.NONE)
			return;
		List<BlockPos> toBlow = new ArrayList<>();
		int r = (int) Math.ceil(radius);
		BlockPos origin = BlockPos.m_274561_(x, y, z);
		for (int dx = -r; dx <= r; dx++) {
			for (int dy = -r; dy <= r; dy++) {
				for (int dz = -r; dz <= r; dz++) {
					// Blocks are chosen by sphere and by resistance below radius*2, unlike
					// Minecraft's fading rays.
					if (dx * dx + dy * dy + dz * dz > radius * radius)
						continue;
					BlockPos pos = origin.m_7918_(dx, dy, dz);
					BlockState state = level.m_8055_(pos);
					if (!state.m_60795_() && state.m_60734_().m_7325_() < radius * 2.0F)
						toBlow.add(pos);
				}
			}
		}
		for (BlockPos pos : toBlow)
			level.destroyBlock(pos, true);
	}
}
