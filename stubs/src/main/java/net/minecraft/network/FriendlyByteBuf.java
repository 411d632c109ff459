// Stand-in for Minecraft 1.20.1: an in-memory byte buffer with Minecraft's typed reads and writes.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/**
 * Owns a growable byte array, where Minecraft's class wraps a Netty ByteBuf given to its
 * constructor.
 */
public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int writerIndex;
	private int readerIndex;

	public FriendlyByteBuf() {
	}

	private void ensure(int extra) {
		if (writerIndex + extra > data.length) {
			byte[] grown = new byte[Math.max(data.length * 2, writerIndex + extra)];
			System.arraycopy(data, 0, grown, 0, writerIndex);
			data = grown;
		}
	}

	private ByteBuffer read(int length) {
		if (readerIndex + length > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + length + ") exceeds writerIndex(" + writerIndex + ")");
		ByteBuffer buffer = ByteBuffer.wrap(data, readerIndex, length);
		readerIndex += length;
		return buffer;
	}

	private ByteBuffer write(int length) {
		ensure(length);
		ByteBuffer buffer = ByteBuffer.wrap(data, writerIndex, length);
		writerIndex += length;
		return buffer;
	}

	public FriendlyByteBuf writeByte(int value) {
		write(1).put((byte) value);
		return this;
	}

	public byte readByte() {
		return read(1).get();
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public FriendlyByteBuf writeShort(int value) {
		write(2).putShort((short) value);
		return this;
	}

	public short readShort() {
		return read(2).getShort();
	}

	public FriendlyByteBuf writeInt(int value) {
		write(4).putInt(value);
		return this;
	}

	public int readInt() {
		return read(4).getInt();
	}

	public FriendlyByteBuf writeLong(long value) {
		write(8).putLong(value);
		return this;
	}

	public long readLong() {
		return read(8).getLong();
	}

	public FriendlyByteBuf writeFloat(float value) {
		write(4).putFloat(value);
		return this;
	}

	public float readFloat() {
		return read(4).getFloat();
	}

	public FriendlyByteBuf writeDouble(double value) {
		write(8).putDouble(value);
		return this;
	}

	public double readDouble() {
		return read(8).getDouble();
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		write(bytes.length).put(bytes);
		return this;
	}

	public byte[] readBytes(int length) {
		byte[] bytes = new byte[length];
		read(length).get(bytes);
		return bytes;
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/**
	 * No length check here; Minecraft throws for more than 32767 characters, or for encoded bytes
	 * over three times that.
	 */
	public FriendlyByteBuf m_130070_(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		return writeBytes(bytes);
	}

	/**
	 * Also unbounded, where Minecraft caps reads at 32767 characters.
	 */
	public String m_130277_() {
		return new String(readBytes(m_130242_()), StandardCharsets.UTF_8);
	}

	/**
	 * Not Minecraft's NBT layout: Minecraft puts an empty root name after the type byte, and
	 * writes keys and string values as modified UTF-8 with a two-byte length instead of a VarInt
	 * and plain UTF-8, so bytes from the two don't match.
	 */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		if (tag == null)
			return writeByte(Tag.TAG_END);
		writeTag(tag);
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		// No size or depth limit, unlike Minecraft's 2 MiB NBT accounter.
		byte type = readByte();
		if (type == Tag.TAG_END)
			return null;
		return (CompoundTag) readPayload(type);
	}

	private void writeTag(Tag tag) {
		writeByte(tag.getId());
		writePayload(tag);
	}

	private void writePayload(Tag tag) {
		switch (tag.getId()) {
			case Tag.TAG_BYTE -> writeByte(((NumericTag) tag).getAsNumber().byteValue());
			case Tag.TAG_SHORT -> writeShort(((NumericTag) tag).getAsNumber().shortValue());
			case Tag.TAG_INT -> writeInt(((NumericTag) tag).getAsNumber().intValue());
			case Tag.TAG_LONG -> writeLong(((NumericTag) tag).getAsNumber().longValue());
			case Tag.TAG_FLOAT -> writeFloat(((NumericTag) tag).getAsNumber().floatValue());
			case Tag.TAG_DOUBLE -> writeDouble(((NumericTag) tag).getAsNumber().doubleValue());
			case Tag.TAG_STRING -> m_130070_(tag.m_7916_());
			case Tag.TAG_INT_ARRAY -> {
				int[] values = ((IntArrayTag) tag).getAsIntArray();
				writeInt(values.length);
				for (int v : values)
					writeInt(v);
			}
			case Tag.TAG_LIST -> {
				ListTag list = (ListTag) tag;
				writeByte(list.getElementType());
				writeInt(list.size());
				for (Tag element : list)
					writePayload(element);
			}
			case Tag.TAG_COMPOUND -> {
				CompoundTag compound = (CompoundTag) tag;
				for (String key : compound.m_128431_()) {
					Tag value = compound.m_128423_(key);
					writeByte(value.getId());
					m_130070_(key);
					writePayload(value);
				}
				writeByte(Tag.TAG_END);
			}
			default -> throw new IllegalArgumentException("Unknown tag type " + tag.getId());
		}
	}

	private Tag readPayload(byte type) {
		switch (type) {
			case Tag.TAG_BYTE:
				return ByteTag.valueOf(readByte());
			case Tag.TAG_SHORT:
				return ShortTag.valueOf(readShort());
			case Tag.TAG_INT:
				return IntTag.valueOf(readInt());
			case Tag.TAG_LONG:
				return LongTag.valueOf(readLong());
			case Tag.TAG_FLOAT:
				return FloatTag.valueOf(readFloat());
			case Tag.TAG_DOUBLE:
				return DoubleTag.valueOf(readDouble());
			case Tag.TAG_STRING:
				return StringTag.m_129297_(m_130277_());
			case Tag.TAG_INT_ARRAY: {
				int[] values = new int[readInt()];
				for (int i = 0; i < values.length; i++)
					values[i] = readInt();
				return new IntArrayTag(values);
			}
			case Tag.TAG_LIST: {
				byte elementType = readByte();
				int size = readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(readPayload(elementType));
				return list;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag compound = new CompoundTag();
				byte valueType;
				while ((valueType = readByte()) != Tag.TAG_END) {
					String key = m_130277_();
					compound.m_128365_(key, readPayload(valueType));
				}
				return compound;
			}
			default:
				throw new IllegalArgumentException("Unknown tag type " + type);
		}
	}
}
