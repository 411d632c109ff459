/*
 * Defines a hostile Monster whose AI closes in to melee, strikes back at whatever hurts it and
 * picks players as targets. The spawn packet comes from NetworkHooks, and on the receiving side
 * the packet constructor rebuilds the entity. createAttributes supplies its base attribute
 * builder, and init does nothing.
 */
package net.mcreator.elderweapons.entity;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SkullGuardEntity extends Monster {
	/**
	 * The packet's contents are ignored. The type is looked up from ElderWeaponsModEntities, so
	 * this constructor only works once that registry entry has been filled.
	 */
	public SkullGuardEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElderWeaponsModEntities.SKULL_GUARD.get(), world);
	}

	public SkullGuardEntity(EntityType<SkullGuardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The speed modifier 1.2 scales pursuit speed. With false, the mob does not keep chasing a
		// target it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Both false flags relax the sight and reach checks, so a player can become a target
		// without a clear line of sight.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the builder that Mob.m_21552_ returns and overrides three attributes with
		// 0.3, 40 and 6. Each m_22268_ call returns the builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		return builder;
	}
}
