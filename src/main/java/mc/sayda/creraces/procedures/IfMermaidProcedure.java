/*
 * Applies a per-call set of effects and state to one entity, taken from a dependency map that also
 * supplies a world and x/y/z. If the entity's player-variables capability has IsRace 6, it does
 * several things: it clears and applies effects, sets func_189654_d from func_203005_aq, sets swim
 * speed from AP, and drains PassiveStacks on a cooldown. It then maps PassiveStacks to
 * func_70050_g and can issue team commands. Afterwards it adds or strips two head-item
 * enchantments for any entity, depending on IsRace 6. Each capability write is followed by
 * syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.enchantment.MermaidAffinityEnchantment;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;

public class IfMermaidProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns without logging; only an absent key
		// produces the warning. Every dependency check below follows this pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfMermaid!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfMermaid!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfMermaid!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfMermaid!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfMermaid!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate boxed as Integer is unboxed and widened; any other type is cast to Double,
		// so a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity lacks the capability, the race test reads a freshly built PlayerVariables,
		// so the outcome rests on that default's IsRace.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
			// Runs only with VAMPIRISM enabled on a ServerWorld, as a permission-level-4 command
			// source at x/y/z. The command names the entity by its UUID string.
			if (CreracesCommonConfiguration.VAMPIRISM.get() && world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
										.func_197031_a(),
						"effect clear " + entity.func_110124_au().toString() + " werewolves:lupus_sanguinem");
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
			// When func_203005_aq is true, PassiveStacks is refilled to 10, so the air table below
			// gives 300 on this same call. The applied effect lasts 1000000 ticks with amplifier
			// 1.
			if (entity.func_203005_aq()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 1000000, 1, (false), (false)));
				{
					double _setval = 10;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The else branch re-tests the same condition, so the flag is always set to the
				// current result of func_203005_aq.
				entity.func_189654_d(true);
			} else if (!entity.func_203005_aq()) {
				entity.func_189654_d(false);
			}
			if ((new Object() {
				// Non-living entities always count as not having the effect; the same scan pattern
				// is reused for the later effect checks.
				boolean check(Entity _ent) {
					if (_ent instanceof LivingEntity) {
						for (EffectInstance effect : (((LivingEntity) _ent).func_70651_bq())) {
							if (effect.func_188419_a() == Effects.field_206827_D)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get())
						.func_111128_a(1.2 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP
								* 0.01);
			} else {
				((LivingEntity) entity).func_110148_a(ForgeMod.SWIM_SPEED.get())
						.func_111128_a(2 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP
								* 0.01);
			}
			// Re-applied on every call with amplifier 0 for 1000000 ticks, both boolean flags
			// false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, 1000000, 0, (false), (false)));
			// The drain branch runs only when func_203008_ap is false, the feet item is not
			// SpecialRaceArmorArmorItem.boots, and no WaterResistanceEffectPotionEffect.potion
			// effect is active.
			if (!entity.func_203008_ap() && !(((entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
					: ItemStack.field_190927_a).func_77973_b() == (SpecialRaceArmorArmorItem.boots))
					&& (!(new Object() {
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								for (EffectInstance effect : (((LivingEntity) _ent).func_70651_bq())) {
									if (effect.func_188419_a() == WaterResistanceEffectPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)))) {
				if (!world.func_201670_d()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
					// A stack is removed only when PassiveCooldown is at or below 0, and the
					// cooldown then becomes 50. This procedure never lowers PassiveCooldown, so
					// the next decrement waits until it has been brought back to 0 or below.
					// Example: stacks 10 and cooldown 0 become stacks 9 and cooldown 50.
					if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown <= 0) {
						{
							// The new value is computed before the write; without the capability,
							// it comes from a default PlayerVariables and ifPresent then writes
							// nothing. There is no lower bound, so repeated drains push stacks
							// below -1.
							double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks - 1);
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveStacks = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 50;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveCooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The field_76437_t effect works as a gate. Damage of 2 from field_205132_u is
				// dealt only when that effect is absent, and the 30-tick effect applied here
				// blocks the next hit until it ends.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks <= -1
						&& !(world.func_201670_d()) && !(new Object() {
							boolean check(Entity _ent) {
								if (_ent instanceof LivingEntity) {
									for (EffectInstance effect : (((LivingEntity) _ent).func_70651_bq())) {
										if (effect.func_188419_a() == Effects.field_76437_t)
											return true;
									}
								}
								return false;
							}
						}.check(entity))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 30, 1, (false), (false)));
					entity.func_70097_a(DamageSource.field_205132_u, 2);
				}
			}
			// Air supply follows the remaining passive stacks
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == 10) {
				// Each stack is worth 30: 10 gives 300 and 5 gives 150, while both 0 and -1 give
				// 0. A value above 10, below -1 or not a whole number matches no branch and leaves
				// func_70050_g untouched.
				entity.func_70050_g(300);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 9) {
				entity.func_70050_g(270);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 8) {
				entity.func_70050_g(240);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 7) {
				entity.func_70050_g(210);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 6) {
				entity.func_70050_g(180);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 5) {
				entity.func_70050_g(150);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 4) {
				entity.func_70050_g(120);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 3) {
				entity.func_70050_g(90);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 2) {
				entity.func_70050_g(60);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 1) {
				entity.func_70050_g(30);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == 0) {
				entity.func_70050_g(0);
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) == -1) {
				entity.func_70050_g(0);
			}
			// With USETEAMS on, three level-4 commands run on a ServerWorld on every call. They
			// add this entity (by UUID) to team Mermaid, then every dolphin, then every guardian
			// matched by the @e selector.
			if (CreracesCommonConfiguration.USETEAMS.get()) {
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
									((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
							"team join Mermaid " + entity.func_110124_au().toString());
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
									((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
							"team join Mermaid @e[type=minecraft:dolphin]");
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
									((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
							"team join Mermaid @e[type=minecraft:guardian]");
			}
		}
		// This runs for every entity, not only race 6. It adds both enchantments only when there is
		// a head item and both are missing from it.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()
				&& EnchantmentHelper.func_77506_a(MermaidAffinityEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)) == 0 && EnchantmentHelper.func_77506_a(
						Enchantments.field_185299_g, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)) == 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
					.func_77966_a(MermaidAffinityEnchantment.enchantment, 1);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
					.func_77966_a(Enchantments.field_185299_g, 1);
		} else if (EnchantmentHelper.func_77506_a(MermaidAffinityEnchantment.enchantment,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)) != 0
				&& !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6)) {
			{
				// This branch strips the enchantments when the head item carries MermaidAffinity
				// but IsRace is not 6. The adding branch above writes both enchantments at level 1
				// only when neither is present, so a head item with just one of them gets nothing
				// added.
				Map<Enchantment, Integer> enchantments = EnchantmentHelper
						.func_82781_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a));
				// The enchantment map is written back only if it held field_185299_g, so an item
				// without it is left unchanged.
				if (enchantments.containsKey(Enchantments.field_185299_g)) {
					enchantments.remove(Enchantments.field_185299_g);
					EnchantmentHelper.func_82782_a(enchantments,
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a));
				}
			}
			{
				// The map is read again here so it includes the removal just written; writing back
				// the earlier map would restore field_185299_g.
				Map<Enchantment, Integer> enchantments = EnchantmentHelper
						.func_82781_a((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a));
				if (enchantments.containsKey(MermaidAffinityEnchantment.enchantment)) {
					enchantments.remove(MermaidAffinityEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(enchantments, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a));
				}
			}
		}
	}
}
