// Stand-in for Minecraft 1.20.1: an arrow-like projectile: flies under gravity, hurts the first entity it meets, sticks in blocks.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private static final ResourceKey<DamageType> ARROW = ResourceKey.create(Registries.f_268580_, new ResourceLocation("minecraft", "arrow"));
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_) {
			if (!this.m_9236_().m_5776_() && ++this.life >= 1200)
				this.m_146870_();
			return;
		}
		Vec3 from = this.m_20182_();
		Vec3 motion = this.m_20184_();
		Vec3 to = from.m_82549_(motion);
		if (!this.m_9236_().m_5776_()) {
			// Entities are checked along the whole step before any block, so one behind a wall
			// within the step can be hit; Minecraft clips against blocks first and looks for
			// entities only up to that point.
			Entity hit = this.findHitEntity(from, to);
			if (hit != null) {
				this.m_6532_(new EntityHitResult(hit));
				if (this.m_213877_())
					return;
			} else {
				BlockHitResult blockHit = this.findHitBlock(from, motion);
				if (blockHit != null) {
					this.m_6034_(blockHit.m_82450_().f_82479_, blockHit.m_82450_().f_82480_, blockHit.m_82450_().f_82481_);
					this.m_6532_(blockHit);
					return;
				}
			}
		}
		motion = this.m_20184_();
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		double gravity = this.m_20068_() ? 0.0 : 0.05;
		this.m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - gravity, motion.f_82481_ * 0.99);
	}

	@Nullable
	private Entity findHitEntity(Vec3 from, Vec3 to) {
		AABB swept = this.m_20191_().m_82377_(Math.abs(to.f_82479_ - from.f_82479_) + 0.3, Math.abs(to.f_82480_ - from.f_82480_) + 0.3, Math.abs(to.f_82481_ - from.f_82481_) + 0.3);
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity candidate : this.m_9236_().m_6443_(Entity.class, swept, this::canHitEntity)) {
			AABB box = candidate.m_20191_().m_82400_(0.3);
			double t = segmentEntry(box, from, to);
			if (t >= 0.0 && t < best) {
				best = t;
				nearest = candidate;
			}
		}
		return nearest;
	}

	private static double segmentEntry(AABB box, Vec3 from, Vec3 to) {
		double tMin = 0.0;
		double tMax = 1.0;
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double[] min = {box.minX, box.minY, box.minZ};
		double[] max = {box.maxX, box.maxY, box.maxZ};
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) {
				if (start[axis] < min[axis] || start[axis] > max[axis])
					return -1.0;
			} else {
				double t1 = (min[axis] - start[axis]) / delta[axis];
				double t2 = (max[axis] - start[axis]) / delta[axis];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return -1.0;
			}
		}
		return tMin;
	}

	@Nullable
	private BlockHitResult findHitBlock(Vec3 from, Vec3 motion) {
		double length = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(length * 4.0));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
			BlockState state = this.m_9236_().m_8055_(blockAt(point));
			// Any non-air block without fluid counts as a full-cube hit here, so plants such as
			// grass stop the arrow; Minecraft traces collision shapes.
			if (!state.m_60795_() && state.m_60819_().m_76178_())
				return new BlockHitResult(point, Direction.fromYRot(this.m_146908_()).m_122424_(), blockAt(point), false);
		}
		return null;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 motion = this.m_20184_();
		double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * this.baseDamage, Integer.MAX_VALUE)));
		Entity owner = this.m_19749_();
		DamageSource source = this.m_269291_().source(ARROW, this, owner == null ? this : owner);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living)
				this.m_7761_(living);
			this.m_146870_();
		} else {
			this.m_20256_(motion.m_82490_(-0.1));
			this.m_146922_(this.m_146908_() + 180.0F);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		this.m_20256_(Vec3.f_82478_);
		this.f_36703_ = true;
	}

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("inGround", this.f_36703_);
		compound.m_128347_("damage", this.baseDamage);
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.f_36703_ = compound.m_128471_("inGround");
		if (compound.m_128441_("damage"))
			this.baseDamage = compound.m_128459_("damage");
	}
}
