// Stand-in for Minecraft 1.20.1: an entity with health, attributes, effects, equipment, damage and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	public static final ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create(Registries.f_268580_, new ResourceLocation("minecraft", "generic_kill"));
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handItems = NonNullList.withSize(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.withSize(4, ItemStack.f_41583_);
	private float health;
	private float absorptionAmount;
	private float lastHurt;
	protected boolean dead;
	public int f_20919_;
	public int f_20916_;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().m_22265_());
		this.health = this.m_21233_();
		this.m_274367_(0.6F);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.f_22285_);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		compound.m_128350_("Health", this.health);
		compound.m_128350_("AbsorptionAmount", this.absorptionAmount);
		if (!this.activeEffects.isEmpty()) {
			ListTag effects = new ListTag();
			for (MobEffectInstance instance : this.activeEffects.values())
				effects.add(instance.save(new CompoundTag()));
			compound.m_128365_("ActiveEffects", effects);
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Sets health unclamped and skips the saved ActiveEffects, unlike the game, which restores
		// effects and clamps health via its setter.
		if (compound.m_128441_("Health"))
			this.health = compound.m_128457_("Health");
		if (compound.m_128441_("AbsorptionAmount"))
			this.absorptionAmount = compound.m_128457_("AbsorptionAmount");
	}

	@Override
	public void m_8119_() {
		this.f_20884_ = this.f_20883_;
		this.f_20886_ = this.f_20885_;
		super.m_8119_();
		this.m_8107_();
		this.f_20883_ = this.m_146908_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.f_20916_ > 0)
			--this.f_20916_;
		if (this.f_19802_ > 0)
			--this.f_19802_;
		if (this.m_21224_())
			this.m_6153_();
		this.tickEffects();
	}

	public void m_8107_() {
		if (!this.m_21224_() && !this.m_9236_().m_5776_() && this.isEffectiveAi())
			this.serverAiStep();
		if (this.movesOnItsOwn())
			this.m_7023_(Vec3.f_82478_);
	}

	protected boolean isEffectiveAi() {
		return true;
	}

	protected boolean movesOnItsOwn() {
		return true;
	}

	protected void serverAiStep() {
	}

	public void m_7023_(Vec3 travelVector) {
		if (this.m_20159_())
			return;
		// Ignores the travel vector, unlike the game, which turns it into acceleration, so here
		// the entity only drifts, falls and slows.
		this.move(this.m_20184_());
		Vec3 motion = this.m_20184_();
		double vy = motion.f_82480_;
		if (!this.m_20068_())
			vy -= 0.08;
		double friction = this.m_20096_() ? 0.546 : 0.91;
		double vx = motion.f_82479_ * friction;
		double vz = motion.f_82481_ * friction;
		this.m_20334_(Math.abs(vx) < 0.003 ? 0.0 : vx, vy * 0.98, Math.abs(vz) < 0.003 ? 0.0 : vz);
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	@Override
	public boolean m_6087_() {
		return !this.m_213877_();
	}

	public AttributeMap m_21204_() {
		return this.attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return this.attributes.getInstance(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return this.attributes.getValue(attribute);
	}

	public float m_21223_() {
		return this.health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	public float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		// Forge's game posts LivingHealEvent first and may change or cancel the amount; this stub
		// does not.
		if (this.m_21223_() > 0.0F)
			this.m_21153_(this.m_21223_() + amount);
	}

	public float getAbsorptionAmount() {
		return this.absorptionAmount;
	}

	public void setAbsorptionAmount(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		// Null here and for the death sound below, unlike the game's generic hurt and death
		// sounds.
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return this.lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return this.lastHurtByMobTimestamp;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) && !source.m_276093_(GENERIC_KILL);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Forge's game posts LivingAttackEvent before these checks and applies knockback after
		// damage; this stub does neither.
		if (this.m_6673_(source))
			return false;
		if (this.m_9236_().m_5776_())
			return false;
		if (this.m_21224_())
			return false;
		if (this.f_19802_ > 10) {
			if (amount <= this.lastHurt)
				return false;
			float extra = amount - this.lastHurt;
			this.lastHurt = amount;
			if (!this.actuallyHurt(source, extra))
				return false;
		} else {
			this.lastHurt = amount;
			this.f_19802_ = 20;
			this.f_20916_ = 10;
			if (!this.actuallyHurt(source, amount))
				return false;
		}
		if (source.m_7639_() instanceof LivingEntity attacker && attacker != this) {
			this.lastHurtByMob = attacker;
			this.lastHurtByMobTimestamp = this.f_19797_;
		}
		if (this.m_21224_())
			this.m_6667_(source);
		return true;
	}

	protected boolean actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		amount = event.getAmount();
		if (amount <= 0.0F)
			return true;
		amount = this.getDamageAfterArmorAbsorb(source, amount);
		amount = this.getDamageAfterMagicAbsorb(source, amount);
		float absorbed = Math.min(this.absorptionAmount, amount);
		this.setAbsorptionAmount(this.absorptionAmount - absorbed);
		amount -= absorbed;
		// Health changes without LivingDamageEvent or combat tracking, both of which the Forge
		// game does just before.
		if (amount != 0.0F)
			this.m_21153_(this.m_21223_() - amount);
		return true;
	}

	private static boolean bypassesArmor(DamageSource source) {
		// Checks a fixed set of damage types, unlike the game, which checks the bypasses_armor
		// tag.
		return source.m_276093_(DamageTypes.f_268515_) || source.m_276093_(DamageTypes.f_268493_) || source.m_276093_(DamageTypes.f_268671_) || source.m_276093_(DamageTypes.f_268722_) || source.m_276093_(GENERIC_KILL);
	}

	protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
		if (bypassesArmor(source))
			return amount;
		AttributeInstance armorInstance = this.m_21051_(Attributes.f_22284_);
		AttributeInstance toughnessInstance = this.m_21051_(Attributes.f_22285_);
		float armor = armorInstance == null ? 0.0F : (float) armorInstance.getValue();
		float toughness = toughnessInstance == null ? 0.0F : (float) toughnessInstance.getValue();
		if (armor <= 0.0F)
			return amount;
		float f = 2.0F + toughness / 4.0F;
		float effective = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
		return amount * (1.0F - effective / 25.0F);
	}

	protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) {
		if (source.m_276093_(GENERIC_KILL))
			return amount;
		MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
		if (resistance != null) {
			int k = (resistance.getAmplifier() + 1) * 5;
			amount = Math.max(amount * (25 - k) / 25.0F, 0.0F);
		}
		// Skips enchantment protection, which the game applies after resistance.
		return amount;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Unlike the game, jump boost does not shorten the fall and Forge's LivingFallEvent is not
		// posted.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0)
			return false;
		this.m_6469_(source, damage);
		return true;
	}

	@Override
	public void m_6074_() {
		this.m_6469_(this.m_269291_().source(GENERIC_KILL), Float.MAX_VALUE);
	}

	public void m_6667_(DamageSource source) {
		if (this.m_213877_() || this.dead)
			return;
		this.dead = true;
		// Calls the custom drop hook directly with looting 0; the game posts LivingDeathEvent
		// first and uses the loot table, looting level and LivingDropsEvent.
		if (!this.m_9236_().m_5776_())
			this.m_7472_(source, 0, source.m_7639_() != null);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
			this.m_9236_().m_7605_(this, (byte) 60);
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	protected void m_21226_() {
	}

	private void tickEffects() {
		for (MobEffect effect : new ArrayList<>(this.activeEffects.keySet())) {
			MobEffectInstance instance = this.activeEffects.get(effect);
			if (instance == null)
				continue;
			if (!instance.tick(this) && !this.m_9236_().m_5776_() && this.activeEffects.get(effect) == instance) {
				this.activeEffects.remove(effect);
				effect.m_6386_(this, this.attributes, instance.getAmplifier());
			}
		}
	}

	public boolean m_21023_(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return this.m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		// No canBeAffected check or Forge effect events here, unlike the game.
		MobEffect effect = instance.getEffect();
		MobEffectInstance old = this.activeEffects.get(effect);
		if (old == null) {
			this.activeEffects.put(effect, instance);
			effect.m_6385_(this, this.attributes, instance.getAmplifier());
			return true;
		}
		int oldAmplifier = old.getAmplifier();
		if (old.update(instance)) {
			if (old.getAmplifier() != oldAmplifier) {
				effect.m_6386_(this, this.attributes, oldAmplifier);
				effect.m_6385_(this, this.attributes, old.getAmplifier());
			}
			return true;
		}
		return false;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = this.activeEffects.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, this.attributes, removed.getAmplifier());
		return true;
	}

	public boolean m_21219_() {
		if (this.m_9236_().m_5776_())
			return false;
		boolean any = false;
		for (MobEffect effect : new ArrayList<>(this.activeEffects.keySet()))
			any |= this.m_21195_(effect);
		return any;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.getType() == EquipmentSlot.Type.HAND ? this.handItems.get(slot.m_20749_()) : this.armorItems.get(slot.m_20749_());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.getType() == EquipmentSlot.Type.HAND)
			this.handItems.set(slot.m_20749_(), stack);
		else
			this.armorItems.set(slot.m_20749_(), stack);
	}

	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? this.m_21205_() : this.m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}
}
