// Stand-in for Minecraft 1.20.1: the numeric tags (byte, short, int, long, float, double).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number getAsNumber();

	/**
	 * Minecraft adds a type suffix, such as 1b or 2.5d.
	 */
	@Override
	public String m_7916_() {
		return String.valueOf(getAsNumber());
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.getId() == getId() && n.getAsNumber().equals(getAsNumber());
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
