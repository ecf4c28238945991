/*
 * Checks that the config file on disk holds the default entries, then edits it through setConfig
 * and reads the reloaded values back.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

import org.junit.jupiter.api.Test;

class ConfigTest extends ModHost {
	@Test
	void theConfigFileHoldsTheDefaultsAndWhatIsEditedInIt() throws IOException {
		String written = Files.readString(configFile());
		assertTrue(written.contains("[Goblin]") && written.contains("GoblinA2 = 720.0") && written.contains("AllowHuman = true"), written);
		try {
			setConfig("Goblin.GoblinA2", 100.0);
			// 1200 is not kept: after the reload, both the value and the rewritten file read
			// 360.0.
			setConfig("Goblin.GoblinA4", 1200);
			assertEquals(100.0, CreracesCommonConfiguration.GOBLINA2.get());
			assertEquals(360.0, CreracesCommonConfiguration.GOBLINA4.get());
			assertTrue(Files.readString(configFile()).contains("GoblinA4 = 360.0"));
		} finally {
			// Only GoblinA2 is restored; GoblinA4 is left at the 360.0 the file already holds.
			setConfig("Goblin.GoblinA2", 720.0);
		}
	}
}
