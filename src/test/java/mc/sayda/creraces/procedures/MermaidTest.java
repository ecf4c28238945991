/*
 * Runs IfMermaidProcedure once per tick() for the shared player and checks how it behaves for race
 * 6. The checks cover head-slot enchantments that follow the race, passive stacks that drain out
 * of water and refill in it, and the func_70086_ai value and swim speed set from those stacks.
 * They also cover damage once no stacks are left. dryOff runs after every test and undoes the
 * water flag, the boots, one effect and any lost health, so each test starts dry and at full
 * health.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.enchantment.MermaidAffinityEnchantment;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.ForgeMod;

class MermaidTest extends ModHost {
	private static void tick() {
		// The coordinates mix int and double on purpose, so the procedure must accept both.
		IfMermaidProcedure.executeProcedure(deps("world", overworld, "x", 0, "y", 64.0, "z", 0, "entity", player()));
	}

	@AfterEach
	void dryOff() {
		player().setInWater(false);
		player().func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
		player().func_195063_d(Effects.field_76437_t);
		player().func_70606_j(player().func_110138_aP());
	}

	@Test
	void theHelmetEnchantmentsFollowTheRace() {
		// An apple stack in the head slot shows that the enchanting acts on the head-slot stack,
		// not on a dedicated armour item.
		ItemStack helmet = new ItemStack(DryadAppleItem.block);
		player().func_184201_a(EquipmentSlotType.HEAD, helmet);
		vars(player()).IsRace = 6;
		tick();
		assertEquals(Map.of(MermaidAffinityEnchantment.enchantment, 1, Enchantments.field_185299_g, 1), helmet.enchantments());
		vars(player()).IsRace = 4;
		// Switching to race 4 must strip both enchantments that race 6 added.
		tick();
		assertEquals(Map.of(), helmet.enchantments());
		player().func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		vars(player()).IsRace = 6;
		// With the head slot empty, the shared empty stack must stay free of enchantments.
		tick();
		assertEquals(Map.of(), ItemStack.field_190927_a.enchantments());
	}

	@Test
	void outOfWaterAStackDrainsPerCooldownAndAirFollowsTheStacks() {
		vars(player()).IsRace = 6;
		vars(player()).PassiveStacks = 8;
		vars(player()).AP = 30;
		// Worked case: 8 stacks with AP 30, one call out of water. The result is 7 stacks,
		// PassiveCooldown 50, func_70086_ai at 210 and swim speed 2.3.
		tick();
		assertEquals(7, vars(client.field_71439_g).PassiveStacks);
		assertEquals(50, vars(player()).PassiveCooldown);
		assertEquals(210, player().func_70086_ai());
		assertEquals(2.3, player().func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111125_b(), 1e-9);
		// PassiveCooldown is now 50, so this second call removes no stack.
		tick();
		assertEquals(7, vars(player()).PassiveStacks);
		String clear = "effect clear " + player().func_110124_au() + " werewolves:lupus_sanguinem";
		// The effect clear must run for the player's UUID with a permission level of at least 4.
		assertTrue(host.server.func_195571_aL().executed.stream().anyMatch(executed -> executed.command().equals(clear) && executed.source().func_197034_c(4)));
	}

	@Test
	void waterRefillsTheStacksAndSpecialBootsStopTheDrain() {
		vars(player()).IsRace = 6;
		vars(player()).PassiveStacks = 3;
		player().setInWater(true);
		// Worked case: in water, 3 stacks refill to 10, func_70086_ai becomes 300, func_189652_ae
		// turns true, and field_76420_g is given at amplifier 1.
		tick();
		assertEquals(10, vars(player()).PassiveStacks);
		assertEquals(300, player().func_70086_ai());
		assertTrue(player().func_189652_ae());
		assertEquals(1, player().func_70660_b(Effects.field_76420_g).func_76458_c());
		player().setInWater(false);
		player().func_184201_a(EquipmentSlotType.FEET, new ItemStack(SpecialRaceArmorArmorItem.boots));
		// The special boots keep the stacks at 10 out of water and turn func_189652_ae off again.
		tick();
		assertEquals(10, vars(player()).PassiveStacks);
		assertFalse(player().func_189652_ae());
	}

	@Test
	void withNoStacksLeftTheMermaidDriesOutUnlessWeakened() {
		vars(player()).IsRace = 6;
		vars(player()).PassiveStacks = 0;
		vars(player()).PassiveCooldown = 0;
		// With 0 stacks and no cooldown, the count goes to -1, health falls to 18 and
		// func_70086_ai to 0.
		tick();
		assertEquals(-1, vars(player()).PassiveStacks);
		assertEquals(18, player().func_110143_aJ());
		assertEquals(0, player().func_70086_ai());
		vars(player()).PassiveCooldown = 10;
		// A cooldown of 10 holds back the next hit, so health stays at 18.
		tick();
		assertEquals(18, player().func_110143_aJ());
		player().func_195064_c(new EffectInstance(Effects.field_206827_D, 100, 0, false, false));
		tick();
		// While field_206827_D is active, swim speed is set to 1.2 instead.
		assertEquals(1.2, player().func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111125_b(), 1e-9);
		player().func_195063_d(Effects.field_206827_D);
		vars(player()).IsRace = 1;
		player().func_195063_d(Effects.field_76437_t);
		// Under race 1 nothing happens: no damage, and field_76437_t, which was removed just
		// before, is not applied again.
		tick();
		assertEquals(18, player().func_110143_aJ());
		assertNull(player().func_70660_b(Effects.field_76437_t));
	}
}
