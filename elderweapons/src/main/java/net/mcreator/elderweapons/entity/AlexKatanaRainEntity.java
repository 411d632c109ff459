/*
 * A `Monster` subtype with no goals, synced data or tick logic of its own. Its two constructors
 * lead to one setup, and `createAttributes` returns the base `Mob` attribute set unchanged.
 */
package net.mcreator.elderweapons.entity;

import net.mcreator.elderweapons.init.ElderWeaponsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class AlexKatanaRainEntity extends Monster {
	public AlexKatanaRainEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn-packet constructor ignores the packet's contents and builds the entity from
		// the registered `ALEX_KATANA_RAIN` type.
		this(ElderWeaponsModEntities.ALEX_KATANA_RAIN.get(), world);
	}

	public AlexKatanaRainEntity(EntityType<AlexKatanaRainEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet, which is what routes client-side creation to the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Empty hook, kept so that callers can invoke it in the same way as on the other entities.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
