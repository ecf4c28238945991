// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
