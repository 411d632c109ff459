/*
 * Defines a boss monster whose state lives in synced entity data. A server-side procedure drives
 * it on each tick, and requested animations pass through the ANIMATION string to two GeckoLib
 * controllers. While the integer controller value is positive, the mob is slowed, resists
 * knockback more and keeps its facing frozen. Incoming damage is filtered by source and then
 * scaled down in tiers. A boss bar shows health to the players it is sent to, and every attack and
 * targeting goal is gated by one shared condition procedure.
 */
package net.mcreator.elderweapons.entity;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.procedures.HerobrineAttackConditionProcedure;
import net.mcreator.elderweapons.procedures.HerobrineOnEntityTickUpdateProcedure;
import net.mcreator.elderweapons.procedures.HerobrineOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HerobrineEntity extends Monster implements GeoEntity {
	/**
	 * ANIMATION acts as a one-shot request slot: procedurePredicate copies out any value other
	 * than "undefined" and then resets the slot to "undefined".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * DATA_Spawned blocks a second "spawn" animation in playAnimation, and DATA_Charge is set
	 * there only for the lightning and free animations. A positive
	 * DATA_HerobrineAnimationController turns on the slowdown and the rotation lock in the tick
	 * method.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Spawned = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Charge = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_Animation = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_HerobrineAnimationController = SynchedEntityData.m_135353_(HerobrineEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	private boolean charge;
	/**
	 * These hold the facing seen on the last tick with no animation running, and that facing is
	 * reapplied on each tick while an animation runs.
	 */
	private float lockedYaw = 0f;
	private float lockedPitch = 0f;

	public HerobrineEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElderWeaponsModEntities.HEROBRINE.get(), world);
	}

	public HerobrineEntity(EntityType<HerobrineEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		// "undefined" means no animation request is pending, and a controller value of 0 means no
		// animation lock.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "texture_herobrine0");
		this.f_19804_.m_135372_(DATA_Spawned, false);
		this.f_19804_.m_135372_(DATA_Charge, false);
		this.f_19804_.m_135372_(DATA_Animation, "");
		this.f_19804_.m_135372_(DATA_HerobrineAnimationController, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void setDataAnimation(String animationName) {
		this.f_19804_.m_135381_(DATA_Animation, animationName);
	}

	public String getDataAnimation() {
		return this.f_19804_.m_135370_(DATA_Animation);
	}

	@Override
	public boolean m_7337_(Entity entity) {
		return false;
	}

	@Override
	public boolean m_5829_() {
		return false;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Nine damage types, and any hit whose direct source is a thrown potion or an effect
		// cloud, are rejected with false before the scaling below is reached.
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		if (source.m_276093_(DamageTypes.f_268526_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		// Bigger hits are reduced by a larger share
		float amountToReturn = 0f;
		// Each tier excludes its lower edge. So 25 becomes 2.5, exactly 20 becomes 5, 18 becomes
		// 4.5, 12 becomes 6 and 10 becomes 7.5, which means a hit of 11 (5.5) lands for less than
		// a hit of 10.
		if (amount > 20) {
			amountToReturn = 0.1f;
		} else if (amount > 15) {
			amountToReturn = 0.25f;
		} else if (amount > 10) {
			amountToReturn = 0.5f;
		} else {
			amountToReturn = 0.75f;
		}
		return super.m_6469_(source, amount * amountToReturn);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The spawn procedure runs after the superclass setup has finished, and the parent's
		// return value is passed through unchanged.
		HerobrineOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saves the texture and the four DATA_ values under fixed keys. SHOOT and ANIMATION are
		// not stored, so a pending animation request is lost when the entity reloads.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataSpawned", this.f_19804_.m_135370_(DATA_Spawned));
		compound.m_128379_("DataCharge", this.f_19804_.m_135370_(DATA_Charge));
		compound.m_128359_("DataAnimation", this.f_19804_.m_135370_(DATA_Animation));
		compound.m_128405_("DataHerobrineAnimationController", this.f_19804_.m_135370_(DATA_HerobrineAnimationController));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if it is present, so a tag that lacks a key keeps the default
		// registered in the data setup.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataSpawned"))
			this.f_19804_.m_135381_(DATA_Spawned, compound.m_128471_("DataSpawned"));
		if (compound.m_128441_("DataCharge"))
			this.f_19804_.m_135381_(DATA_Charge, compound.m_128471_("DataCharge"));
		if (compound.m_128441_("DataAnimation"))
			this.f_19804_.m_135381_(DATA_Animation, compound.m_128461_("DataAnimation"));
		if (compound.m_128441_("DataHerobrineAnimationController"))
			this.f_19804_.m_135381_(DATA_HerobrineAnimationController, compound.m_128451_("DataHerobrineAnimationController"));
	}

	/**
	 * Reapplies the stored yaw and pitch; only the tick method calls this, and only while the
	 * controller value is positive.
	 */
	public void setLockRotation() {
		this.m_146922_(lockedYaw);
		this.m_146926_(lockedPitch);
	}

	/**
	 * These use ADDITION. ANIM_SLOW's -0.25 brings the 0.25 speed base from createAttributes down
	 * to 0, and ANIM_KNOCK raises the 0.2 base to 0.7, provided no other modifiers are present.
	 */
	private static final AttributeModifier ANIM_SLOW = new AttributeModifier("herobrine_anim_slow", -0.25, AttributeModifier.Operation.ADDITION);
	private static final AttributeModifier ANIM_KNOCK = new AttributeModifier("herobrine_anim_knock", 0.5, AttributeModifier.Operation.ADDITION);

	@Override
	public void m_6075_() {
		super.m_6075_();
		boolean inAnim = this.m_20088_().m_135370_(DATA_HerobrineAnimationController) > 0;
		AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
		AttributeInstance knock = this.m_21051_(Attributes.f_22278_);
		// If either attribute instance is missing, the method returns here, which also skips the
		// tick procedure and the rotation lock below.
		if (speed == null || knock == null)
			return;
		if (inAnim) {
			// Presence is checked before each add and each remove, so repeated ticks in the same
			// state leave exactly one copy, or none, of each modifier.
			if (!speed.m_22109_(ANIM_SLOW))
				speed.m_22118_(ANIM_SLOW);
			if (!knock.m_22109_(ANIM_KNOCK))
				knock.m_22118_(ANIM_KNOCK);
		} else {
			if (speed.m_22109_(ANIM_SLOW))
				speed.m_22130_(ANIM_SLOW);
			if (knock.m_22109_(ANIM_KNOCK))
				knock.m_22130_(ANIM_KNOCK);
		}
		HerobrineOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// The controller value is read again after the procedure runs. A change the procedure
		// makes therefore affects the rotation lock on this tick but reaches the modifiers only on
		// the next tick.
		if(this.m_20088_().m_135370_(DATA_HerobrineAnimationController) > 0){
			this.setLockRotation();
		}else{
			// The facing is recorded whenever no animation runs, so the lock freezes the last
			// facing from before the animation started.
			lockedYaw = this.m_146908_();
			lockedPitch = this.m_146909_();
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Every goal here tests the shared condition in both its start check and its continue
		// check. When the condition turns false, it blocks new attacks and targets and also ends
		// the ones already in progress.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 0.9, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 0.0;
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}
		}.m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(HerobrineEntity.this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && HerobrineAttackConditionProcedure.execute(HerobrineEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the parent's dimensions unchanged for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer serverPlayer) {
		super.m_6457_(serverPlayer);
		// This override and the one below add players to the boss bar and remove them from it, so
		// they fill and empty the bar's player list.
		this.bossInfo.m_6543_(serverPlayer);
	}

	@Override
	public void m_6452_(ServerPlayer serverPlayer) {
		super.m_6452_(serverPlayer);
		this.bossInfo.m_6539_(serverPlayer);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Bar progress is the fraction of health left; for example, 450 out of 900 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 900);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// This controller loops idle or walk only while no procedure animation is active. Idle
		// needs the entity to be still with limb swing strictly between -0.15 and 0.15; otherwise
		// walk plays, and any other procedure value stops this controller.
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return PlayState.STOP;
	}

	public String animationprocedure = "empty";
	private PlayState procedurePredicate(AnimationState event) {
		// A pending request is copied into animationprocedure and the synced slot is reset, so
		// each request is consumed once.
		if (!this.getSyncedAnimation().equals("undefined")) { animationprocedure = this.getSyncedAnimation(); this.setAnimation("undefined"); }
		// The requested animation plays once when it differs from prevAnim, and the reset then
		// restarts it from the beginning, or when the controller has stopped. If the controller
		// still reports stopped right after the animation is set, the request counts as finished
		// and is cleared to "empty".
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// prevAnim remembers the last name, so a repeated request for the same animation does not
		// force a restart while it is still playing.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	String prevAnim = "empty";

	public void playAnimation(String anim) {
		// Null and empty names are ignored, and so is "spawn" once DATA_Spawned is true. For
		// example, playAnimation("lightning") sets DATA_Charge to true, while any other accepted
		// name sets it to false.
		if (anim == null || anim.isEmpty() || (anim.equals("spawn") && this.f_19804_.m_135370_(DATA_Spawned)))
			return;
		boolean charge = anim.equals("lightning") || anim.equals("free");
		this.setAnimation(anim);
		this.f_19804_.m_135381_(DATA_Charge, charge);
		this.m_21573_().m_26573_();
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition of 3, and movement yields whenever the procedure
		// controller holds an animation.
		data.add(new AnimationController<>(this, "movement", 3, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 3, this::procedurePredicate));
	}

	public boolean chargeGetter() {
		// Each call refreshes the cached charge field from the synced value before returning it.
		charge = this.f_19804_.m_135370_(DATA_Charge);
		return charge;
	}

	@Override
	protected void m_6153_() {
		// Removal with reason KILLED fires only when the inherited counter equals exactly 5, which
		// from a zero start is the fifth call.
		++this.f_20919_;
		if (this.f_20919_ == 5) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
