// Stand-in for Minecraft 1.20.1: a key binding with its held state and queued presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
	}

	public void m_7249_(boolean down) {
		// Counting a press here differs from Minecraft, where this setter only stores the held
		// flag.
		if (down && !this.isDown)
			this.clickCount++;
		this.isDown = down;
	}

	public String getName() {
		return name;
	}

	public static void register(KeyMapping mapping) {
		if (!REGISTERED.contains(mapping))
			REGISTERED.add(mapping);
	}

	public static void setKeyDown(int keyCode, boolean down) {
		for (KeyMapping mapping : List.copyOf(REGISTERED)) {
			if (mapping.keyCode == keyCode)
				mapping.m_7249_(down);
		}
	}
}
