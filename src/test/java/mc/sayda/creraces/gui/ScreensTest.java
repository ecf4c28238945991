/*
 * Drives the race selector, info, stats and config screens through the running client. Each screen
 * is opened by reflection at fixed coordinates and its buttons are pressed by label. The checks
 * cover which window shows next, what the server and client hold in player or map variables, and
 * what a drawn frame contains. Several checks rely on the 427 x 240 window and the default
 * variables that ModHost sets before each test.
 */
package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.Month;
import java.util.List;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.ModHost;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;

class ScreensTest extends ModHost {
	private static void open(Class<?> gui) {
		try {
			// Every screen class must expose a static open(PlayerEntity, int, int, int); 4, 65, -2
			// are the coordinates later checked on the client menu, and any reflection error
			// becomes an assertion failure.
			gui.getMethod("open", PlayerEntity.class, int.class, int.class, int.class).invoke(null, player(), 4, 65, -2);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static String shown() {
		// Gives the simple class name of the shown screen, or null when no screen is open.
		return screen() == null ? null : screen().getClass().getSimpleName();
	}

	static Stream<Class<?>> guis() {
		return Stream.of(HumanSelectorGUIGui.class, UndeadSelectorGUIGui.class, HarpySelectorGUIGui.class, NymphSelectorGUIGui.class, NaiadSelectorGUIGui.class, OrcSelectorGUIGui.class,
				OrcInfoGUIGui.class, NaiadInfoGUIGui.class, GoblinInfoGUIGui.class, GoblinInfoGUI2Gui.class, KitsuneInfoGUIGui.class, VeloxInfoGUIGui.class, PixieInfoGUI2Gui.class,
				ReaperSummonGuiGui.class, ServerConfigMenuGui.class, RaceStatsGUIGui.class);
	}

	@ParameterizedTest
	@MethodSource("guis")
	void eachScreenOpensWithItsContainerAndDrawsItsWindow(Class<?> gui) {
		open(gui);
		assertEquals(gui.getSimpleName() + "Window", shown());
		CreracesGui.Menu clientMenu = (CreracesGui.Menu) ((ContainerScreen<?>) screen()).func_212873_a_();
		// The client menu and the server container are both the screen class's nested
		// GuiContainerMod.
		assertEquals(gui.getName() + "$GuiContainerMod", clientMenu.getClass().getName());
		// The coordinates given to open arrive unchanged in the client menu.
		assertEquals(List.of(4, 65, -2), List.of(clientMenu.x, clientMenu.y, clientMenu.z));
		assertEquals(client.field_71439_g, clientMenu.entity);
		assertEquals(gui.getName() + "$GuiContainerMod", player().field_71070_bA.getClass().getName());
		// A frame must draw at least one texture from the mod's namespace and at least one line of
		// text.
		List<String> drawn = screen().drawFrame();
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("blit creraces:textures/")), drawn::toString);
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text ")), drawn::toString);
	}

	static Stream<Arguments> ring() {
		// Each row gives a selector, the window its ">>" opens and the window its "<<" opens. The
		// ring runs Human, Undead, Harpy, Nymph, Orc and back to Human, and Naiad shares Nymph's
		// neighbours.
		return Stream.of(Arguments.of(HumanSelectorGUIGui.class, "UndeadSelectorGUIGuiWindow", "OrcSelectorGUIGuiWindow"),
				Arguments.of(UndeadSelectorGUIGui.class, "HarpySelectorGUIGuiWindow", "HumanSelectorGUIGuiWindow"),
				Arguments.of(HarpySelectorGUIGui.class, "NymphSelectorGUIGuiWindow", "UndeadSelectorGUIGuiWindow"),
				Arguments.of(NymphSelectorGUIGui.class, "OrcSelectorGUIGuiWindow", "HarpySelectorGUIGuiWindow"),
				Arguments.of(NaiadSelectorGUIGui.class, "OrcSelectorGUIGuiWindow", "HarpySelectorGUIGuiWindow"),
				Arguments.of(OrcSelectorGUIGui.class, "HumanSelectorGUIGuiWindow", "NymphSelectorGUIGuiWindow"));
	}

	@ParameterizedTest
	@MethodSource("ring")
	void selectorArrowsGoRoundTheRing(Class<?> selector, String next, String previous) {
		open(selector);
		press(">>");
		assertEquals(next, shown());
		// The selector is opened again because ">>" has already left it.
		open(selector);
		press("<<");
		assertEquals(previous, shown());
	}

	@Test
	void onANarrowWindowOnlyTheClosePairShowsAndWorks() {
		// At width 300, guiLeft is (300 - 176) / 2 = 62, and 62 - 119 < 0, so the far pair fails
		// ShowFarProcedure. At the default 427, guiLeft is 125, 125 - 119 = 6 and 125 + 297 = 422
		// <= 427, so there the far pair fits.
		client.func_228018_at_().setScaledSize(300, 200);
		open(HarpySelectorGUIGui.class);
		List<String> drawn = screen().drawFrame();
		// One ">>" and one "<<" are drawn, two lines in all.
		assertEquals(2, drawn.stream().filter(line -> line.startsWith("button \">>\"") || line.startsWith("button \"<<\"")).count());
		assertTrue(drawn.contains("button \">>\" " + (62 + 116) + "," + (17 + 178)), drawn::toString);
		// Both ">>" buttons stay in the button list: the first leaves the screen unchanged, and
		// the second, the drawn close one, moves on to Nymph.
		press(">>", 0);
		assertEquals("HarpySelectorGUIGuiWindow", shown());
		press(">>", 1);
		assertEquals("NymphSelectorGUIGuiWindow", shown());
	}

	static Stream<Arguments> selects() {
		// The race number each selector writes: Human 0, Undead 1, Harpy 4, Naiad 9.2, Orc 16.
		return Stream.of(Arguments.of(HumanSelectorGUIGui.class, 0.0), Arguments.of(UndeadSelectorGUIGui.class, 1.0), Arguments.of(HarpySelectorGUIGui.class, 4.0),
				Arguments.of(NaiadSelectorGUIGui.class, 9.2), Arguments.of(OrcSelectorGUIGui.class, 16.0));
	}

	@ParameterizedTest
	@MethodSource("selects")
	void selectSetsTheRaceOnTheServerSyncsItAndCloses(Class<?> selector, double race) {
		// Set to 7 first, so a pass proves that Select wrote the value rather than finding it
		// already there.
		vars(player()).IsRace = 7;
		open(selector);
		press("Select");
		for (CreracesModVariables.PlayerVariables vars : List.of(vars(player()), vars(client.field_71439_g))) {
			assertEquals(race, vars.IsRace);
			assertEquals(race, vars.IsRace2);
			// The server player and the client copy must agree, so Select also syncs.
			assertTrue(vars.HasChoosenRace && vars.RaceUpdate);
		}
		assertNull(screen());
		// The server-side container is closed as well as the client screen.
		assertNull(player().field_71070_bA);
	}

	@Test
	void selectDoesNothingWhileItsRaceIsNotAllowed() {
		try {
			// With OrcAllow false, AllowSelect16Procedure returns false, so Select is neither
			// drawn nor acts when pressed.
			setConfig("Orc.OrcAllow", false);
			open(OrcSelectorGUIGui.class);
			assertFalse(screen().drawFrame().stream().anyMatch(line -> line.startsWith("button \"Select\"")));
			press("Select");
			assertEquals("OrcSelectorGUIGuiWindow", shown());
			assertFalse(vars(player()).HasChoosenRace);
		} finally {
			// Restored in finally so the edited config does not leak into later tests.
			setConfig("Orc.OrcAllow", true);
		}
		// BanRaceAny, once set and synced, must block Select even for races whose config was not
		// touched.
		CreracesModVariables.MapVariables.get(overworld).BanRaceAny = true;
		CreracesModVariables.MapVariables.get(overworld).syncData(overworld);
		for (Class<?> selector : List.of(HumanSelectorGUIGui.class, UndeadSelectorGUIGui.class)) {
			open(selector);
			press("Select");
			assertEquals(selector.getSimpleName() + "Window", shown());
		}
		assertFalse(vars(player()).HasChoosenRace);
	}

	@Test
	void nymphDisplayAndNaiadBackSwitchBetweenTheGroupPages() {
		open(NymphSelectorGUIGui.class);
		press("Display");
		assertEquals("NaiadSelectorGUIGuiWindow", shown());
		press("< Back");
		assertEquals("NymphSelectorGUIGuiWindow", shown());
	}

	static Stream<Arguments> infos() {
		// On Orc and Naiad, ">" opens their own info page and leaves InGUI at -1. The others open
		// the stats page with InGUI set to a race number, 9.0 for Nymph rather than Naiad's 9.2.
		return Stream.of(Arguments.of(OrcSelectorGUIGui.class, "OrcInfoGUIGuiWindow", -1.0), Arguments.of(NaiadSelectorGUIGui.class, "NaiadInfoGUIGuiWindow", -1.0),
				Arguments.of(HumanSelectorGUIGui.class, "RaceStatsGUIGuiWindow", 0.0), Arguments.of(UndeadSelectorGUIGui.class, "RaceStatsGUIGuiWindow", 1.0),
				Arguments.of(HarpySelectorGUIGui.class, "RaceStatsGUIGuiWindow", 4.0), Arguments.of(NymphSelectorGUIGui.class, "RaceStatsGUIGuiWindow", 9.0));
	}

	@ParameterizedTest
	@MethodSource("infos")
	void selectorInfoOpensTheRaceInfoOrItsStats(Class<?> selector, String expected, double inGui) {
		// InGUI starts at -1 on both sides, so the rows expecting -1 show it was left alone.
		vars(player()).InGUI = -1;
		vars(player()).syncPlayerVariables(player());
		open(selector);
		press(">");
		assertEquals(expected, shown());
		assertEquals(inGui, vars(player()).InGUI);
		assertEquals(inGui, vars(client.field_71439_g).InGUI);
	}

	@Test
	void theStatsScreenShowsTheRaceLabelsTheServerWrote() {
		open(HarpySelectorGUIGui.class);
		press(">");
		List<String> drawn = screen().drawFrame();
		// The label the server wrote, "16 hp" for the Harpy, is drawn at 22,5 from the client copy
		// of StatLabel1.
		assertTrue(drawn.contains("text \"16 hp\" 22,5 -16777216"), drawn::toString);
		assertEquals("16 hp", vars(client.field_71439_g).StatLabel1);
	}

	static Stream<Arguments> infoScreens() {
		// Each row gives an info screen, the race number its "i" button puts in InGUI, and the
		// window "< Back" leads to, or null when Back closes the screen.
		return Stream.of(Arguments.of(OrcInfoGUIGui.class, 16.0, "OrcSelectorGUIGuiWindow"), Arguments.of(NaiadInfoGUIGui.class, 9.2, "NaiadSelectorGUIGuiWindow"),
				Arguments.of(GoblinInfoGUIGui.class, 20.0, null), Arguments.of(GoblinInfoGUI2Gui.class, 20.0, null), Arguments.of(KitsuneInfoGUIGui.class, 17.0, null),
				Arguments.of(VeloxInfoGUIGui.class, 13.0, null), Arguments.of(PixieInfoGUI2Gui.class, 14.0, null));
	}

	@ParameterizedTest
	@MethodSource("infoScreens")
	void infoScreensOpenTheStatsAndGoBack(Class<?> info, double race, String back) {
		open(info);
		press("i");
		assertEquals("RaceStatsGUIGuiWindow", shown());
		assertEquals(race, vars(client.field_71439_g).InGUI);
		open(info);
		press("< Back");
		assertEquals(back, shown());
	}

	@Test
	void goblinPagesLeadToEachOtherAndPagesNotInThisProgramStay() {
		open(GoblinInfoGUIGui.class);
		press("A3 / A4");
		assertEquals("GoblinInfoGUI2GuiWindow", shown());
		press("A1 / A2");
		assertEquals("GoblinInfoGUIGuiWindow", shown());
		open(PixieInfoGUI2Gui.class);
		// On PixieInfoGUI2 the same label leaves the screen as it is.
		press("A1 / A2");
		assertEquals("PixieInfoGUI2GuiWindow", shown());
	}

	@Test
	void configMenuButtonsToggleTheMapVariablesAndSync() {
		open(ServerConfigMenuGui.class);
		// Each label is pressed once from the defaults; the expected list shows that AllowA1 and
		// AllowA2 start true and the other five start false.
		String[] labels = {"AllowA1", "AllowA2", "Safe Mode", "Online Mode", "Race Bans", "Custom Races", "BonusDamage"};
		for (String label : labels)
			press(label);
		CreracesModVariables.MapVariables server = CreracesModVariables.MapVariables.get(overworld);
		CreracesModVariables.MapVariables shownOnClient = CreracesModVariables.MapVariables.get(client.field_71441_e);
		for (CreracesModVariables.MapVariables map : List.of(server, shownOnClient))
			assertEquals(List.of(false, false, true, true, true, true, true),
					List.of(map.AllowA1, map.AllowA2, map.SafeMode, map.OnlineMode, map.BanRaceAny, map.UseCustomRaces, map.BonusDamage));
		assertTrue(screen().drawFrame().contains("text \"false\" 126,133 -1"));
		press("AllowA1");
		// A second press toggles AllowA1 back, and each toggle reaches the client at once.
		assertTrue(server.AllowA1 && CreracesModVariables.MapVariables.get(client.field_71441_e).AllowA1);
		press("Save & Close");
		assertNull(screen());
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void censorBarFollowsSafeMode(boolean safeMode) {
		CreracesModVariables.MapVariables.get(overworld).SafeMode = safeMode;
		CreracesModVariables.MapVariables.get(overworld).syncData(overworld);
		open(HarpySelectorGUIGui.class);
		// The bar's texture is drawn exactly when SafeMode is true, matching what
		// ShowCensorBarProcedure returns.
		assertEquals(safeMode, screen().drawFrame().stream().anyMatch(line -> line.startsWith("blit creraces:textures/screens/censor_bar.png")));
	}

	@Test
	void christmasDecorationIsDrawnInDecemberOnly() {
		open(OrcSelectorGUIGui.class);
		// Compared against the real current month, so the expected value flips when the test runs
		// in December.
		boolean december = LocalDate.now().getMonth() == Month.DECEMBER;
		assertEquals(december, screen().drawFrame().stream().anyMatch(line -> line.startsWith("blit creraces:textures/screens/christmas_decoration.png")));
	}
}
