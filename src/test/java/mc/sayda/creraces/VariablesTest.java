/*
 * Checks that player and map variables set on the server reach the client only after a sync,
 * survive a respawn and a save-and-load of the player, and are shared across dimensions.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

class VariablesTest extends ModHost {
	/**
	 * Sets fields holding double, whole-number, boolean and String values, so that each kind is
	 * exercised by the sync and save paths.
	 */
	private static void setSome(CreracesModVariables.PlayerVariables vars) {
		vars.IsRace = 9.3;
		vars.IsRace2 = 9.3;
		vars.Mana = 512;
		vars.HasChoosenRace = true;
		vars.StatLabel11 = "2.5";
		vars.DisplayA4Cooldown = 33;
	}

	@Test
	void playerVariablesReachTheClientCopyWhenSynced() {
		setSome(vars(player()));
		// Writing server fields does not reach the client copy, which still holds 0 until
		// syncPlayerVariables runs.
		assertEquals(0, vars(client.field_71439_g).Mana);
		vars(player()).syncPlayerVariables(player());
		// Equal NBT string lengths give a quick check that every field crossed over; the three
		// exact values below back it up.
		assertEquals(vars(player()).writeNBT().toString().length(), vars(client.field_71439_g).writeNBT().toString().length());
		assertEquals(512, vars(client.field_71439_g).Mana);
		assertEquals("2.5", vars(client.field_71439_g).StatLabel11);
		assertEquals(33, vars(client.field_71439_g).DisplayA4Cooldown);
	}

	@Test
	void playerVariablesSurviveARespawnAndAreSavedWithThePlayer() {
		setSome(vars(player()));
		// host.respawn() gives a new server player, and both its capability and the client's must
		// still hold the values.
		ServerPlayerEntity respawned = host.respawn();
		for (CreracesModVariables.PlayerVariables vars : new CreracesModVariables.PlayerVariables[]{vars(respawned), vars(client.field_71439_g)}) {
			assertEquals(9.3, vars.IsRace);
			assertTrue(vars.HasChoosenRace);
			assertEquals("2.5", vars.StatLabel11);
		}
		ServerPlayerEntity loaded = new ServerPlayerEntity(host.server, overworld, UUID.randomUUID(), "Loaded");
		// The respawned player's saved NBT, loaded into a fresh player, must bring the variables
		// along.
		loaded.func_70020_e(respawned.func_189511_e(new CompoundNBT()));
		assertEquals(33, vars(loaded).DisplayA4Cooldown);
		assertEquals(9.3, vars(loaded).IsRace);
	}

	@Test
	void mapVariablesSetOnTheServerReachTheClient() {
		CreracesModVariables.MapVariables server = CreracesModVariables.MapVariables.get(overworld);
		assertTrue(server.AllowA1 && server.AllowA2);
		server.RiftGame = true;
		server.AllowA2 = false;
		// Before syncData the client still reads the old true, so map changes need an explicit
		// sync.
		assertEquals(true, CreracesModVariables.MapVariables.get(client.field_71441_e).AllowA2);
		server.syncData(overworld);
		assertEquals(true, CreracesModVariables.MapVariables.get(client.field_71441_e).RiftGame);
		assertEquals(false, CreracesModVariables.MapVariables.get(client.field_71441_e).AllowA2);
		// The rift dimension returns the very same MapVariables object as the overworld, so map
		// variables are shared between these worlds.
		assertEquals(server, CreracesModVariables.MapVariables.get(host.server.func_71218_a(net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_,
				new net.minecraft.util.ResourceLocation("creraces:the_rift")))));
	}
}
