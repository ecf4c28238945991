// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package com.mojang.blaze3d.vertex;

/**
 * Declares nothing, unlike Minecraft's, which takes vertex data.
 */
public interface IVertexBuilder {
}
