// Stand-in for Minecraft 1.20.1: a GUI screen; here only the modifier-key state it reports.
package net.minecraft.client.gui.screens;

public abstract class Screen {
	private static boolean altDown;

	/**
	 * Returns the flag from setAltDown; Minecraft polls the keyboard instead.
	 */
	public static boolean m_96639_() {
		return altDown;
	}

	public static void setAltDown(boolean down) {
		altDown = down;
	}
}
