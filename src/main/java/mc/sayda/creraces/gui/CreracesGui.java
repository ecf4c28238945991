package mc.sayda.creraces.gui;

import io.netty.buffer.Unpooled;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.OpenRaceStatsGUIProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the screens share: the container every screen is built on, the button message each screen
 * sends, and the actions their buttons take on the server.
 */
public class CreracesGui {
	/**
	 * A screen's container: the player and world it was opened for, and the block position its
	 * extra data carries.
	 */
	public static class Menu extends Container {
		/**
		 * These fields are public because the screen windows copy them when they are built.
		 */
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		protected Menu(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without extra data, x, y and z stay at 0.
			if (extraData != null) {
				// A single block position is read here. This must stay in step with what open
				// writes.
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, so the screen is never closed for distance or validity.
			return true;
		}
	}

	/** A pressed button's id and the screen's position, sent from the client to the server. */
	public static class ButtonMessage {
		public final int buttonID, x, y, z;

		public ButtonMessage(PacketBuffer buffer) {
			// Java evaluates arguments left to right, so the reads match the write order in
			// buffer: id, x, y, z.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
	}

	/** Opens a screen for a server player: its container here, and its window on the client. */
	public static <T extends Container> void open(PlayerEntity entity, String title, IContainerFactory<T> factory, int x, int y, int z) {
		// Only a server player opens anything. When the client handler calls this method, nothing
		// happens, and the window arrives from the server.
		if (entity instanceof ServerPlayerEntity) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(title);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container gets its own buffer holding the same position.
					// NetworkHooks sends that position to the client, which passes it as extraData
					// there.
					return factory.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	/** Makes the race the player's, marks it chosen and to be applied, syncs, and closes the screen. */
	public static void selectRace(PlayerEntity entity, double race) {
		// If the capability is absent, no variable changes. The screen still closes.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = race;
			// IsRace and IsRace2 are always set to the same race here.
			capability.IsRace2 = race;
			capability.HasChoosenRace = true;
			capability.RaceUpdate = true;
			capability.syncPlayerVariables(entity);
		});
		entity.func_71053_j();
	}

	/** Points InGUI at the race and opens its stats. */
	public static void openRaceStats(PlayerEntity entity, double race, int x, int y, int z) {
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// InGUI is set and synced before the stats procedure runs.
			capability.InGUI = race;
			capability.syncPlayerVariables(entity);
		});
		openRaceStats(entity, x, y, z);
	}

	public static void openRaceStats(PlayerEntity entity, int x, int y, int z) {
		// The procedure takes its arguments as a map keyed by name: world, x, y, z and entity.
		OpenRaceStatsGUIProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", entity.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
				new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
