/*
 * A `Monster` that stores three synced integers: Xplace, Yplace and Zplace. Each starts at 0 in
 * `m_8097_` and persists under "Data"-prefixed keys. Whether its bounding box counts as solid
 * (`m_5829_`) is decided by `FallingBlockTransportSolidBoundingBoxConditionProcedure` on each
 * call. After the inherited spawn setup in `m_6518_`, it runs an initial-spawn procedure with its
 * current coordinates. On every base tick it runs its tick procedure. `createAttributes` raises
 * `Attributes.f_22276_` to 1000 above the `Mob` base.
 */
package net.mcreator.elderweapons.entity;

import javax.annotation.Nullable;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.procedures.FallingBlockTransportOnEntityTickUpdateProcedure;
import net.mcreator.elderweapons.procedures.FallingBlockTransportOnInitialEntitySpawnProcedure;
import net.mcreator.elderweapons.procedures.FallingBlockTransportSolidBoundingBoxConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FallingBlockTransportEntity extends Monster {
	/**
	 * All three accessors are tied to this class. Their definition order fixes their ids, and the
	 * same order is used for save and load.
	 */
	public static final EntityDataAccessor<Integer> DATA_Xplace = SynchedEntityData.m_135353_(FallingBlockTransportEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Yplace = SynchedEntityData.m_135353_(FallingBlockTransportEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Zplace = SynchedEntityData.m_135353_(FallingBlockTransportEntity.class, EntityDataSerializers.f_135028_);

	public FallingBlockTransportEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn-packet constructor ignores the packet and builds from the registered
		// `FALLING_BLOCK_TRANSPORT` type.
		this(ElderWeaponsModEntities.FALLING_BLOCK_TRANSPORT.get(), world);
	}

	public FallingBlockTransportEntity(EntityType<FallingBlockTransportEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// The three values must be defined here before the spawn, save or tick code touches them.
		// They all start at 0.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Xplace, 0);
		this.f_19804_.m_135372_(DATA_Yplace, 0);
		this.f_19804_.m_135372_(DATA_Zplace, 0);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_5829_() {
		// No result is cached, so a change that the procedure depends on takes effect on the next
		// query.
		return FallingBlockTransportSolidBoundingBoxConditionProcedure.execute(this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The super call runs first, so the inherited spawn setup is finished before the procedure
		// reads the entity. Its group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The coordinates passed are the entity's exact double position at that moment, followed
		// by the entity itself. The procedure runs only for spawns that go through `m_6518_`.
		FallingBlockTransportOnInitialEntitySpawnProcedure.execute(this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key strings must stay the same as the ones in `m_7378_`. Renaming either side drops
		// saved values on the next load.
		compound.m_128405_("DataXplace", this.f_19804_.m_135370_(DATA_Xplace));
		compound.m_128405_("DataYplace", this.f_19804_.m_135370_(DATA_Yplace));
		compound.m_128405_("DataZplace", this.f_19804_.m_135370_(DATA_Zplace));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked on its own. A key that is missing leaves that value at 0.
		if (compound.m_128441_("DataXplace"))
			this.f_19804_.m_135381_(DATA_Xplace, compound.m_128451_("DataXplace"));
		if (compound.m_128441_("DataYplace"))
			this.f_19804_.m_135381_(DATA_Yplace, compound.m_128451_("DataYplace"));
		if (compound.m_128441_("DataZplace"))
			this.f_19804_.m_135381_(DATA_Zplace, compound.m_128451_("DataZplace"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the base tick and receives the entity's current level, client
		// or server.
		FallingBlockTransportOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// `m_22268_` returns the builder, so the result is reassigned and returned. The final set
		// is the `Mob` base with `f_22276_` at 1000.
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		return builder;
	}
}
