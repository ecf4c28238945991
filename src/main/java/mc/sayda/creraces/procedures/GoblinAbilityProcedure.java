/*
 * Runs a race ability for an entity whose stored IsRace value is 20, after reading the world, the
 * coordinates and the entity from a dependency map. If the entity rides a goblin airship, the
 * ability only drives the airship downward. Otherwise the player's SkillSelect value picks the
 * action: 0 plays a bell and applies two timed effects, and 1 plays a sound and spawns one of two
 * turret entities at the block the player is looking at. Each of these skill actions first stores
 * a configured cooldown in A2CD, then derives UltimateCooldown2 from it, and syncs the player
 * variables after each write.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretMobsTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class GoblinAbilityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
        // Each dependency check returns early when the value is null, but warns only if the key is
        // absent, so a key mapped to null stops the procedure silently.
        if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double; an Integer is unboxed and widened,
		// and any other type is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by a default object's values; the writes below use ifPresent and do
		// nothing in that case.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
			// Riding an airship overrides skill selection: the mount keeps its current x and z
			// motion and gets a vertical motion of -0.4, and no cooldown is set on this path.
			if ((entity.func_184187_bx()) instanceof GoblinAirshipEntity.CustomEntity && entity.func_184218_aH()) {
				entity.func_184187_bx()
						.func_213293_j(entity.func_184187_bx().func_213322_ci().func_82615_a(), -0.4,
								entity.func_184187_bx().func_213322_ci().func_82616_c());
			} else {
				// SkillSelect values other than 0 and 1 fall through both branches and trigger
				// nothing.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
					{
						// A2CD must be written before UltimateCooldown2 is computed below, because
						// that later value is read back from A2CD.
						double _setval = CreracesCommonConfiguration.GOBLINA2.get();
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						    capability.A2CD = _setval;
						    capability.syncPlayerVariables(entity);
						});
					}
					// On the logical server the sound is broadcast from the given coordinates with
					// no excluded player; on the client it is only played locally.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bell")),
								SoundCategory.NEUTRAL, 1, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bell")),
								SoundCategory.NEUTRAL, 1, 1, false);
					}
					// Two effects of 500 ticks at amplifier 0 are applied, with both boolean flags
					// off; a non-living entity receives neither.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 500, 0, (false), (false)));
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 500, 0, (false), (false)));
					}
					{
						// UltimateCooldown2 is A2CD minus AH; for example, a configured 60 with AH
						// of 15 gives 45, and an AH larger than A2CD gives a negative value.
						double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
								- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						    capability.UltimateCooldown2 = _setval;
						    capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
						{
							// Skill 1 takes its cooldown from the GOBLINA4 setting instead of
							// GOBLINA2.
							double _setval = CreracesCommonConfiguration.GOBLINA4.get();
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							    capability.A2CD = _setval;
							    capability.syncPlayerVariables(entity);
							});
						}
						// Not sneaking places the mob-targeting turret, sneaking places the other one
						if (!entity.func_225608_bj_()) {
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:unloading")),
										SoundCategory.NEUTRAL, (float) 0.4, 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:unloading")),
										SoundCategory.NEUTRAL, (float) 0.4, 1, false);
							}
							// Only a server world spawns the turret; on the client, just the sound
							// and the cooldown writes happen.
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new GoblinTurretMobsTier1Entity.CustomEntity(GoblinTurretMobsTier1Entity.entity, (World) world);
								// The turret goes to the block hit by a ray from the entity's eye
								// position to five blocks along its look vector, using block
								// outlines and ignoring fluids; the same trace is computed
								// separately for x, y and z, and y is raised by one so the turret
								// stands on top of the hit block.
								entityToSpawn.func_70012_b(
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177958_n(),
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177956_o() + 1,
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177952_p(),
										0, 0);
								// Both rotation angles and the motion are zeroed, so the turret
								// starts still and facing a fixed direction whatever the player's
								// view.
								entityToSpawn.func_181013_g(0);
								entityToSpawn.func_70034_d(0);
								entityToSpawn.func_213293_j(0, 0, 0);
								// A mob turret gets its initial spawn setup, with the local
								// difficulty at its position and the MOB_SUMMONED reason, before
								// it is added.
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
											world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
											null);
								// The turret joins the world only after its position, rotation,
								// motion and spawn setup are complete.
								world.func_217376_c(entityToSpawn);
							}
							{
								// The same derivation as in skill 0 is used, but A2CD now comes
								// from GOBLINA4.
								double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
										- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH);
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								    capability.UltimateCooldown2 = _setval;
								    capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// The sneaking path repeats the other turret path step for step, with
							// the same sound, placement and cooldown, and differs only in the
							// entity type it spawns.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:unloading")),
										SoundCategory.NEUTRAL, (float) 0.4, 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:unloading")),
										SoundCategory.NEUTRAL, (float) 0.4, 1, false);
							}
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new GoblinTurretTier1Entity.CustomEntity(GoblinTurretTier1Entity.entity, (World) world);
								entityToSpawn.func_70012_b(
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177958_n(),
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177956_o() + 1,
										entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(
																entity.func_70676_i(1f).field_72450_a * 5,
																entity.func_70676_i(1f).field_72448_b * 5,
																entity.func_70676_i(1f).field_72449_c * 5),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
												.func_216350_a().func_177952_p(),
										0, 0);
								entityToSpawn.func_181013_g(0);
								entityToSpawn.func_70034_d(0);
								entityToSpawn.func_213293_j(0, 0, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
											world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
											null);
								world.func_217376_c(entityToSpawn);
							}
							{
								double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD
										- (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH);
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								    capability.UltimateCooldown2 = _setval;
								    capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
