// Stand-in for Minecraft 1.20.1 (with Forge's getEnchantmentLevel): a stack of items with count and NBT.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	public ItemStack(ItemLike item, int count, @Nullable CompoundTag tag) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : count;
		this.tag = tag == null ? null : tag.m_6426_();
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
		if (item == null || item == Items.f_41852_)
			return f_41583_;
		return new ItemStack(item, saved.m_128445_("Count"), saved.m_128425_("tag", Tag.TAG_COMPOUND) ? saved.m_128469_("tag") : null);
	}

	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_204117_(TagKey<Item> tagKey) {
		return !m_41619_() && TagLoader.contains(tagKey, ForgeRegistries.ITEMS.getKey(item));
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	public int m_41741_() {
		return m_41720_().getMaxStackSize(this);
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		return new ItemStack(item, count, tag);
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public int getMaxDamage() {
		return m_41720_().getMaxDamage(this);
	}

	public boolean isDamageableItem() {
		return !m_41619_() && getMaxDamage() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/**
	 * Applies no Unbreaking roll and ignores random and player, unlike Minecraft, which may skip
	 * points of damage for Unbreaking and fires a durability trigger for the player.
	 */
	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		if (!isDamageableItem() || amount <= 0)
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= getMaxDamage();
	}

	/**
	 * Damages on both sides and in creative mode, unlike Minecraft, which skips client levels and
	 * creative-mode players.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (m_220157_(amount, null, entity instanceof ServerPlayer player ? player : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public Component m_41786_() {
		CompoundTag display = tag == null ? null : tag.m_128469_("display");
		if (display != null && display.m_128425_("Name", Tag.TAG_STRING)) {
			try {
				return Component.fromJson(display.m_128461_("Name"));
			} catch (RuntimeException e) {
				display.m_128473_("Name");
			}
		}
		return m_41720_().getName(this);
	}

	public ItemStack m_41714_(@Nullable Component name) {
		if (name != null) {
			CompoundTag display = m_41784_().m_128469_("display");
			display.m_128359_("Name", Component.toJson(name));
			tag.m_128365_("display", display);
		} else if (tag != null && tag.m_128425_("display", Tag.TAG_COMPOUND)) {
			CompoundTag display = tag.m_128469_("display");
			display.m_128473_("Name");
			if (display.m_128456_())
				tag.m_128473_("display");
			if (tag.m_128456_())
				tag = null;
		}
		return this;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag root = m_41784_();
		if (!root.m_128425_("Enchantments", Tag.TAG_LIST))
			root.m_128365_("Enchantments", new ListTag());
		ListTag list = root.m_128437_("Enchantments", Tag.TAG_COMPOUND);
		list.add(EnchantmentHelper.storeEnchantment(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), level));
		root.m_128365_("Enchantments", list);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return EnchantmentHelper.m_44843_(enchantment, this);
	}

	/**
	 * Builds only the name, the item's own lines and enchantment names, unlike Minecraft, which
	 * also adds rarity colour, attribute modifiers, durability and advanced details and honours
	 * hide flags.
	 */
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.m_44831_(this).entrySet())
			lines.add(e.getKey().getFullname(e.getValue()));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
