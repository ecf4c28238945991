// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package com.mojang.blaze3d.systems;

/** Nothing is rendered here: the render state calls do nothing. */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
