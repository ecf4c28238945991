// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Empty; Forge's packet carries the entity's spawn data.
		return new IPacket<Object>() {
		};
	}

	/**
	 * The server container from the provider, then the client container from the registered type
	 * with the same extra data, then its registered screen, which the client shows.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		int windowId = ++player.windowId;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g == null || !client.field_71439_g.func_110124_au().equals(player.func_110124_au()))
			return;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		ContainerType<?> type = container.func_216957_a();
		Container clientContainer = ((IContainerFactory<?>) type.factory()).create(windowId, client.field_71439_g.field_71071_by, extraData);
		client.field_71439_g.field_71070_bA = clientContainer;
		client.func_147108_a(ScreenManager.create(type, clientContainer, client.field_71439_g.field_71071_by, provider.func_145748_c_()));
	}
}
