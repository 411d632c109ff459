// Stand-in for Minecraft 1.20.1: a shot or thrown entity with an owner.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.ownerUUID = owner == null ? null : owner.m_20148_();
		this.cachedOwner = owner;
	}

	@Nullable
	public Entity m_19749_() {
		if (this.cachedOwner != null && !this.cachedOwner.m_213877_())
			return this.cachedOwner;
		if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel serverLevel) {
			for (Entity entity : serverLevel.m_6443_(Entity.class, this.m_20191_().m_82400_(1.0E7), e -> this.ownerUUID.equals(e.m_20148_()))) {
				this.cachedOwner = entity;
				return entity;
			}
		}
		return null;
	}

	@Override
	public void m_8119_() {
		if (!this.leftOwner)
			this.leftOwner = this.checkLeftOwner();
		super.m_8119_();
	}

	/**
	 * Tests only the owner's own box grown by 1, unlike Minecraft, which checks for entities
	 * sharing the owner's root vehicle along the projectile's path.
	 */
	private boolean checkLeftOwner() {
		Entity owner = this.m_19749_();
		return owner == null || !owner.m_20191_().m_82400_(1.0).intersects(this.m_20191_());
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		Vec3 direction = length == 0.0 ? Vec3.f_82478_ : new Vec3(x / length, y / length, z / length);
		double spread = 0.0172275 * inaccuracy;
		// Offsets each axis uniformly within plus or minus spread, unlike Minecraft, which draws
		// each offset from a triangular distribution centred on zero.
		direction = direction.m_82520_((this.f_19796_.m_188500_() * 2.0 - 1.0) * spread, (this.f_19796_.m_188500_() * 2.0 - 1.0) * spread, (this.f_19796_.m_188500_() * 2.0 - 1.0) * spread);
		Vec3 motion = direction.m_82490_(velocity);
		this.m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0 / Math.PI)));
		this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180.0 / Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	protected boolean canHitEntity(Entity target) {
		if (target == this || !target.m_6084_() || !target.m_6087_())
			return false;
		Entity owner = this.m_19749_();
		return owner == null || this.leftOwner || (target != owner && !target.m_20197_().contains(owner));
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			this.m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			this.m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/**
	 * Empty here, unlike Minecraft, where the struck block state is told of the hit.
	 */
	protected void m_8060_(BlockHitResult result) {
	}

	protected static BlockPos blockAt(Vec3 pos) {
		return BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		if (this.ownerUUID != null)
			compound.m_128362_("Owner", this.ownerUUID);
		compound.m_128379_("LeftOwner", this.leftOwner);
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		if (compound.m_128403_("Owner")) {
			this.ownerUUID = compound.m_128342_("Owner");
			this.cachedOwner = null;
		}
		this.leftOwner = compound.m_128471_("LeftOwner");
	}
}
