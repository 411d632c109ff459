// Stand-in for Minecraft 1.20.1: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.m_213780_().m_188500_() * 0.2 - 0.1, 0.2, level.m_213780_().m_188500_() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.ITEM, level);
		this.m_6034_(x, y, z);
		this.m_20334_(dx, dy, dz);
		this.m_146922_(level.m_213780_().m_188501_() * 360.0F);
		this.setItem(stack);
	}

	@Override
	protected void m_8097_() {
	}

	public ItemStack m_32055_() {
		return this.item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	public void m_149678_() {
		this.age = Short.MIN_VALUE;
	}

	@Override
	public void m_8119_() {
		if (this.item.m_41619_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		if (this.pickupDelay > 0 && this.pickupDelay != Short.MAX_VALUE)
			--this.pickupDelay;
		if (!this.m_20159_()) {
			this.move(this.m_20184_());
			Vec3 motion = this.m_20184_();
			double friction = this.m_20096_() ? 0.54 : 0.98;
			// On the ground this stub uses a fixed 0.54, where Minecraft multiplies by the
			// friction of the block below times 0.98.
			this.m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - (this.m_20068_() ? 0.0 : 0.04)) * 0.98, motion.f_82481_ * friction);
		}
		if (this.age != Short.MIN_VALUE)
			++this.age;
		// Nearby stacks never merge in this stub, unlike Minecraft.
		if (!this.m_9236_().m_5776_() && this.age >= 6000)
			this.m_146870_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source) || this.m_9236_().m_5776_())
			return false;
		this.health = (int) (this.health - amount);
		if (this.health <= 0)
			this.m_146870_();
		return true;
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		// Health is not saved here, unlike Minecraft.
		compound.m_128405_("Age", this.age);
		compound.m_128405_("PickupDelay", this.pickupDelay);
		if (!this.item.m_41619_())
			compound.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		this.age = compound.m_128451_("Age");
		this.pickupDelay = compound.m_128451_("PickupDelay");
		if (compound.m_128441_("Item"))
			this.item = ItemStack.m_41712_(compound.m_128469_("Item"));
	}
}
