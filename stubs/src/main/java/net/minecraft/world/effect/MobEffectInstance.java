// Stand-in for Minecraft 1.20.1: an active effect: type, remaining ticks (-1 = infinite) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectInstance {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * The ambient and visible flags are dropped here, unlike Minecraft, which stores both.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public MobEffect getEffect() {
		return this.effect;
	}

	public int m_19557_() {
		return this.duration;
	}

	public int getAmplifier() {
		return this.amplifier;
	}

	public boolean isInfiniteDuration() {
		return this.duration == INFINITE_DURATION;
	}

	/**
	 * A weaker instance that lasts longer is thrown away here, while Minecraft keeps it as a
	 * hidden effect that takes over when this one ends.
	 */
	public boolean update(MobEffectInstance other) {
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			return true;
		}
		if (other.amplifier == this.amplifier && !this.isInfiniteDuration() && (other.isInfiniteDuration() || other.duration > this.duration)) {
			this.duration = other.duration;
			return true;
		}
		return false;
	}

	public boolean tick(LivingEntity entity) {
		if (this.duration == 0)
			return false;
		if (this.effect.m_6584_(this.duration, this.amplifier))
			this.effect.m_6742_(entity, this.amplifier);
		if (!this.isInfiniteDuration())
			--this.duration;
		return this.duration != 0;
	}

	public CompoundTag save(CompoundTag tag) {
		tag.m_128359_("forge:id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this.effect)));
		tag.m_128344_("Amplifier", (byte) this.amplifier);
		tag.m_128405_("Duration", this.duration);
		return tag;
	}

	@Override
	public String toString() {
		return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + (this.isInfiniteDuration() ? "infinite" : String.valueOf(this.duration));
	}
}
