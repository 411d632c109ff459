// Stand-in for Minecraft 1.20.1: a list tag of one element type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = TAG_END;

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	public int getElementType() {
		return type;
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int index, Tag tag) {
		check(tag);
		return list.set(index, tag);
	}

	@Override
	public void add(int index, Tag tag) {
		check(tag);
		list.add(index, tag);
	}

	@Override
	public Tag remove(int index) {
		Tag removed = list.remove(index);
		if (list.isEmpty())
			type = TAG_END;
		return removed;
	}

	/**
	 * An end tag (id 0) is accepted here and leaves the type unset; Minecraft refuses to add one.
	 */
	private void check(Tag tag) {
		if (type == TAG_END)
			type = tag.getId();
		else if (type != tag.getId())
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
	}

	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.m_6426_());
		return copy;
	}

	/**
	 * Elements print through toString, so numbers lack Minecraft's SNBT suffixes.
	 */
	@Override
	public String m_7916_() {
		StringBuilder sb = new StringBuilder("[");
		for (Tag t : list) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(t);
		}
		return sb.append(']').toString();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
