/*
 * Tests the goblin race procedures in a test world. useAbility passes the player's current
 * position and the player itself to GoblinAbilityProcedure. Each test first sets the player
 * variables that pick the branch: IsRace, SkillSelect and AH. The cases cover the buff skill, the
 * turret skill with and without sneaking, other races and skills, steering a ridden airship, the
 * hammer hit on machines, and how the turrets shoot and choose targets. Values are read from both
 * vars(player()) and vars(client.field_71439_g), so a change must show in both.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretMobsTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class GoblinTest extends ModHost {
	private static void useAbility() {
		GoblinAbilityProcedure.executeProcedure(deps("world", overworld, "x", player().func_226277_ct_(), "y", player().func_226278_cu_(), "z", player().func_226281_cx_(), "entity", player()));
	}

	private static List<Entity> entitiesAt(Class<?> type, int x, int y, int z) {
		// Entities are matched by exact block position, so a turret counts only if it stands on
		// the block at (x, y, z).
		return overworld.entities().stream().filter(type::isInstance).filter(e -> e.func_233580_cy_().equals(new BlockPos(x, y, z))).collect(Collectors.toList());
	}

	@Test
	void buffSkillSetsTheCooldownsAndGivesSpeedAndHaste() {
		vars(player()).IsRace = 20;
		// Race 20 with SkillSelect not set here takes the buff branch. The turret test sets
		// SkillSelect to 1 to reach the other branch.
		vars(player()).AH = 20;
		// The player stands at (0.5, 64, 0.5), and the sound position is given in whole blocks,
		// hence "0 64 0".
		player().func_70012_b(0.5, 64, 0.5, 0, 0);
		useAbility();
		assertEquals(720, vars(player()).A2CD);
		assertEquals(700, vars(client.field_71439_g).UltimateCooldown2);
		assertEquals(500, player().func_70660_b(Effects.field_76424_c).func_76459_b());
		assertEquals(500, player().func_70660_b(Effects.field_76422_e).func_76459_b());
		assertEquals("minecraft:block.note_block.bell 0 64 0", overworld.sounds.get(overworld.sounds.size() - 1));
	}

	@ParameterizedTest
	@ValueSource(booleans = {false, true})
	void turretSkillPlacesATurretOnTheBlockLookedAt(boolean sneaking) {
		// Each run uses its own z, so a turret left by one case is not found by the other.
		int z = sneaking ? 40 : 30;
		// This is the block the player looks at from y 64. The turret is expected one block above
		// it, at y 62.
		overworld.func_175656_a(new BlockPos(30, 61, z), RunicSteppingStoneBlock.block.func_176223_P());
		vars(player()).IsRace = 20;
		vars(player()).SkillSelect = 1;
		player().func_70012_b(30.5, 64, z + 0.5, 0, 90);
		player().func_226284_e_(sneaking);
		useAbility();
		// The flag is cleared right away so the shared player does not stay sneaking in later
		// tests.
		player().func_226284_e_(false);
		// Sneaking picks GoblinTurretTier1Entity, otherwise the mob turret is picked.
		Class<?> turret = sneaking ? GoblinTurretTier1Entity.CustomEntity.class : GoblinTurretMobsTier1Entity.CustomEntity.class;
		assertEquals(1, entitiesAt(turret, 30, 62, z).size());
		assertEquals("creraces:unloading 30 64 " + z, overworld.sounds.get(overworld.sounds.size() - 1));
		// The turret skill sets A2CD to 360, half the buff's 720.
		assertEquals(360, vars(player()).A2CD);
	}

	@Test
	void anotherRaceOrSkillDoesNothing() {
		vars(player()).IsRace = 16;
		useAbility();
		vars(player()).IsRace = 20;
		vars(player()).SkillSelect = 2;
		useAbility();
		// Neither race 16 nor race 20 with SkillSelect 2 may touch the cooldown.
		assertEquals(0, vars(player()).A2CD);
	}

	@Test
	void aPlayerRidesTheAirshipAndTheAbilityKeysSinkOrHoldIt() {
		GoblinAirshipEntity.CustomEntity airship = new GoblinAirshipEntity.CustomEntity(GoblinAirshipEntity.entity, overworld);
		overworld.func_217376_c(airship);
		assertTrue(airship.func_189652_ae());
		airship.func_184230_a(player(), Hand.MAIN_HAND);
		// The finally block dismounts the shared player even when an assertion fails, so later
		// tests do not start mounted.
		try {
			assertEquals(airship, player().func_184187_bx());
			vars(player()).IsRace = 20;
			airship.func_213293_j(0.3, 0.1, -0.2);
			useAbility();
			// Worked case: with the player riding, the ability changes only the vertical motion,
			// from 0.1 to -0.4, while x and z stay the same. No cooldown is set in this case.
			assertEquals("(0.3, -0.4, -0.2)", airship.func_213322_ci().toString());
			assertEquals(0, vars(player()).A2CD);
			SecondaryAbilityReleasedProcedure.executeProcedure(deps("entity", player()));
			// Releasing the secondary ability sets the vertical motion to 0.
			assertEquals("(0.3, 0.0, -0.2)", airship.func_213322_ci().toString());
		} finally {
			player().func_184210_p();
		}
		assertNull(player().func_184187_bx());
	}

	@Test
	void hammerHitBoostsGoblinMachinesAndSpeedsTheAttacker() {
		List<LivingEntity> machines = List.of(new GoblinTurretTier1Entity.CustomEntity(GoblinTurretTier1Entity.entity, overworld),
				new GoblinTurretMobsTier1Entity.CustomEntity(GoblinTurretMobsTier1Entity.entity, overworld), new GoblinAirshipEntity.CustomEntity(GoblinAirshipEntity.entity, overworld));
		for (LivingEntity machine : machines) {
			// Speed is cleared before every hit, so the 60-tick duration checked below comes from
			// this hit alone.
			player().func_195063_d(Effects.field_76424_c);
			GoblinHammerHitProcedure.executeProcedure(deps("entity", machine, "sourceentity", player()));
			assertEquals(1, machine.func_70660_b(Effects.field_76432_h).func_76458_c());
			assertEquals(60, player().func_70660_b(Effects.field_76424_c).func_76459_b());
		}
		player().func_195063_d(Effects.field_76424_c);
		// When the hit entity is not one of the machines, no speed is given.
		GoblinHammerHitProcedure.executeProcedure(deps("entity", player(), "sourceentity", player()));
		assertNull(player().func_70660_b(Effects.field_76424_c));
	}

	@Test
	void turretsShootTheirArrowsAtTheirTargets() {
		GoblinTurretTier1Entity.CustomEntity turret = new GoblinTurretTier1Entity.CustomEntity(GoblinTurretTier1Entity.entity, overworld);
		turret.func_70107_b(50, 64, 50);
		player().func_70012_b(60.5, 64, 50.5, 0, 0);
		turret.func_82196_d(player(), 1);
		Entity arrow = overworld.entities().get(overworld.entities().size() - 1);
		assertEquals("net.minecraft.entity.projectile.ArrowEntity", arrow.getClass().getName());
		// The target is 10 blocks further along x on the same z line. The arrow must therefore
		// move faster than 1 along x and nearly not at all along z.
		assertTrue(arrow.func_213322_ci().func_82615_a() > 1 && Math.abs(arrow.func_213322_ci().func_82616_c()) < 0.2, arrow.func_213322_ci()::toString);
		assertEquals(List.of("PlayerEntity"), targets(turret));
		GoblinTurretMobsTier1Entity.CustomEntity mobTurret = new GoblinTurretMobsTier1Entity.CustomEntity(GoblinTurretMobsTier1Entity.entity, overworld);
		mobTurret.func_70107_b(50, 64, 50);
		mobTurret.func_82196_d(turret, 1);
		// The mob turret fires its own arrow type, not the plain arrow that the tier 1 turret
		// shoots.
		assertEquals(GoblinTurretMobsTier1Entity.arrow, overworld.entities().get(overworld.entities().size() - 1).func_200600_R());
		assertEquals(List.of(MonsterEntity.class.getSimpleName()), targets(mobTurret));
	}

	private static List<String> targets(net.minecraft.entity.MobEntity mob) {
		// Every goal in field_70715_bh is cast to NearestAttackableTargetGoal, so a goal of any
		// other type would make this throw ClassCastException.
		return mob.field_70715_bh.goals().stream().map(goal -> ((net.minecraft.entity.ai.goal.NearestAttackableTargetGoal<?>) goal).targetClass.getSimpleName()).collect(Collectors.toList());
	}
}
