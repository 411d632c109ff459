// Stand-in for Minecraft 1.20.1: targets the nearest living entity of a type within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	@Nullable
	private LivingEntity found;

	/**
	 * mustSee and mustReach are ignored here, and the search runs on every call; Minecraft checks
	 * line of sight when asked and searches only at random intervals.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		double range = this.mob.m_21133_(Attributes.f_22277_);
		this.found = this.mob.m_9236_().m_6443_(this.targetType, this.mob.m_20191_().m_82377_(range, 4.0, range), NearestAttackableTargetGoal::canAttack).stream()
				.filter(e -> e != this.mob).min(Comparator.comparingDouble(this.mob::m_20280_)).orElse(null);
		return this.found != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && canAttack(target);
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.found);
	}

	private static boolean canAttack(LivingEntity entity) {
		return entity.m_6084_() && !(entity instanceof Player player && (player.m_5833_() || player.m_7500_()));
	}
}
