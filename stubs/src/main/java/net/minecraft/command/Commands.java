// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** Records each command line it is asked to run; the mod registers no commands here. */
public class Commands {
	public record Executed(CommandSource source, String command) {
	}

	public final List<Executed> executed = new ArrayList<>();

	/**
	 * Always 0; nothing runs.
	 */
	public int func_197059_a(CommandSource source, String command) {
		executed.add(new Executed(source, command));
		return 0;
	}
}
