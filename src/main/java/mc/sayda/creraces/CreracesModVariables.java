/*
 * Keeps two kinds of state and moves them between disk, server and clients as compound NBT. Player
 * values live in a capability object that the provider attaches to player entities and the storage
 * reads and writes. Cloning copies them through an NBT round trip, and login sends them to the
 * player's client. Map values live in one saved-data object found through the overworld under
 * DATA_NAME, with a static copy on the client that each map sync message replaces. Constructing
 * this class registers the two sync messages on the mod's channel, and the capability itself is
 * registered during common setup.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: per player, attached to every player, saved with it, kept through death and
 * sent to its client; per map, kept as world saved data and sent to every client.
 */
public class CreracesModVariables {
	/**
	 * Forge fills this in once the capability is registered in init below, and it is null before
	 * that. The provider reads it when the provider is built, so no provider may be created before
	 * common setup.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public CreracesModVariables(CreracesModElements elements) {
		elements.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// Registering this object on the mod bus is what lets init below receive common setup. The
		// attach, login and clone handlers go on the game bus, where those events are posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new EventBusVariableHandlers());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory behind the provider's default instance, so each
		// attached capability starts with the field defaults.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the provider, so a lookup on any other entity comes back empty,
			// which is why callers use orElse. The key names the capability in the entity's saved
			// NBT, so renaming it leaves saved player values unread.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
		}

		/** A joining player's client gets its variables and the map's. */
		@SubscribeEvent
		public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			PlayerEntity player = event.getPlayer();
			if (player.field_70170_p.func_201670_d())
				return;
			// If the capability is missing, orElse supplies a fresh object, so the client receives
			// all defaults rather than nothing.
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
			// Only this player is sent the map copy, unlike syncData, which sends to all clients.
			CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new MapVariablesSyncMessage(MapVariables.get(player.field_70170_p)));
		}

		/** Every variable is kept when the player is recreated, through death too. */
		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through writeNBT and readNBT gives the new player its own values rather than
			// a shared object. A missing original resets the clone to defaults. A missing clone
			// means the copy lands in a throwaway object.
			clone.readNBT(original.writeNBT());
		}
	}

	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		/**
		 * Each received map sync message replaces this object as a whole. Until the first one
		 * arrives it holds the field defaults below, with both Allow flags true.
		 */
		static MapVariables clientSide = new MapVariables();
		public boolean RiftGame = false;
		public boolean OnlineMode = false;
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;
		public boolean SafeMode = false;
		public boolean BanRaceAny = false;
		public boolean UseCustomRaces = false;
		public boolean BonusDamage = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		/**
		 * Reads every field by the same key that writing uses. A field added here must also be
		 * written below, or it is neither saved nor synced.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			RiftGame = nbt.func_74767_n("RiftGame");
			OnlineMode = nbt.func_74767_n("OnlineMode");
			AllowA1 = nbt.func_74767_n("AllowA1");
			AllowA2 = nbt.func_74767_n("AllowA2");
			SafeMode = nbt.func_74767_n("SafeMode");
			BanRaceAny = nbt.func_74767_n("BanRaceAny");
			UseCustomRaces = nbt.func_74767_n("UseCustomRaces");
			BonusDamage = nbt.func_74767_n("BonusDamage");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("RiftGame", RiftGame);
			nbt.func_74757_a("OnlineMode", OnlineMode);
			nbt.func_74757_a("AllowA1", AllowA1);
			nbt.func_74757_a("AllowA2", AllowA2);
			nbt.func_74757_a("SafeMode", SafeMode);
			nbt.func_74757_a("BanRaceAny", BanRaceAny);
			nbt.func_74757_a("UseCustomRaces", UseCustomRaces);
			nbt.func_74757_a("BonusDamage", BonusDamage);
			return nbt;
		}

		/** Marks the data to be saved and, from the server, sends it to every client. */
		public void syncData(IWorld world) {
			// The dirty mark is what gets the data written on the next save, so a change made
			// without calling this is neither saved nor sent.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/** The server's copy, kept with the overworld; on a client, the copy last sent to it. */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			// Any world that is not a ServerWorld gets the static client copy.
			return clientSide;
		}
	}

	public static class MapVariablesSyncMessage {
		public MapVariables data;

		/**
		 * Decoding side: builds a fresh object filled from the compound read off the buffer.
		 */
		public MapVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(MapVariablesSyncMessage message, PacketBuffer buffer) {
			// All eight flags travel as one compound, the same layout used for saving.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap runs as enqueued work on the main thread rather than on the network thread,
			// and only on the receiving client. A copy arriving at the server is ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			return instance.writeNBT();
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The saved tag must be a compound, as writeNBT produces; any other tag type fails the
			// cast.
			instance.readNBT((CompoundNBT) inbt);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * One PlayerVariables per provider, made from the registered factory on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this capability and ignores the side; any other capability gets
			// empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Both directions go through the registered storage, which calls the object's own
			// writeNBT and readNBT.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance.orElse(null), null, nbt);
		}
	}

	/**
	 * Public fields hold the defaults a new player starts with. Each field must appear in both
	 * writeNBT and readNBT under the same key, because saving, syncing and cloning all go through
	 * those two methods.
	 */
	public static class PlayerVariables {
		public double InGUI = 0;
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double numNumpad = 0;
		public double SkillSelect = 0;
		public double A2CD = 0;
		public double AH = 0;
		public double AP = 0;
		public double UltimateCooldown2 = 0;
		public double PassiveStacks = 0;
		public double PassiveCooldown = 0;
		public double Mana = 0;
		public double RiftTeam = 0;
		public double DisplayA1Cooldown = 0;
		public double DisplayA2Cooldown = 0;
		public double DisplayA3Cooldown = 0;
		public double DisplayA4Cooldown = 0;
		public boolean RaceUpdate = false;
		public boolean HasChoosenRace = false;
		public String Dimension = "";
		public String StatLabel1 = "";
		public String StatLabel2 = "";
		public String StatLabel3 = "";
		public String StatLabel4 = "";
		public String StatLabel5 = "";
		public String StatLabel6 = "";
		public String StatLabel7 = "";
		public String StatLabel8 = "";
		public String StatLabel9 = "";
		public String StatLabel10 = "";
		public String StatLabel11 = "";
		public String StatEffect1 = "";
		public String StatEffect2 = "";
		public String StatEffect3 = "";
		public String StatEffect4 = "";

		/** From the server, sends these values to the player's client copy. */
		public void syncPlayerVariables(Entity entity) {
			// A call with any entity that is not a ServerPlayerEntity sends nothing.
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new compound on each call, so a caller can keep or change the result without
		 * touching these fields.
		 */
		public CompoundNBT writeNBT() {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("InGUI", InGUI);
			nbt.func_74780_a("IsRace", IsRace);
			nbt.func_74780_a("IsRace2", IsRace2);
			nbt.func_74780_a("numNumpad", numNumpad);
			nbt.func_74780_a("SkillSelect", SkillSelect);
			nbt.func_74780_a("A2CD", A2CD);
			nbt.func_74780_a("AH", AH);
			nbt.func_74780_a("AP", AP);
			nbt.func_74780_a("UltimateCooldown2", UltimateCooldown2);
			nbt.func_74780_a("PassiveStacks", PassiveStacks);
			nbt.func_74780_a("PassiveCooldown", PassiveCooldown);
			nbt.func_74780_a("Mana", Mana);
			nbt.func_74780_a("RiftTeam", RiftTeam);
			nbt.func_74780_a("DisplayA1Cooldown", DisplayA1Cooldown);
			nbt.func_74780_a("DisplayA2Cooldown", DisplayA2Cooldown);
			nbt.func_74780_a("DisplayA3Cooldown", DisplayA3Cooldown);
			nbt.func_74780_a("DisplayA4Cooldown", DisplayA4Cooldown);
			nbt.func_74757_a("RaceUpdate", RaceUpdate);
			nbt.func_74757_a("HasChoosenRace", HasChoosenRace);
			nbt.func_74778_a("Dimension", Dimension);
			nbt.func_74778_a("StatLabel1", StatLabel1);
			nbt.func_74778_a("StatLabel2", StatLabel2);
			nbt.func_74778_a("StatLabel3", StatLabel3);
			nbt.func_74778_a("StatLabel4", StatLabel4);
			nbt.func_74778_a("StatLabel5", StatLabel5);
			nbt.func_74778_a("StatLabel6", StatLabel6);
			nbt.func_74778_a("StatLabel7", StatLabel7);
			nbt.func_74778_a("StatLabel8", StatLabel8);
			nbt.func_74778_a("StatLabel9", StatLabel9);
			nbt.func_74778_a("StatLabel10", StatLabel10);
			nbt.func_74778_a("StatLabel11", StatLabel11);
			nbt.func_74778_a("StatEffect1", StatEffect1);
			nbt.func_74778_a("StatEffect2", StatEffect2);
			nbt.func_74778_a("StatEffect3", StatEffect3);
			nbt.func_74778_a("StatEffect4", StatEffect4);
			return nbt;
		}

		/**
		 * Overwrites every field from the compound, so nothing from the old state is kept.
		 */
		public void readNBT(CompoundNBT nbt) {
			InGUI = nbt.func_74769_h("InGUI");
			IsRace = nbt.func_74769_h("IsRace");
			IsRace2 = nbt.func_74769_h("IsRace2");
			numNumpad = nbt.func_74769_h("numNumpad");
			SkillSelect = nbt.func_74769_h("SkillSelect");
			A2CD = nbt.func_74769_h("A2CD");
			AH = nbt.func_74769_h("AH");
			AP = nbt.func_74769_h("AP");
			UltimateCooldown2 = nbt.func_74769_h("UltimateCooldown2");
			PassiveStacks = nbt.func_74769_h("PassiveStacks");
			PassiveCooldown = nbt.func_74769_h("PassiveCooldown");
			Mana = nbt.func_74769_h("Mana");
			RiftTeam = nbt.func_74769_h("RiftTeam");
			DisplayA1Cooldown = nbt.func_74769_h("DisplayA1Cooldown");
			DisplayA2Cooldown = nbt.func_74769_h("DisplayA2Cooldown");
			DisplayA3Cooldown = nbt.func_74769_h("DisplayA3Cooldown");
			DisplayA4Cooldown = nbt.func_74769_h("DisplayA4Cooldown");
			RaceUpdate = nbt.func_74767_n("RaceUpdate");
			HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			Dimension = nbt.func_74779_i("Dimension");
			StatLabel1 = nbt.func_74779_i("StatLabel1");
			StatLabel2 = nbt.func_74779_i("StatLabel2");
			StatLabel3 = nbt.func_74779_i("StatLabel3");
			StatLabel4 = nbt.func_74779_i("StatLabel4");
			StatLabel5 = nbt.func_74779_i("StatLabel5");
			StatLabel6 = nbt.func_74779_i("StatLabel6");
			StatLabel7 = nbt.func_74779_i("StatLabel7");
			StatLabel8 = nbt.func_74779_i("StatLabel8");
			StatLabel9 = nbt.func_74779_i("StatLabel9");
			StatLabel10 = nbt.func_74779_i("StatLabel10");
			StatLabel11 = nbt.func_74779_i("StatLabel11");
			StatEffect1 = nbt.func_74779_i("StatEffect1");
			StatEffect2 = nbt.func_74779_i("StatEffect2");
			StatEffect3 = nbt.func_74779_i("StatEffect3");
			StatEffect4 = nbt.func_74779_i("StatEffect4");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoded into a fresh object, which the handler then copies into the client's
			// capability.
			this.data.readNBT(buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Copies through an NBT round trip into the object that the client's capability
				// lookup returns. If that lookup is empty, the values go into a throwaway object
				// and are lost. Messages arriving at the server are ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
