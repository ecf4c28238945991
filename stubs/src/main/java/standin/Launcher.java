// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The stand-in host's start: loads the mod found beside META-INF/mods.toml on the class path,
 * starts one integrated server and one client in this process, and joins one player. Tests use
 * it as a library; main also respawns the player and prints the screen that opened.
 */
public class Launcher {
	private static Launcher instance;
	public final Path gameDir;
	public final Path modRoot;
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = Minecraft.func_71410_x();
	private ServerPlayerEntity player;

	public static synchronized Launcher start(Path gameDir) {
		if (instance == null)
			instance = new Launcher(gameDir);
		return instance;
	}

	private Launcher(Path gameDir) {
		this.gameDir = gameDir;
		this.modRoot = modRoot();
		String modId = modId(modRoot.resolve("META-INF/mods.toml"));
		ModFile file = new ModFile(modRoot);
		ModList.get().add(new ModFileInfo(modId, file));
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		construct(file.getScanResult(), "L" + Mod.class.getName().replace('.', '/') + ";");
		subscribe(file.getScanResult(), modBus);
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.ENCHANTMENTS,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.CONTAINERS))
			modBus.post(new RegistryEvent.Register<>(registry));
		loadConfigs();
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		ServerLifecycleHooks.setCurrentServer(server);
		server.addWorld(World.field_234918_g_);
		readData();
		client.field_71441_e = new ClientWorld(World.field_234918_g_);
		join(UUID.randomUUID(), "Dev");
	}

	private static Path modRoot() {
		URL toml = Thread.currentThread().getContextClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No mod on the class path: META-INF/mods.toml not found");
		try {
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String modId(Path modsToml) {
		try (Reader reader = Files.newBufferedReader(modsToml)) {
			List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
			// Only the first [[mods]] entry is read here, whereas Forge loads every mod that the
			// file lists.
			return mods.get(0).get("modId");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void construct(ModFileScanData scan, String modAnnotation) {
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			// This stub constructs every class that carries @Mod, whatever its value, whereas
			// Forge constructs only the class whose value equals the mod id.
			if (annotation.getAnnotationType().getDescriptor().equals(modAnnotation)) {
				try {
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't construct the mod", e.getCause() != null ? e.getCause() : e);
				}
			}
		}
	}

	private static void subscribe(ModFileScanData scan, IEventBus modBus) {
		String subscriber = "L" + Mod.EventBusSubscriber.class.getName().replace('.', '/') + ";";
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			// This stub checks neither the annotation's sides nor its modid, so a client-only
			// subscriber is registered here too, whereas Forge skips subscribers meant for the
			// other side.
			if (!annotation.getAnnotationType().getDescriptor().equals(subscriber))
				continue;
			try {
				Class<?> type = Class.forName(annotation.getClassType().getClassName());
				("MOD".equals(annotation.getAnnotationData().get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(type);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Loads each registered config from config/ under the game folder. */
	public void loadConfigs() {
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			try {
				Files.createDirectories(gameDir.resolve("config"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			// This stub reads every config from config/, server configs included, whereas Forge
			// loads server configs per world from that world's serverconfig folder.
			config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
		}
	}

	/** A world for each data/<ns>/dimension/*.json and the advancements of data/<ns>/advancements. */
	private void readData() {
		Path data = modRoot.resolve("data");
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path json : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
				Path relative = data.relativize(json);
				String namespace = relative.getName(0).toString();
				String kind = relative.getName(1).toString();
				String name = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
				if (kind.equals("dimension"))
					server.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(namespace, name)));
				if (kind.equals("advancements")) {
					try (Reader reader = Files.newBufferedReader(json)) {
						// Only the criteria names reach the advancement here, whereas the game
						// also reads its parent, display and rewards.
						server.func_191949_aK().add(new Advancement(new ResourceLocation(namespace, name), JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet()));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private ServerPlayerEntity spawn(UUID uuid, String name) {
		ServerWorld overworld = server.func_241755_D_();
		ServerPlayerEntity created = new ServerPlayerEntity(server, overworld, uuid, name);
		created.func_70107_b(server.spawnPoint().func_177958_n() + 0.5, server.spawnPoint().func_177956_o(), server.spawnPoint().func_177952_p() + 0.5);
		overworld.func_217376_c(created);
		server.players().add(created);
		client.field_71439_g = new ClientPlayerEntity(client.field_71441_e, uuid, name);
		client.field_71441_e.func_217376_c(client.field_71439_g);
		return created;
	}

	private void join(UUID uuid, String name) {
		player = spawn(uuid, name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public ServerPlayerEntity player() {
		return player;
	}

	/** As the game does it: a new server player, Clone from the old one, then the respawn event. */
	public ServerPlayerEntity respawn() {
		ServerPlayerEntity old = player;
		client.func_147108_a(null);
		old.field_70170_p.removeEntity(old);
		server.players().remove(old);
		client.field_71441_e.removeEntity(client.field_71439_g);
		player = spawn(old.func_110124_au(), old.func_145748_c_().getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	public static void main(String[] args) {
		Launcher host = start(Paths.get(args.length > 0 ? args[0] : "run"));
		ServerPlayerEntity respawned = host.respawn();
		System.out.println("Respawned " + respawned.func_145748_c_().getString() + " in " + respawned.field_70170_p.func_234923_W_().func_240901_a_());
		Screen screen = host.client.field_71462_r;
		if (screen == null) {
			System.out.println("No screen opened");
			return;
		}
		System.out.println("Screen opened: " + screen.getClass().getSimpleName() + " \"" + screen.func_231171_q_().getString() + "\"");
		for (String drawn : screen.drawFrame())
			if (drawn.startsWith("button"))
				System.out.println("  " + drawn);
	}
}
