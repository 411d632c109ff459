// Stand-in for Minecraft 1.20.1: a player's progress on one advancement (which criteria are done).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		// An advancement with no requirement groups counts as done here; Minecraft reports it as
		// not done.
		for (List<String> group : advancement.getRequirements()) {
			boolean any = false;
			for (String criterion : group)
				any |= done.contains(criterion);
			if (!any)
				return false;
		}
		return true;
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		for (String criterion : advancement.getCriteria())
			if (!done.contains(criterion))
				remaining.add(criterion);
		return remaining;
	}

	public boolean grantProgress(String criterion) {
		return advancement.getCriteria().contains(criterion) && done.add(criterion);
	}
}
