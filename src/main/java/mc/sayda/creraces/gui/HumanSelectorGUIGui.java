/*
 * Human race selector: a container type, a button message and the server actions behind each id.
 * Presses reach handleButtonAction through the queued message handler, and the window also calls
 * it directly. Arrows move to the orc or undead selectors, Select takes race 0, and Info opens the
 * stats screen.
 */
package mc.sayda.creraces.gui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.InGUI0Procedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@CreracesModElements.ModElement.Tag
public class HumanSelectorGUIGui extends CreracesModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Set in the constructor and read by every container of this type, so it must exist before any
	 * container is built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public HumanSelectorGUIGui(CreracesModElements instance) {
		super(instance, 2001);
		// Registers the write, read and handle steps together so the message's ints come back in
		// the order written.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		elements.containers.add(() -> containerType.setRegistryName("human_selector_gui"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: ties the container type to HumanSelectorGUIGuiWindow.
		ScreenManager.func_216911_a(containerType, HumanSelectorGUIGuiWindow::new);
	}

	public static void open(PlayerEntity entity, int x, int y, int z) {
		CreracesGui.open(entity, "HumanSelectorGUI", GuiContainerMod::new, x, y, z);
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
			// Queued to the main thread; the sending player is read inside the queued work.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Ids 0 and 4 open the orc selector, and 1 and 5 open the undead selector. 2 sets race 0,
	 * marks it chosen and closes the screen. Ids are distinct, so a press matches at most one
	 * branch.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0 || buttonID == 4)
			OrcSelectorGUIGui.open(entity, x, y, z);
		if (buttonID == 1 || buttonID == 5)
			UndeadSelectorGUIGui.open(entity, x, y, z);
		if (buttonID == 2)
			CreracesGui.selectRace(entity, 0);
		if (buttonID == 3) {
			// Unlike the other selectors, id 3 does not use the openRaceStats overload that takes
			// a race. InGUI0Procedure runs on the player first, and the overload called next
			// leaves InGUI untouched.
			InGUI0Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			CreracesGui.openRaceStats(entity, x, y, z);
		}
	}
}
