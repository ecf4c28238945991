// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.eventbus.api;

public class Event {
	/** The type argument a generic event is posted for; null for plain events. */
	public Class<?> getGenericType() {
		return null;
	}
}
