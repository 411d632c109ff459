/*
 * Client-to-server message carrying one int for the ability key. The int is written and read as a
 * single int, and on arrival the handler queues pressAction with the sending player. Registration
 * happens during common setup on the mod bus.
 */
package net.mcreator.elderweapons.network;

import java.util.function.Supplier;

import net.mcreator.elderweapons.ElderWeaponsMod;
import net.mcreator.elderweapons.procedures.AbilityKeyBindOnKeyPressedProcedure;
import net.mcreator.elderweapons.procedures.AbilityKeyBindOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbilityKeyBindMessage {
	int type;

	public AbilityKeyBindMessage(int type) {
		this.type = type;
	}

	public AbilityKeyBindMessage(FriendlyByteBuf buffer) {
		// This must read exactly what buffer writes, one int, or decoding falls out of step.
		this.type = buffer.readInt();
	}

	public static void buffer(AbilityKeyBindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(AbilityKeyBindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the call to the main thread, so the procedures never run on the
		// network thread. The packet is marked handled straight away.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 runs the pressed procedure and type 1 runs the released one. Any other value does
	 * nothing.
	 */
	public static void pressAction(Player entity, int type) {
		if (type == 0) {
			AbilityKeyBindOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			AbilityKeyBindOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The registration joins the encoder, the decoder constructor and the handler. The key
		// mapping cannot send this message before setup has run.
		ElderWeaponsMod.addNetworkMessage(AbilityKeyBindMessage.class, AbilityKeyBindMessage::buffer, AbilityKeyBindMessage::new, AbilityKeyBindMessage::handler);
	}
}
