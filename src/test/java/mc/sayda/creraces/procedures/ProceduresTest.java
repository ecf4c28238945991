/*
 * Covers the small procedures that all take a dependency map built by deps from alternating keys
 * and values. These include GUI markers, race stats labels, the race refresh and reset commands,
 * the rooted effect, the secret numpad counter, arrow visibility by window width, and race
 * selection permissions. The last test covers several procedures at once. A key that is absent
 * must log exactly one warning naming the key and the procedure. A key that is present but null
 * must return without logging.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.command.Commands;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

class ProceduresTest extends ModHost {
	@Test
	void inGuiSettersWriteTheirMarkerAndSync() {
		// Maps each setter to the InGUI value it must write.
		Map<Consumer<Map<String, Object>>, Double> markers = Map.of(InGUI0Procedure::executeProcedure, 0.0, InGUI3f1Procedure::executeProcedure, 3.1, InGUI10f1Procedure::executeProcedure, 10.1,
				InGUI10f2Procedure::executeProcedure, 10.2, InGUI10f3Procedure::executeProcedure, 10.3);
		markers.forEach((procedure, marker) -> {
			// InGUI is reset to -1 before each setter, so a value left by an earlier entry cannot
			// pass.
			vars(player()).InGUI = -1;
			procedure.accept(deps("entity", player()));
			assertEquals(marker, vars(player()).InGUI);
			assertEquals(marker, vars(client.field_71439_g).InGUI);
		});
	}

	@Test
	void raceStatsAreWrittenForTheRaceInGuiPointsAtAndTheScreenOpens() {
		// The stats written depend on the InGUI value: 20 gives "14 hp" and "0.7".
		vars(player()).InGUI = 20;
		OpenRaceStatsGUIProcedure.executeProcedure(deps("world", overworld, "x", 1, "y", 2.0, "z", 3, "entity", player()));
		assertEquals("14 hp", vars(player()).StatLabel1);
		assertEquals("0.7", vars(player()).StatLabel2);
		assertEquals("14 hp", vars(client.field_71439_g).StatLabel1);
		assertEquals("RaceStatsGUIGuiWindow", screen().getClass().getSimpleName());
		// For 3.2, the labels are "20 hp" and "5 blocks", the first effect is " none" with its
		// leading space, and the second is empty.
		vars(player()).InGUI = 3.2;
		OpenRaceStatsGUIProcedure.executeProcedure(deps("world", overworld, "x", 1, "y", 2, "z", 3, "entity", player()));
		assertEquals(List.of("20 hp", "5 blocks", " none", ""), List.of(vars(player()).StatLabel1, vars(player()).StatLabel5, vars(player()).StatEffect1, vars(player()).StatEffect2));
	}

	@Test
	void raceRefresherMarksTheUpdateAndRestoresIsRaceFromIsRace2() {
		vars(player()).IsRace = 3;
		vars(player()).IsRace2 = 16;
		// IsRace 3 is overwritten by IsRace2's 16, and RaceUpdate becomes true in the client copy.
		RaceRefresherProcedure.executeProcedure(deps("entity", player()));
		assertEquals(16, vars(player()).IsRace);
		assertTrue(vars(client.field_71439_g).RaceUpdate);
		assertEquals("Your Race have now been \u00A7aRefreshed\u00A7f!", player().messages.get(player().messages.size() - 1));
		assertTrue(log.contains("INFO Dev refreshed their race!"));
	}

	@Test
	void raceResetCommandRunsAsThePlayerAtLevelFour() {
		Commands commands = host.server.func_195571_aL();
		RaceResetCommandProcedure.executeProcedure(deps("entity", player()));
		Commands.Executed last = commands.executed.get(commands.executed.size() - 1);
		// For a player, the reset command names the player and runs with that player as the source
		// entity at permission level 4.
		assertEquals("creraces reset Dev 420", last.command());
		assertTrue(last.source().func_197034_c(4));
		assertEquals(player(), last.source().func_197022_f());
		LivingEntity turret = new GoblinTurretTier1Entity.CustomEntity(GoblinTurretTier1Entity.entity, overworld);
		RaceResetCommandProcedure.executeProcedure(deps("entity", turret));
		// For an entity that is not a player, the command carries the entity's UUID instead of a
		// name.
		assertEquals("creraces reset " + turret.func_110124_au() + " 420", commands.executed.get(commands.executed.size() - 1).command());
	}

	@Test
	void rootedStopsTheEntityAndPlayersKeepFalling() {
		player().func_213293_j(0.4, -0.3, 0.2);
		// Worked case: motion (0.4, -0.3, 0.2) becomes x 0 while y stays at -0.3. field_76421_d is
		// given at amplifier 254.
		RootedActiveProcedure.executeProcedure(deps("entity", player()));
		assertEquals(-0.3, player().func_213322_ci().func_82617_b());
		assertEquals(0, player().func_213322_ci().func_82615_a());
		assertEquals(254, player().func_70660_b(Effects.field_76421_d).func_76458_c());
		// 0.05000000074505806 is the float 0.05 widened to double.
		assertEquals(0.05000000074505806, player().motionMultiplier().func_82617_b());
		Commands commands = host.server.func_195571_aL();
		// The procedure's last command sets the player's forge:swim_speed base to 0.
		assertEquals("attribute " + player().func_110124_au() + " forge:swim_speed base set 0", commands.executed.get(commands.executed.size() - 1).command());
		LivingEntity turret = new GoblinTurretTier1Entity.CustomEntity(GoblinTurretTier1Entity.entity, overworld);
		turret.func_213293_j(0.4, -0.3, 0.2);
		// For this entity every motion component is zeroed, y included.
		RootedActiveProcedure.executeProcedure(deps("entity", turret));
		assertEquals(new Vector3d(0, 0, 0).toString(), turret.func_213322_ci().toString());
	}

	@Test
	void secretNumpadAdvancesOnlyInSequenceAndResetsOtherwise() {
		vars(player()).numNumpad = 8;
		// Worked case: 8, then B gives 9, then A gives 10. A second A is out of sequence and
		// resets the count to 0, and so does B at 9.
		SecretNumpadBProcedure.executeProcedure(deps("entity", player()));
		assertEquals(9, vars(player()).numNumpad);
		SecretNumpadAProcedure.executeProcedure(deps("entity", player()));
		assertEquals(10, vars(client.field_71439_g).numNumpad);
		SecretNumpadAProcedure.executeProcedure(deps("entity", player()));
		assertEquals(0, vars(player()).numNumpad);
		vars(player()).numNumpad = 9;
		SecretNumpadBProcedure.executeProcedure(deps("entity", player()));
		assertEquals(0, vars(player()).numNumpad);
	}

	@Test
	void exactlyOneArrowPairShowsForTheWindowWidth() {
		// The switch lies between scaled widths 416 and 417. At 417 or more only ShowFar is true,
		// below that only ShowClose is true.
		for (int width : new int[]{417, 416}) {
			client.func_228018_at_().setScaledSize(width, 240);
			boolean far = ShowFarProcedure.executeProcedure(deps("entity", player()));
			assertEquals(width >= 417, far, "width " + width);
			assertEquals(!far, ShowCloseProcedure.executeProcedure(deps("entity", player())));
		}
	}

	@Test
	void selectIsAllowedByTheRaceFlagUnlessRacesAreBanned() {
		Map<String, Object> world = deps("world", overworld);
		// With the default config, all four races may be selected.
		assertTrue(AllowSelect1Procedure.executeProcedure(world) && AllowSelect4Procedure.executeProcedure(world) && AllowSelect9Procedure.executeProcedure(world)
				&& AllowSelect16Procedure.executeProcedure(world));
		// The finally block restores HarpyAllow so later tests see the default again.
		try {
			setConfig("Harpy.HarpyAllow", false);
			// Turning off HarpyAllow blocks select 4 but leaves select 1 allowed.
			assertFalse(AllowSelect4Procedure.executeProcedure(world));
			assertTrue(AllowSelect1Procedure.executeProcedure(world));
		} finally {
			setConfig("Harpy.HarpyAllow", true);
		}
		// BanRaceAny blocks selection even when the race's own flag allows it.
		CreracesModVariables.MapVariables.get(overworld).BanRaceAny = true;
		assertFalse(AllowSelect16Procedure.executeProcedure(world));
	}

	static Stream<Arguments> dependencies() {
		Consumer<Map<String, Object>> censorBar = ShowCensorBarProcedure::executeProcedure;
		// Each row gives the name the warning must use, the procedure, and every key that
		// procedure must check.
		return Stream.of(Arguments.of("GoblinAbility", (Consumer<Map<String, Object>>) GoblinAbilityProcedure::executeProcedure, List.of("world", "x", "y", "z", "entity")),
				Arguments.of("GoblinHammerHit", (Consumer<Map<String, Object>>) GoblinHammerHitProcedure::executeProcedure, List.of("entity", "sourceentity")),
				Arguments.of("RunicControlPanelActivate", (Consumer<Map<String, Object>>) RunicControlPanelActivateProcedure::executeProcedure, List.of("world", "x", "y", "z")),
				Arguments.of("HealthRelicActivate", (Consumer<Map<String, Object>>) HealthRelicActivateProcedure::executeProcedure, List.of("world", "x", "y", "z")),
				Arguments.of("RollingBarrelTick", (Consumer<Map<String, Object>>) RollingBarrelTickProcedure::executeProcedure, List.of("entity")),
				Arguments.of("ShowCensorBar", censorBar, List.of("world")));
	}

	@ParameterizedTest
	@MethodSource("dependencies")
	void anAbsentDependencyWarnsAndANullOneReturnsQuietly(String name, Consumer<Map<String, Object>> procedure, List<String> keys) {
		for (String key : keys) {
			// The map is rebuilt for each key, so exactly one key is missing or null per call.
			Map<String, Object> map = deps("world", overworld, "x", 0, "y", 64, "z", 0, "entity", player(), "sourceentity", player());
			map.remove(key);
			procedure.accept(map);
			assertEquals(List.of("WARN Failed to load dependency " + key + " for procedure " + name + "!"), log);
			// The log is cleared so the null case is checked against an empty log.
			log.clear();
			map.put(key, null);
			procedure.accept(map);
			assertEquals(List.of(), log);
		}
	}
}
