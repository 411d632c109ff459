// Stand-in for Minecraft 1.20.1: a living entity with goals, a target and navigation.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector f_21346_;
	protected int f_21364_;
	protected PathNavigation navigation;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private boolean aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.navigation = this.m_6037_(level);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0).add(Attributes.f_22282_);
	}

	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	protected void m_8099_() {
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// Returns the data unchanged, unlike the game, which adds a random follow-range bonus and
		// may make the mob left-handed.
		return spawnData;
	}

	@Override
	protected boolean isEffectiveAi() {
		return !this.noAi;
	}

	@Override
	protected void serverAiStep() {
		this.f_21346_.tick();
		this.f_21345_.tick();
		this.navigation.tick();
		// No move, look or jump control ticks follow, unlike the game.
		this.m_8024_();
	}

	protected void m_8024_() {
	}

	public PathNavigation m_21573_() {
		return this.navigation;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return this.target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean m_7327_(Entity target) {
		AttributeInstance damage = this.m_21051_(Attributes.f_22281_);
		float amount = damage == null ? 0.0F : (float) damage.getValue();
		// Uses only the attack damage attribute, without the game's enchantment bonus, knockback
		// or fire aspect.
		return target.m_6469_(this.m_269291_().mobAttack(this), amount);
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("PersistenceRequired", this.persistenceRequired);
		compound.m_128379_("NoAI", this.noAi);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.persistenceRequired = compound.m_128471_("PersistenceRequired");
		this.noAi = compound.m_128471_("NoAI");
	}
}
