// Stand-in for Minecraft 1.20.1: a player: profile, inventory, food, cooldowns, dropping, attacking and the tick events.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	protected FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final LazyOptional<PlayerInvWrapper> itemHandler = LazyOptional.of(() -> new PlayerInvWrapper(this.inventory));

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.setUUID(gameProfile.getId());
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).add(Attributes.f_22283_);
	}

	public GameProfile m_36316_() {
		return this.gameProfile;
	}

	public Inventory m_150109_() {
		return this.inventory;
	}

	public FoodData m_36324_() {
		return this.foodData;
	}

	public ItemCooldowns m_36335_() {
		return this.cooldowns;
	}

	public abstract boolean m_7500_();

	public abstract boolean m_5833_();

	@Override
	public Component m_7755_() {
		return Component.m_237113_(this.gameProfile.getName());
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	@Override
	public void m_8119_() {
		// Minecraft's player tick also updates hunger on the server; food data is never ticked
		// here.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		this.cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("Inventory", this.inventory.save(new ListTag()));
		compound.m_128405_("SelectedItemSlot", this.inventory.f_35977_);
	}

	/**
	 * Damage is the attack attribute plus sword damage and the Sharpness bonus; Minecraft also
	 * scales by attack cooldown and adds critical hits, knockback, sweeping and Fire Aspect.
	 */
	public void attack(Entity target) {
		ItemStack stack = this.m_21205_();
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		if (stack.m_41720_() instanceof SwordItem sword)
			damage += sword.getDamage();
		int sharpness = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
		if (sharpness > 0)
			damage += 0.5F * sharpness + 0.5F;
		if (target.m_6469_(this.m_269291_().playerAttack(this), damage) && target instanceof LivingEntity living && !stack.m_41619_())
			stack.m_41720_().m_7579_(stack, living, this);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.inventory.tick();
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		if (super.m_6673_(source))
			return true;
		// Only the generic kill type reaches creative or spectator players here; Minecraft lets
		// every type tagged as bypassing invulnerability through.
		return (this.m_7500_() || this.m_5833_()) && !source.m_276093_(LivingEntity.GENERIC_KILL);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return this.inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return this.inventory.f_35976_.get(0);
		return this.inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			this.inventory.f_35976_.set(0, stack);
		else
			this.inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		ItemEntity item = this.createDrop(stack);
		if (item == null)
			return null;
		ItemTossEvent event = new ItemTossEvent(item, this);
		if (MinecraftForge.EVENT_BUS.post(event))
			return null;
		if (!this.m_9236_().m_5776_())
			this.m_9236_().m_7967_(event.getEntity());
		return event.getEntity();
	}

	@Nullable
	private ItemEntity createDrop(ItemStack stack) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + this.m_20192_() - 0.3, this.m_20189_(), stack);
		item.m_32010_(40);
		float pitch = this.m_146909_() * ((float) Math.PI / 180F);
		float yaw = this.m_146908_() * ((float) Math.PI / 180F);
		item.m_20334_(-Math.sin(yaw) * Math.cos(pitch) * 0.3, -Math.sin(pitch) * 0.3 + 0.1, Math.cos(yaw) * Math.cos(pitch) * 0.3);
		return item;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// The whole-inventory wrapper is returned for every side; Forge gives it only for a null
		// side, and the main or equipment slots otherwise.
		if (cap == ForgeCapabilities.ITEM_HANDLER && this.itemHandler != null && this.m_6084_())
			return this.itemHandler.cast();
		return super.getCapability(cap, side);
	}
}
