/*
 * Registers a hostile barrel mob and hands its per-tick behaviour to RollingBarrelTickProcedure.
 * The constructor hooks the renderer and attribute handlers onto the mod event bus. The static
 * entity type is built once and then used in three places: initElements adds it to the mod's
 * entity list, the attribute handler keys its map to it, and the packet constructor rebuilds from
 * it. The entity refuses damage from a fixed set of sources and adds no goals beyond those of
 * MonsterEntity.
 */
package mc.sayda.creraces.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.RollingBarrelRenderer;
import mc.sayda.creraces.procedures.RollingBarrelTickProcedure;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CreracesModElements.ModElement.Tag
public class RollingBarrelEntity extends CreracesModElements.ModElement {
	/**
	 * Built once when the class loads and shared by registration, the attribute handler and the
	 * packet constructor; the builder gets tracking range 64, update interval 3 and sizes 0.6 and
	 * 1.8, and uses rolling_barrel as both its type id and registry name.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)

			.func_206830_a("rolling_barrel").setRegistryName("rolling_barrel");
	/**
	 * Both handlers are registered on the mod event bus, which carries ModelRegistryEvent and
	 * EntityAttributeCreationEvent, rather than on the game bus.
	 */
	public RollingBarrelEntity(CreracesModElements instance) {
		super(instance, 1537);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RollingBarrelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier is lazy in form but always returns the same static instance built above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and adds five attributes; each call returns the
			// builder, which is reassigned to ams.
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();

			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);

			ams = ams.func_233815_a_(Attributes.field_233818_a_, 10);

			ams = ams.func_233815_a_(Attributes.field_233826_i_, 0);

			ams = ams.func_233815_a_(Attributes.field_233823_f_, 3);

			ams = ams.func_233815_a_(Attributes.field_233819_b_, 16);

			// Keyed by the same static type that initElements registers, so this map applies to
			// every spawned barrel.
			event.put((entity), ams.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory ignores the packet's contents and rebuilds from the static type,
		 * which must already be initialised.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end up here, since the packet constructor delegates to this one,
			// so every barrel gets these two settings.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores arrows, potions and a fixed set of environmental damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			// Tridents and wither skulls are matched by the name string from func_76355_l, not by
			// source identity or entity class, so a source with any other name passes these
			// checks.
			if ((source.func_76355_l()).equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if ((source.func_76355_l()).equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity type field, so inside this method entity means
			// the barrel instance.
			Entity entity = this;
			// The three-argument collect fills a HashMap; the Map::putAll combiner only matters
			// for parallel streams, and Stream.of is sequential here.
			RollingBarrelTickProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("world", field_70170_p),
					new AbstractMap.SimpleEntry<>("x", x),
					new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z),
					new AbstractMap.SimpleEntry<>("entity", entity)
			).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}

}
