/*
 * Registers the server settings screen and applies its buttons to world-wide map variables on the
 * server. Each of IDs 1 to 7 flips one boolean in MapVariables, after which the variables are
 * synced; ID 0 closes the screen. Presses arrive as ButtonPressedMessage and are queued onto the
 * main thread before handleButtonAction runs.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@CreracesModElements.ModElement.Tag
public class ServerConfigMenuGui extends CreracesModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public ServerConfigMenuGui(CreracesModElements instance) {
		super(instance, 2016);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		elements.containers.add(() -> containerType.setRegistryName("server_config_menu"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ServerConfigMenuGuiWindow::new);
	}

	public static void open(PlayerEntity entity, int x, int y, int z) {
		CreracesGui.open(entity, "ServerConfigMenu", GuiContainerMod::new, x, y, z);
	}

	public static class GuiContainerMod extends CreracesGui.Menu {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends CreracesGui.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The sender is the player who pressed the button; handleButtonAction takes its world
			// from that player.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Because the world comes from the sending player, MapVariables.get reads that world's
		// data.
		World world = entity.field_70170_p;
		// The map variables change on the server, which sends them to every client.
		if (world.func_201670_d())
			return;
		CreracesModVariables.MapVariables mapVariables = CreracesModVariables.MapVariables.get(world);
		// Each ID toggles one flag, so pressing the same button twice restores its value; IDs
		// outside 1 to 7 change nothing.
		if (buttonID == 1)
			mapVariables.AllowA1 = !mapVariables.AllowA1;
		if (buttonID == 2)
			mapVariables.AllowA2 = !mapVariables.AllowA2;
		if (buttonID == 3)
			mapVariables.SafeMode = !mapVariables.SafeMode;
		if (buttonID == 4)
			mapVariables.OnlineMode = !mapVariables.OnlineMode;
		if (buttonID == 5)
			mapVariables.BanRaceAny = !mapVariables.BanRaceAny;
		if (buttonID == 6)
			mapVariables.UseCustomRaces = !mapVariables.UseCustomRaces;
		if (buttonID == 7)
			mapVariables.BonusDamage = !mapVariables.BonusDamage;
		// Runs for every ID, including 0 and unknown ones, so even a close press syncs the current
		// values again before the screen shuts.
		mapVariables.syncData(world);
		if (buttonID == 0)
			entity.func_71053_j();
	}
}
