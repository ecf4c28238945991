/*
 * Collects the mod's parts at construction. It scans the mod file's annotations for the Tag
 * marker, builds each tagged class, sorts the results by sort id and lets each one add its
 * suppliers to the shared lists, then creates the variables object. The mod's registry handlers
 * read those lists later, and addNetworkMessage hands out channel ids in call order.
 */
package mc.sayda.creraces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in the mod file, builds it, and keeps what the
 * elements register: blocks, items, entities, effects, enchantments, containers and sounds.
 */
public class CreracesModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Effect>> effects = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public CreracesModElements() {
		// The map is static and filled before the scan, so this sound is registered even when no
		// element adds one.
		sounds.put(new ResourceLocation("creraces", "unloading"), new SoundEvent(new ResourceLocation("creraces", "unloading")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("creraces").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose direct superclass is ModElement are built, so a subclass
					// of a subclass is skipped. Each needs a public constructor that takes exactly
					// this class, or the reflection fails and construction aborts with the
					// IllegalStateException below.
					if (clazz.getSuperclass() == CreracesModElements.ModElement.class)
						elements.add((CreracesModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't build the mod elements", e);
		}
		// Sorting before initElements makes the lists fill in sort id order: the runic stepping
		// stone (1601) is added before the runic enhancer (1602) and the dryad sapling (1603).
		Collections.sort(elements);
		elements.forEach(CreracesModElements.ModElement::initElements);
		// Created last, after every element's initElements, so its two sync messages take the ids
		// that follow any messages the elements registered.
		new CreracesModVariables(this);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Ids start at 0 and rise by one per call, so both sides must register messages in the same
	 * order for a packet's id to map to the same type.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CreracesMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * One part of the mod. The sort id orders the elements, so each must be unique.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final CreracesModElements elements;
		protected final int sortid;

		public ModElement(CreracesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
