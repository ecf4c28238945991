/*
 * Runs the launcher's main entry with System.out redirected into a buffer, then checks that the
 * printed trace shows the human selector window and its buttons.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest extends ModHost {
	@Test
	void theStartRespawnsThePlayerIntoTheHumanSelector() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Launcher.main(new String[0]);
		} finally {
			// Restored in finally, so later output still reaches the console even if main throws.
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("Screen opened: HumanSelectorGUIGuiWindow \"HumanSelectorGUI\""), text);
		assertTrue(text.contains("button \"Select\"") && text.contains("button \">\"") && text.contains("button \"<<\""), text);
	}
}
