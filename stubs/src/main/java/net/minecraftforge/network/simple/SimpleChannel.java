// Stand-in for Forge 47: a mod's message channel; client-to-server messages are handled in-process.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Handler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Handler<?>> handlers = new ConcurrentHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Handler<?> h : handlers.values()) {
			if (h.index == index)
				throw new IllegalArgumentException("Message index " + index + " is used twice on channel " + name);
		}
		if (handlers.putIfAbsent(messageType, new Handler<>(index, encoder, decoder, messageConsumer)) != null)
			throw new IllegalArgumentException("Message " + messageType.getName() + " is registered twice on channel " + name);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		// The message is encoded, decoded and handled at once in this process, not sent over a
		// connection as in Forge.
		Handler<M> handler = (Handler<M>) handlers.get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		handler.encoder.accept(message, buf);
		M received = handler.decoder.apply(buf);
		ServerPlayer sender = Minecraft.m_91087_().f_91074_ instanceof ServerPlayer player ? player : null;
		NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender);
		handler.consumer.accept(received, () -> context);
	}

	/**
	 * Only checks that the message is registered; unlike Forge, nothing reaches any client.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (!handlers.containsKey(message.getClass()))
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
	}
}
