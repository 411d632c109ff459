// Stand-in for Minecraft 1.20.1: a block's set of sounds.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_279557_ = new SoundType(1.0F, 1.0F, "intentionally_empty", "intentionally_empty", "intentionally_empty", "intentionally_empty", "intentionally_empty");
	public static final SoundType f_56742_ = of("stone");
	/**
	 * Pitch is 1.0 here, while Minecraft's metal sound type uses pitch 1.5.
	 */
	public static final SoundType f_56743_ = of("metal");
	public static final SoundType f_154669_ = of("moss");
	private final float volume;
	private final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private SoundType(float volume, float pitch, String breakSound, String stepSound, String placeSound, String hitSound, String fallSound) {
		this(volume, pitch, event(breakSound), event(stepSound), event(placeSound), event(hitSound), event(fallSound));
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, "block." + name + ".break", "block." + name + ".step", "block." + name + ".place", "block." + name + ".hit", "block." + name + ".fall");
	}

	private static SoundEvent event(String path) {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
	}
}
