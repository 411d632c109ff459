// Stand-in for Minecraft 1.20.1: a boss bar: name, colour, overlay and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/**
 * Keeps no darken-screen, boss-music or fog flags, unlike vanilla.
 */
public abstract class BossEvent {
	private final UUID id;
	protected Component name;
	protected float progress;
	protected BossEvent.BossBarColor color;
	protected BossEvent.BossBarOverlay overlay;

	public BossEvent(UUID id, Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
		this.id = id;
		this.name = name;
		this.color = color;
		this.overlay = overlay;
		this.progress = 1.0F;
	}

	public Component getName() {
		return this.name;
	}

	public float getProgress() {
		return this.progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	public enum BossBarColor {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum BossBarOverlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
