/*
 * Starts the host once for all test classes, copies the mod logger's messages into a list, and
 * resets player and map variables before each test so no test sees another's changes. The helpers
 * reach the running game: player() and vars() get the capability, press() fires buttons by label,
 * and setConfig() edits the TOML file and reloads it.
 */
package mc.sayda.creraces;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** The mod as the stand-in host loads it, shared by every test, and what the tests do with it. */
public abstract class ModHost {
	/**
	 * Static, so the host starts once, when ModHost is first initialised, and every subclass
	 * shares the same client, server and world.
	 */
	protected static final Launcher host = Launcher.start(Paths.get("target/mod/run"));
	protected static final Minecraft client = host.client;
	protected static final ServerWorld overworld = host.server.func_241755_D_();
	/**
	 * The appender below fills this with "LEVEL message" lines, and each reset empties it.
	 */
	protected static final List<String> log = new ArrayList<>();

	static {
		AbstractAppender appender = new AbstractAppender("tests", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				log.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) CreracesMod.LOGGER).addAppender(appender);
	}

	/** Each test starts from a player and map with default variables, no screen, a 427 x 240 window. */
	@BeforeEach
	void resetState() {
		client.func_147108_a(null);
		client.func_228018_at_().setScaledSize(427, 240);
		// A fresh PlayerVariables written to NBT and read back resets every field in place on the
		// existing capability object; the sync that follows copies the result to the client.
		vars(player()).readNBT(new CreracesModVariables.PlayerVariables().writeNBT());
		vars(player()).syncPlayerVariables(player());
		CreracesModVariables.MapVariables map = CreracesModVariables.MapVariables.get(overworld);
		// The world's MapVariables object is refilled from a fresh one's saved form rather than
		// replaced, so references that tests hold stay valid.
		map.func_76184_a(new CreracesModVariables.MapVariables().func_189551_b(new net.minecraft.nbt.CompoundNBT()));
		map.syncData(overworld);
		// Cleared last so that messages caused by the reset itself are not seen by the test.
		log.clear();
	}

	protected static ServerPlayerEntity player() {
		return host.player();
	}

	protected static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Takes alternating keys and values. Keys must be Strings, and an odd count throws
	 * ArrayIndexOutOfBoundsException at the last key.
	 */
	protected static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	protected static Screen screen() {
		return client.field_71462_r;
	}

	/** Presses the n-th button of the shown screen with that label, as a click does. */
	protected static void press(String label, int nth) {
		// nth counts down only on matching labels, so nth = 1 skips the first match and presses
		// the second. Every widget in buttons() is searched, whether it is drawn or not.
		for (Widget widget : screen().buttons())
			if (widget.func_230458_i_().getString().equals(label) && nth-- == 0) {
				((Button) widget).func_230930_b_();
				return;
			}
		throw new AssertionError("No button " + label + " on " + screen());
	}

	protected static void press(String label) {
		press(label, 0);
	}

	protected static Path configFile() {
		return host.gameDir.resolve("config/creraces-common.toml");
	}

	/** Writes a value into the config file and loads the configs again, as a restart would. */
	protected static void setConfig(String path, Object value) {
		// sync() makes load and save act on the file directly, and try-with-resources closes the
		// file before the configs are reloaded.
		try (CommentedFileConfig file = CommentedFileConfig.builder(configFile(), TomlFormat.instance()).sync().build()) {
			file.load();
			file.set(path, value);
			file.save();
		}
		host.loadConfigs();
	}
}
