// Stand-in for Minecraft 1.20.1: targets the mob that last hurt this one, and optionally alerts mobs of the same type nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private final PathfinderMob mob;
	private boolean alertSameType;
	private int timestamp;

	/**
	 * The classes passed here and to m_26044_ are ignored in this stub, so no type is exempt;
	 * Minecraft skips those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = this.mob.getLastHurtByMob();
		return attacker != null && attacker.m_6084_() && this.mob.getLastHurtByMobTimestamp() != this.timestamp;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		LivingEntity attacker = this.mob.getLastHurtByMob();
		this.mob.m_6710_(attacker);
		this.timestamp = this.mob.getLastHurtByMobTimestamp();
		if (this.alertSameType) {
			double range = this.mob.m_21133_(Attributes.f_22277_);
			for (Mob other : this.mob.m_9236_().m_6443_(this.mob.getClass(), this.mob.m_20191_().m_82377_(range, 10.0, range), e -> e != this.mob && e.m_5448_() == null))
				other.m_6710_(attacker);
		}
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		return this;
	}
}
