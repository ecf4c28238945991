/*
 * Builds a hostile mob that never walks, targets the nearest player and shoots arrows at it, and
 * registers it. The static entity type ties the parts together: initElements adds it to the mod's
 * entity list, the attribute handler gives it health, speed and follow range, and the client spawn
 * constructor rebuilds entities of that same type. The constructor registers both event handlers
 * on the mod bus, so this element has to be constructed before those bus events fire.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.entity.renderer.GoblinTurretTier1Renderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The aggressive turret a sneaking goblin places: it shoots arrows at the nearest player.
 */
@CreracesModElements.ModElement.Tag
public class GoblinTurretTier1Entity extends CreracesModElements.ModElement {
	/**
	 * Every part of this file shares this entity type. It is 0.6 wide by 0.8 tall, tracked up to
	 * 64 blocks away with updates every 3 ticks, and built under the id goblin_turret_tier_1.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.8f).func_206830_a("goblin_turret_tier_1").setRegistryName("goblin_turret_tier_1");

	public GoblinTurretTier1Entity(CreracesModElements instance) {
		super(instance, 1539);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoblinTurretTier1Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute set and overrides three values: movement speed 0
			// so the turret never walks, max health 10, and follow range 16, which matches the
			// 16-block reach of its ranged goal.
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0);
			ams = ams.func_233815_a_(Attributes.field_233818_a_, 10);
			ams = ams.func_233815_a_(Attributes.field_233819_b_, 16);
			// Finishes the builder and binds the resulting attributes to the shared entity type.
			event.put(entity, ams.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client spawn path: the packet's contents are ignored and the entity is rebuilt from the
		 * shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The turret drops no experience when killed.
			field_70728_aV = 0;
			// Keeps AI on so the goals registered below actually run.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what routes the client to the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targets the nearest player; false means the target does not have to be in line of
			// sight.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
			// Speed 0 keeps the turret in place. It fires once every 20 ticks and only at targets
			// within 16 blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0, 20, 16f));
		}

		/** Fires a plain arrow, aimed as the mob turret aims its own. */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			GoblinTurretMobsTier1Entity.shoot(new ArrowEntity(this.field_70170_p, this), this, target);
		}
	}
}
