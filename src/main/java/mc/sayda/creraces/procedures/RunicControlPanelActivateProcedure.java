/*
 * Checks, around the given coordinates, for a runic altar on one y level: a stepping stone seven
 * blocks toward negative z and eight enhancers ringed around it. A complete altar gets a bell
 * sound and, on a server world, three waves of lightning bolts one block above every enhancer. Two
 * chained one-shot tick listeners on the Forge event bus space the waves 40 server ticks apart,
 * and a command runs from the stone position after the last wave. An incomplete altar gets only a
 * bass sound.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.block.RunicEnhancerBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RunicControlPanelActivateProcedure {

public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A null value ends the procedure, but the warning
		// is logged only when the key is absent, so a key present with an explicit null returns
		// silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RunicControlPanelActivate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure RunicControlPanelActivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure RunicControlPanelActivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure RunicControlPanelActivate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened;
		// anything else is cast to double, so another boxed type such as Float fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// Altar layout: stepping stone at the centre, enhancers placed around it
			if ((((world.func_180495_p(new BlockPos(x + 0, y + 0, z + -7))).func_177230_c() == RunicSteppingStoneBlock.block) && ((world.func_180495_p(new BlockPos(x + 0, y + 0, z + -3))).func_177230_c() == RunicEnhancerBlock.block)
					&& ((world.func_180495_p(new BlockPos(x + 3, y + 0, z + -4))).func_177230_c() == RunicEnhancerBlock.block) && ((world.func_180495_p(new BlockPos(x + -3, y + 0, z + -4))).func_177230_c() == RunicEnhancerBlock.block)
					&& ((world.func_180495_p(new BlockPos(x + 3, y + 0, z + -10))).func_177230_c() == RunicEnhancerBlock.block) && ((world.func_180495_p(new BlockPos(x + -3, y + 0, z + -10))).func_177230_c() == RunicEnhancerBlock.block)
					&& ((world.func_180495_p(new BlockPos(x + 4, y + 0, z + -7))).func_177230_c() == RunicEnhancerBlock.block) && ((world.func_180495_p(new BlockPos(x + -4, y + 0, z + -7))).func_177230_c() == RunicEnhancerBlock.block)
					&& ((world.func_180495_p(new BlockPos(x + 0, y + 0, z + -11))).func_177230_c() == RunicEnhancerBlock.block))) {
				// Reached only when all nine checked blocks match. Example with the panel at (100,
				// 64, 200): the stone must be at (100, 64, 193), and the enhancers at (100, 64,
				// 197), (103, 64, 196), (97, 64, 196), (103, 64, 190), (97, 64, 190), (104, 64,
				// 193), (96, 64, 193) and (100, 64, 189). A non-client World plays the bell
				// through func_184133_a with a null first argument; any other world goes to
				// func_184134_a at the raw coordinates.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.NEUTRAL, 1, 1, false);
				}
				// First wave: each block below spawns one bolt one block above an enhancer, in the
				// same order as the enhancer checks. func_237492_c_ turns the BlockPos into the
				// vector, and func_233623_a_ gets true before func_217376_c adds the bolt; nothing
				// spawns unless the world is a ServerWorld.
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -3)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -4)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -4)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -10)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -10)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 4, y + 1, z + -7)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -4, y + 1, z + -7)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				// The same eight positions repeat unchanged in both delayed waves, so a layout
				// change must be made in all three lists and in the block check.
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -11)));
					_ent.func_233623_a_(true);
					((World) world).func_217376_c(_ent);
				}
				// One-shot delay timer: it counts server ticks and calls run once waitTicks have
				// passed. It is started with 40, so the second wave lands 40 server ticks after
				// activation.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					// Shadows the enclosing world local and is assigned in start after
					// registration; run reads this field.
					private IWorld world;
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent fires in both a START and an END phase each tick, so
						// counting only END gives one increment per tick and 40 means 40 ticks,
						// not 20.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// run unregisters the listener at its end; without that, ticks would
							// stay at or above waitTicks and run would repeat on every later tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Second wave at the same eight positions, then the next timer starts before
					// this one removes itself.
					private void run() {
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -3)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -4)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -4)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -10)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -10)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 4, y + 1, z + -7)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -4, y + 1, z + -7)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -11)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}

						// The nested timer has its own counter starting at zero, so its 40 ticks
						// count from the second wave. That puts the third wave and the command 80
						// server ticks after activation.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -3)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -4)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -4)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 3, y + 1, z + -10)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -3, y + 1, z + -10)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 4, y + 1, z + -7)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + -4, y + 1, z + -7)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x + 0, y + 1, z + -11)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								// The source sits at (x, y, z - 7), the stone position, with
								// permission level 4 and func_197031_a applied. @p[distance=..2]
								// picks the nearest player within two blocks of that point; for
								// example, a panel at (100, 64, 200) runs the command from (100,
								// 64, 193).
								if (world instanceof ServerWorld) {
									((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z + -7), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(), "creraces reset @p[distance=..2] 420");
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 40);
						// The inner timer is already registered by its own start, so removing the
						// outer one does not stop the chain.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 40);
			} else {
				// Failure feedback when any of the nine blocks is wrong: the same two-way sound
				// call with a bass note, and no lightning or timers.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bass")), SoundCategory.NEUTRAL, 1, 1, false);
				}
			}
		}
	}

}
