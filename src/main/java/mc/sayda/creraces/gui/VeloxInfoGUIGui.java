/*
 * Registers the Velox info screen and handles its buttons on the server. Like PixieInfoGUI2Gui, it
 * has no way back to a selector: ID 0 closes the screen and ID 1 opens race stats with 13. Presses
 * come in as ButtonPressedMessage, are queued onto the main thread, and end in handleButtonAction.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@CreracesModElements.ModElement.Tag
public class VeloxInfoGUIGui extends CreracesModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Assigned once in the constructor and read by clientLoad and by each GuiContainerMod.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public VeloxInfoGUIGui(CreracesModElements instance) {
		super(instance, 2012);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// Named later, when the supplier in elements.containers runs.
		elements.containers.add(() -> containerType.setRegistryName("velox_info_gui"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, VeloxInfoGUIGuiWindow::new);
	}

	public static void open(PlayerEntity entity, int x, int y, int z) {
		CreracesGui.open(entity, "VeloxInfoGUI", GuiContainerMod::new, x, y, z);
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
			// Queued onto the main thread; getSender is read there and is the player who pressed
			// the button.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// These are two independent checks; any ID other than 0 or 1 leaves the screen as it is.
		if (buttonID == 0)
			entity.func_71053_j();
		if (buttonID == 1)
			CreracesGui.openRaceStats(entity, 13, x, y, z);
	}
}
