// Stand-in for Minecraft 1.20.1: a compound tag (string keys to tags, insertion ordered).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	/**
	 * Insertion ordered, unlike Minecraft's CompoundTag, which keeps a HashMap, so key order when
	 * iterating, printing or writing can differ.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	@Nullable
	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	@Nullable
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public int size() {
		return tags.size();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public byte m_128435_(String key) {
		Tag tag = tags.get(key);
		return tag == null ? TAG_END : tag.getId();
	}

	public boolean m_128425_(String key, int type) {
		byte id = m_128435_(key);
		if (id == type)
			return true;
		return type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE;
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void m_128376_(String key, short value) {
		tags.put(key, ShortTag.valueOf(value));
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void m_128350_(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public void m_128379_(String key, boolean value) {
		m_128344_(key, (byte) (value ? 1 : 0));
	}

	public void m_128385_(String key, int[] value) {
		tags.put(key, new IntArrayTag(value));
	}

	public void m_128362_(String key, UUID value) {
		long most = value.getMostSignificantBits();
		long least = value.getLeastSignificantBits();
		m_128385_(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	/**
	 * Number's conversions cut float and double values toward zero, but Minecraft's getters floor
	 * them, so a stored -1.5 reads as -1 here and as -2 there.
	 */
	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0;
	}

	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public int[] m_128465_(String key) {
		return tags.get(key) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0];
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag a && a.getAsIntArray().length == 4;
	}

	public UUID m_128342_(String key) {
		int[] a = m_128465_(key);
		if (a.length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int elementType) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType))
			return list;
		return new ListTag();
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	public CompoundTag m_128391_(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(e.getKey(), e.getValue().m_6426_());
		}
		return this;
	}

	@Override
	public String m_7916_() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			// This is not SNBT: keys are never quoted and numbers print without Minecraft's type
			// suffixes, so a byte 1 shows as 1, not 1b.
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
