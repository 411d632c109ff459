// Stand-in for Minecraft 1.20.1: a literal or translatable text component with appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public String getText() {
		return text;
	}

	public String getKey() {
		return key;
	}

	public Object[] getArgs() {
		return args;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public List<Component> getSiblings() {
		return siblings;
	}

	/**
	 * No translation happens here: Minecraft looks the key up and fills its %s slots, while this
	 * prints the raw key followed by each argument after a space.
	 */
	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (key != null) {
			sb.append(key);
			for (Object arg : args)
				sb.append(' ').append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
		} else {
			sb.append(text);
		}
		for (Component sibling : siblings)
			sb.append(sibling.getString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && m.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
