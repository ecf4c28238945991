// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.client;

public class MainWindow {
	private int scaledWidth = 427;
	private int scaledHeight = 240;

	public int func_198107_o() {
		return scaledWidth;
	}

	public int func_198087_p() {
		return scaledHeight;
	}

	public void setScaledSize(int width, int height) {
		this.scaledWidth = width;
		this.scaledHeight = height;
	}
}
