// Stand-in for Minecraft 1.20.1: walks to the mob's target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	/**
	 * Never read in this stub. In Minecraft, the goal stops once the path is done unless this is
	 * true.
	 */
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
	}

	@Override
	public void m_8056_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target != null)
			this.f_25540_.m_21573_().moveTo(target, this.speedModifier);
		this.f_25540_.m_21561_(true);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target instanceof Player player && (player.m_5833_() || player.m_7500_()))
			this.f_25540_.m_6710_(null);
		this.f_25540_.m_21561_(false);
		this.f_25540_.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.f_25540_.m_5448_();
		if (target == null)
			return;
		this.f_25540_.m_7618_(EntityAnchorArgument.Anchor.FEET, target.m_20182_());
		this.f_25540_.m_146926_(0.0F);
		// This stub re-paths on every tick; Minecraft waits several ticks between path
		// recalculations.
		this.f_25540_.m_21573_().moveTo(target, this.speedModifier);
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		this.m_6739_(target, this.f_25540_.m_20280_(target));
	}

	protected void m_6739_(LivingEntity target, double distSqr) {
		if (distSqr <= this.m_6639_(target) && this.ticksUntilNextAttack <= 0) {
			// Unlike Minecraft, the mob does not swing its arm before the hit.
			this.m_25563_();
			this.f_25540_.m_7327_(target);
		}
	}

	protected void m_25563_() {
		this.ticksUntilNextAttack = 20;
	}

	protected double m_6639_(LivingEntity target) {
		return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
