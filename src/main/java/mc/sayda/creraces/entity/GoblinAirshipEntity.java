/*
 * Defines a creature entity type together with handlers for its renderer and attributes. The
 * constructor runs while the mod is being built and registers both handlers on the mod bus, and
 * initElements adds the type for registry. The attribute event gives the type a map built from the
 * mob defaults with two values replaced. The entity class sets a few fields at creation and
 * handles the click.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.GoblinAirshipRenderer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A flying vehicle: it has no gravity, and a player who right-clicks it rides it.
 */
@CreracesModElements.ModElement.Tag
public class GoblinAirshipEntity extends CreracesModElements.ModElement {
	/**
	 * The custom client factory builds the entity on the client from the spawn packet through the
	 * packet constructor below, which in turn uses this static type.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.6f, 1f).func_206830_a("goblin_airship").setRegistryName("goblin_airship");

	public GoblinAirshipEntity(CreracesModElements instance) {
		super(instance, 1538);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoblinAirshipRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Built from the mob defaults with two base values replaced, 0.3 and 20. A living
			// entity type needs its map put here before it can be spawned.
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ams = ams.func_233815_a_(Attributes.field_233818_a_, 20);
			event.put(entity, ams.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_189654_d(true);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184220_m(this);
			// SUCCESS reports the click as handled.
			return ActionResultType.SUCCESS;
		}
	}
}
