// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Each message is encoded, decoded and handed to its handler: one sent to the server with the
 * client's server player as sender, one sent to a player on that player's client.
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.values().stream().anyMatch(registration -> registration.index == index))
			throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
		messages.put(type, new Registration<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		registration.encoder.accept(message, buffer);
		M received = registration.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		// The handler runs on the sending thread right after decoding, while Forge calls it on the
		// receiving side's network thread.
		registration.handler.accept(received, () -> context);
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.func_71410_x();
		for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().players())
			if (player.func_110124_au().equals(client.field_71439_g.func_110124_au()))
				deliver(message, NetworkDirection.PLAY_TO_SERVER, player);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.func_71410_x();
		// Only a target matching this process's client player gets the message, while Forge sends
		// it to every target's connection.
		for (ServerPlayerEntity player : target.players)
			if (client.field_71439_g != null && player.func_110124_au().equals(client.field_71439_g.func_110124_au()))
				deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
