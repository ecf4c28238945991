/*
 * Checks what happens when the shared player respawns through host.respawn(). A player without a
 * race gets the selector screen and the choose_race advancement. Race codes 9.2, 9.3 and 9.4 get
 * blessings and starter items, and some codes are given flight. A lost IsRace is restored from
 * IsRace2, and in the Rift game players respawn at their team bases. respawnAs sets IsRace and
 * IsRace2 to one code and marks the race as chosen before respawning. effects lists a player's
 * active effects by registry name.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.potion.TheCloudsBlessingPotionEffect;
import mc.sayda.creraces.potion.TheLakesBlessingPotionEffect;
import mc.sayda.creraces.potion.TheTreesBlessingPotionEffect;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

class RespawnRaceTest extends ModHost {
	private static ServerPlayerEntity respawnAs(double race) {
		vars(player()).IsRace = race;
		vars(player()).IsRace2 = race;
		vars(player()).HasChoosenRace = true;
		return host.respawn();
	}

	private static List<String> effects(ServerPlayerEntity player) {
		return player.func_70651_bq().stream().map(effect -> effect.func_188419_a().getRegistryName().toString()).collect(Collectors.toList());
	}

	@Test
	void aPlayerWithoutARaceGetsTheHumanSelectorAndTheChooseRaceAdvancement() {
		vars(player()).AP = 10;
		// AP is set to 10 before this respawn. The client copy must then show Mana 530, the
		// overworld as Dimension, and RaceUpdate set to true.
		ServerPlayerEntity player = host.respawn();
		assertEquals("HumanSelectorGUIGuiWindow", screen().getClass().getSimpleName());
		Advancement chooseRace = host.server.func_191949_aK().func_192778_a(new ResourceLocation("creraces:choose_race"));
		assertTrue(player.func_192039_O().func_192747_a(chooseRace).func_192105_a());
		CreracesModVariables.PlayerVariables vars = vars(client.field_71439_g);
		assertEquals(530, vars.Mana);
		assertEquals("ResourceKey[minecraft:dimension / minecraft:overworld]", vars.Dimension);
		assertTrue(vars.RaceUpdate);
	}

	@ParameterizedTest
	@ValueSource(doubles = {5, 16})
	void aChosenRaceOrRaceFiveGetsNoSelector(double race) {
		vars(player()).IsRace = race;
		vars(player()).IsRace2 = race;
		// Race 5 gets no selector even without HasChoosenRace, while race 16 is marked as chosen.
		vars(player()).HasChoosenRace = race != 5;
		host.respawn();
		assertNull(screen());
	}

	@Test
	void nymphRacesGetTheirBlessingsByTheirExactCode() {
		// Race 9.3 gets the trees blessing for 6000 ticks, plus one sapling and one apple, in that
		// order in the main inventory.
		ServerPlayerEntity dryad = respawnAs(9.3);
		assertEquals(List.of(TheTreesBlessingPotionEffect.potion.getRegistryName().toString()), effects(dryad));
		assertEquals(6000, dryad.func_70660_b(TheTreesBlessingPotionEffect.potion).func_76459_b());
		List<String> items = dryad.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).map(ItemStack::toString).collect(Collectors.toList());
		assertEquals(List.of("1 " + DryadSaplingBlock.block.func_199767_j(), "1 " + DryadAppleItem.block), items);
		List<Effect> blessings = List.of(TheLakesBlessingPotionEffect.potion, TheCloudsBlessingPotionEffect.potion);
		double[] races = {9.2, 9.4};
		for (int i = 0; i < races.length; i++)
			assertEquals(List.of(blessings.get(i).getRegistryName().toString()), effects(respawnAs(races[i])));
		// 9.25 lies between the blessed codes yet gets nothing, so blessings are matched to exact
		// codes, not to ranges.
		assertEquals(List.of(), effects(respawnAs(9.25)));
	}

	@ParameterizedTest
	@CsvSource({"5.1, true", "14, true", "5, false", "5.5, false"})
	void flightIsGivenToRacesRoundingToFiveButNotFiveAndToFourteen(double race, boolean flies) {
		ServerPlayerEntity player = respawnAs(race);
		assertEquals(flies, player.field_71075_bZ.field_75101_c);
		// Flight must be sent to the client in an abilities packet as well as set on the server
		// player.
		assertEquals(flies, player.field_71135_a.sent.stream().anyMatch(packet -> packet instanceof SPlayerAbilitiesPacket && ((SPlayerAbilitiesPacket) packet).allowFlying));
	}

	@Test
	void aLostRaceIsRestoredFromIsRace2() {
		vars(player()).IsRace = 0;
		vars(player()).IsRace2 = 16;
		vars(player()).HasChoosenRace = true;
		ServerPlayerEntity player = host.respawn();
		// IsRace 0 with IsRace2 16 is restored to 16, and the player gets two messages plus an
		// error log line.
		assertEquals(16, vars(client.field_71439_g).IsRace);
		assertEquals(2, player.messages.size());
		assertTrue(log.contains("ERROR Something has gone wrong! The Race restoration system kicked in for Dev as the server/world was likely shut down incorrectly and some variables might be lost!"));
		vars(player()).IsRace2 = 0;
		vars(player()).IsRace = 0;
		// With both at 0 there is nothing to restore, so no message is sent.
		host.respawn();
		assertEquals(0, player().messages.size());
	}

	@Test
	void inTheRiftGameTeamsRespawnAtTheirBaseInTheRiftAndHealNearbyPlayers() {
		CreracesModVariables.MapVariables.get(overworld).RiftGame = true;
		ServerPlayerEntity near = new ServerPlayerEntity(host.server, overworld, UUID.randomUUID(), "Near");
		ServerPlayerEntity far = new ServerPlayerEntity(host.server, overworld, UUID.randomUUID(), "Far");
		near.func_70107_b(3.5, 64, 0.5);
		far.func_70107_b(6.5, 64, 0.5);
		for (ServerPlayerEntity other : List.of(near, far)) {
			// Both extra players start at 5 health. The near one must be healed to 20 and the far
			// one left at 5.
			other.func_70606_j(5);
			overworld.func_217376_c(other);
		}
		try {
			for (int team = 1; team <= 2; team++) {
				vars(player()).RiftTeam = team;
				ServerPlayerEntity player = respawnAs(16);
				assertEquals("creraces:the_rift", player.field_70170_p.func_234923_W_().func_240901_a_().toString());
				// Worked case: team 1 respawns at (166.5, 108, 23.5) in creraces:the_rift, and
				// team 2 at (23.5, 108, 23.5).
				assertEquals(List.of(team == 1 ? 166.5 : 23.5, 108.0, 23.5), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
				assertTrue(player.field_71135_a.sent.stream().anyMatch(packet -> packet instanceof SPlaySoundEventPacket && ((SPlaySoundEventPacket) packet).soundType == 1032));
			}
			assertEquals(20, near.func_110143_aJ());
			assertEquals(5, far.func_110143_aJ());
			vars(player()).RiftTeam = 3;
			// Team 3 has no base, so the player stays in the overworld.
			assertEquals(overworld, respawnAs(16).field_70170_p);
		} finally {
			overworld.removeEntity(near);
			overworld.removeEntity(far);
		}
		vars(player()).RiftTeam = 1;
		CreracesModVariables.MapVariables.get(overworld).RiftGame = false;
		// With RiftGame off, even team 1 respawns in the overworld, and race 16 is given no
		// flight.
		assertEquals(overworld, respawnAs(16).field_70170_p);
		assertFalse(player().field_71075_bZ.field_75101_c);
	}
}
