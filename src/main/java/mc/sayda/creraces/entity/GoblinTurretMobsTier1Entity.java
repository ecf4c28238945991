/*
 * Defines a shooting creature and the arrow entity it fires, and adds both types to the entity
 * list. An attribute handler gives the turret a map with three base values replaced. Its goals
 * pick the nearest MonsterEntity as target and run a ranged attack goal, which calls the turret's
 * attack method. That method creates an arrow of the second type and hands it to shoot, which aims
 * and spawns it.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.GoblinTurretMobsTier1Renderer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The turret a goblin places: it shoots its own arrow at the nearest monster.
 */
@CreracesModElements.ModElement.Tag
public class GoblinTurretMobsTier1Entity extends CreracesModElements.ModElement {
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.8f).func_206830_a("goblin_turret_mobs_tier_1").setRegistryName("goblin_turret_mobs_tier_1");
	/**
	 * The packet constructor uses this static type so the client can build the arrow from the
	 * spawn packet. An update interval of 1 sends its state every tick.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletgoblin_turret_mobs_tier_1")
			.setRegistryName("entitybulletgoblin_turret_mobs_tier_1");

	public GoblinTurretMobsTier1Entity(CreracesModElements instance) {
		super(instance, 1540);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoblinTurretMobsTier1Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The arrow type must be registered too, since the turret spawns arrows of it.
		elements.entities.add(() -> arrow);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
			// Only the turret type gets an attribute map, because the arrow is not a mob.
			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0);
			ams = ams.func_233815_a_(Attributes.field_233818_a_, 10);
			ams = ams.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ams.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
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
			// Both goals have priority 1 in their own selectors, and the target goal is built with
			// mustSee false.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
			// Speed 0, one attack every 20 ticks (one per second), and a maximum range of 16
			// blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0, 20, 16f));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each attack makes a new arrow owned by this turret, in the turret's own world.
			shoot(new ArrowCustomEntity(arrow, this, this.field_70170_p), this, target);
		}
	}

	/** Fires a turret's arrow toward the target's eyes, aimed a little high for the drop. */
	public static void shoot(AbstractArrowEntity entityarrow, LivingEntity turret, LivingEntity target) {
		// The horizontal offsets run from turret to target, but the vertical one starts at the
		// arrow's own height and ends 1.1 below the target's eye level.
		double dx = target.func_226277_ct_() - turret.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1 - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - turret.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical aim. With dx 3 and dz 4 the distance
		// is 5, so dy gains 1.0, and farther targets get more lift.
		entityarrow.func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12.0f);
		// The arrow spawns in the turret's world, not the target's.
		turret.field_70170_p.func_217376_c(entityarrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static arrow type.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ItemStack func_184543_l() {
			// Both item overrides return a new stack of the same vanilla item on each call.
			return new ItemStack(Items.field_151032_g);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g);
		}
	}
}
