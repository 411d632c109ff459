// Stand-in for Minecraft 1.20.1: a float tag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/**
	 * Uncached; Minecraft reuses one zero instance.
	 */
	public static FloatTag valueOf(float data) {
		return new FloatTag(data);
	}

	@Override
	public byte getId() {
		return TAG_FLOAT;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
