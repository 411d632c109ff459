// Stand-in for Minecraft 1.20.1: moves a mob straight toward a position or an entity at its walking speed.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	@Nullable
	private Vec3 targetPos;
	@Nullable
	private Entity targetEntity;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean moveTo(Entity entity, double speed) {
		this.targetPos = null;
		this.targetEntity = entity;
		this.speedModifier = speed;
		// Always true here; Minecraft returns false when no path to the entity can be built.
		return true;
	}

	public void m_26573_() {
		this.targetPos = null;
		this.targetEntity = null;
	}

	public void tick() {
		Vec3 goal = this.targetEntity != null ? (this.targetEntity.m_213877_() ? null : this.targetEntity.m_20182_()) : this.targetPos;
		if (goal == null) {
			this.m_26573_();
			return;
		}
		double dx = goal.f_82479_ - this.mob.m_20185_();
		double dz = goal.f_82481_ - this.mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double reach = this.targetEntity != null ? (this.mob.m_20205_() + this.targetEntity.m_20205_()) / 2.0 : 0.5;
		if (distance <= reach) {
			if (this.targetEntity == null)
				this.m_26573_();
			return;
		}
		AttributeInstance speedAttribute = this.mob.m_21051_(Attributes.f_22279_);
		double speed = (speedAttribute == null ? 0.0 : speedAttribute.getValue()) * this.speedModifier;
		double step = Math.min(speed, distance - reach);
		if (step <= 0.0)
			return;
		float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
		this.mob.m_146922_(yaw);
		this.mob.setYHeadRot(yaw);
		// The mob moves straight at the goal, with no route around obstacles; Minecraft follows a
		// planned path.
		this.mob.move(new Vec3(dx / distance * step, 0.0, dz / distance * step));
	}
}
