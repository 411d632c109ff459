// Stand-in for Minecraft 1.20.1: runs a mob's goals by priority: starts those that can run, ticks and stops them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<GoalSelector.WrappedGoal> availableGoals = new ArrayList<>();

	/**
	 * Goals can be added but never removed in this stub, and no control flag can be disabled;
	 * Minecraft's selector allows both.
	 */
	public void m_25352_(int priority, Goal goal) {
		this.availableGoals.add(new GoalSelector.WrappedGoal(priority, goal));
		this.availableGoals.sort(Comparator.comparingInt(w -> w.priority));
	}

	public void tick() {
		List<GoalSelector.WrappedGoal> goals = new ArrayList<>(this.availableGoals);
		for (GoalSelector.WrappedGoal wrapped : goals) {
			if (wrapped.running && !wrapped.goal.m_8045_())
				wrapped.stop();
		}
		for (GoalSelector.WrappedGoal wrapped : goals) {
			if (!wrapped.running && this.canReplaceHolders(wrapped, goals) && wrapped.goal.m_8036_()) {
				for (GoalSelector.WrappedGoal other : goals) {
					if (other != wrapped && other.running && shareFlag(other, wrapped))
						other.stop();
				}
				wrapped.running = true;
				wrapped.goal.m_8056_();
			}
		}
		for (GoalSelector.WrappedGoal wrapped : goals) {
			if (wrapped.running)
				wrapped.goal.m_8037_();
		}
	}

	private boolean canReplaceHolders(GoalSelector.WrappedGoal candidate, List<GoalSelector.WrappedGoal> goals) {
		for (GoalSelector.WrappedGoal other : goals) {
			if (other != candidate && other.running && shareFlag(other, candidate) && (!other.goal.isInterruptable() || other.priority <= candidate.priority))
				return false;
		}
		return true;
	}

	private static boolean shareFlag(GoalSelector.WrappedGoal a, GoalSelector.WrappedGoal b) {
		for (Goal.Flag flag : a.goal.getFlags()) {
			if (b.goal.getFlags().contains(flag))
				return true;
		}
		return false;
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void stop() {
			this.running = false;
			this.goal.m_8041_();
		}
	}
}
