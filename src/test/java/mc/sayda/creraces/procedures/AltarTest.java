/*
 * Checks the altar that the runic control panel procedure fires. build writes a stepping stone and
 * a chosen number of enhancers around a panel position. The procedure is then run at that spot,
 * and strikes collects the resulting lightning bolts near the altar. A full layout of eight
 * enhancers must be struck three times, with a reset command issued after the last volley. Seven
 * enhancers only give a bass note. Each test uses its own x, so bolts from one altar fall outside
 * the other's window.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.block.RunicEnhancerBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.command.Commands;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.math.BlockPos;

class AltarTest extends ModHost {
	/**
	 * (dx, dz) offsets from the panel. build takes the first n entries, so seven leaves out {0,
	 * -11}. The full-altar test expects bolts in exactly this order.
	 */
	private static final int[][] ENHANCERS = {{0, -3}, {3, -4}, {-3, -4}, {3, -10}, {-3, -10}, {4, -7}, {-4, -7}, {0, -11}};

	private static void build(int x, int y, int z, int enhancers) {
		// The stepping stone sits at the panel's x and y, seven blocks back on z. For a panel at
		// (200, 70, 200) that is (200, 70, 193), the position the reset command's source is
		// checked against.
		overworld.func_175656_a(new BlockPos(x, y, z - 7), RunicSteppingStoneBlock.block.func_176223_P());
		for (int i = 0; i < enhancers; i++)
			overworld.func_175656_a(new BlockPos(x + ENHANCERS[i][0], y, z + ENHANCERS[i][1]), RunicEnhancerBlock.block.func_176223_P());
	}

	private static List<BlockPos> strikes(int x) {
		// Keeps only bolts whose x lies strictly within five of the altar, which still covers the
		// widest offsets of ±4. Each bolt is mapped one block down, so a bolt above an enhancer at
		// y 70 counts as that enhancer.
		return overworld.entities().stream().filter(e -> e instanceof LightningBoltEntity && e.func_226277_ct_() > x - 5 && e.func_226277_ct_() < x + 5)
				.map(e -> new BlockPos(e.func_226277_ct_(), e.func_226278_cu_() - 1, e.func_226281_cx_())).collect(Collectors.toList());
	}

	@Test
	void aCompleteAltarStrikesTheEnhancersThreeTimesThenSendsTheReset() {
		build(200, 70, 200, 8);
		// The first volley must land during this call, before any server tick.
		RunicControlPanelActivateProcedure.executeProcedure(deps("world", overworld, "x", 200, "y", 70, "z", 200));
		List<BlockPos> enhancers = List.of(ENHANCERS).stream().map(o -> new BlockPos(200 + o[0], 70, 200 + o[1])).collect(Collectors.toList());
		assertEquals(enhancers, strikes(200));
		assertTrue(overworld.sounds.contains("minecraft:block.note_block.bell 200 70 200"));
		Commands commands = host.server.func_195571_aL();
		for (int tick = 1; tick <= 80; tick++) {
			host.server.tick();
			// Worked case: ticks 1 to 39 still see 8 bolts, ticks 40 to 79 see 16 and tick 80 sees
			// 24. A volley therefore repeats every 40 ticks.
			assertEquals(tick < 40 ? 8 : tick < 80 ? 16 : 24, strikes(200).size(), "tick " + tick);
		}
		// The reset must be the newest command once the third volley lands.
		Commands.Executed reset = commands.executed.get(commands.executed.size() - 1);
		assertEquals("creraces reset @p[distance=..2] 420", reset.command());
		assertEquals("(200.0, 70.0, 193.0)", reset.source().func_197036_d().toString());
		assertTrue(reset.source().func_197034_c(4));
		// A further 100 ticks must add neither bolts nor commands, showing that the sequence stops
		// after three volleys.
		for (int tick = 0; tick < 100; tick++)
			host.server.tick();
		assertEquals(24, strikes(200).size());
		assertEquals(reset, commands.executed.get(commands.executed.size() - 1));
	}

	@Test
	void anIncompleteAltarOnlyPlaysTheBassNote() {
		build(300, 70, 300, 7);
		// Coordinates are passed as doubles here, so the procedure must read x, y and z whether
		// they arrive as int or double.
		RunicControlPanelActivateProcedure.executeProcedure(deps("world", overworld, "x", 300.0, "y", 70.0, "z", 300.0));
		assertEquals(List.of(), strikes(300));
		assertEquals("minecraft:block.note_block.bass 300 70 300", overworld.sounds.get(overworld.sounds.size() - 1));
	}
}
