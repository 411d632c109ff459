package net.mcreator.elderweapons.entity;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.mcreator.elderweapons.procedures.EntityScytheInAirOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A gravity-free `Monster` carrying three synced integers: SpawnAge, ScythePositionPlayer and
 * SoundTime. `m_8097_` defines each with 0. `m_7380_` writes them under "Data"-prefixed keys, and
 * `m_7378_` reads back only the keys that are present. On every base tick, after the inherited
 * logic, `EntityScytheInAirOnEntityTickUpdateProcedure` runs with the entity and its level.
 */
public class EntityScytheInAirEntity extends Monster {
	/**
	 * The accessor is registered against this class, so it is valid only on
	 * `EntityScytheInAirEntity` instances. The order of these three definitions decides their ids.
	 */
	public static final EntityDataAccessor<Integer> DATA_SpawnAge = SynchedEntityData.m_135353_(EntityScytheInAirEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ScythePositionPlayer = SynchedEntityData.m_135353_(EntityScytheInAirEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_SoundTime = SynchedEntityData.m_135353_(EntityScytheInAirEntity.class, EntityDataSerializers.f_135028_);

	public EntityScytheInAirEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn-packet constructor ignores the packet and delegates to the registered
		// `ENTITY_SCYTHE_IN_AIR` type.
		this(ElderWeaponsModEntities.ENTITY_SCYTHE_IN_AIR.get(), world);
	}

	public EntityScytheInAirEntity(EntityType<EntityScytheInAirEntity> type, Level world) {
		super(type, world);
		// `m_20242_(true)` is applied on every construction, including the client copy built from
		// the spawn packet.
		m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		// Each accessor must be defined here before the save, load or tick code reads or writes
		// it.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_SpawnAge, 0);
		this.f_19804_.m_135372_(DATA_ScythePositionPlayer, 0);
		this.f_19804_.m_135372_(DATA_SoundTime, 0);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key strings must stay the same as the ones in `m_7378_`. Renaming either side drops
		// saved values on the next load.
		compound.m_128405_("DataSpawnAge", this.f_19804_.m_135370_(DATA_SpawnAge));
		compound.m_128405_("DataScythePositionPlayer", this.f_19804_.m_135370_(DATA_ScythePositionPlayer));
		compound.m_128405_("DataSoundTime", this.f_19804_.m_135370_(DATA_SoundTime));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked on its own. A key that is missing, as in a save from before the
		// field existed, leaves that value at 0.
		if (compound.m_128441_("DataSpawnAge"))
			this.f_19804_.m_135381_(DATA_SpawnAge, compound.m_128451_("DataSpawnAge"));
		if (compound.m_128441_("DataScythePositionPlayer"))
			this.f_19804_.m_135381_(DATA_ScythePositionPlayer, compound.m_128451_("DataScythePositionPlayer"));
		if (compound.m_128441_("DataSoundTime"))
			this.f_19804_.m_135381_(DATA_SoundTime, compound.m_128451_("DataSoundTime"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the base tick, so it sees this tick's updated position and
		// state. It receives whichever level the entity is in, client or server.
		EntityScytheInAirOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// No attribute is changed from the base `Mob` set.
		return Mob.m_21552_();
	}
}
