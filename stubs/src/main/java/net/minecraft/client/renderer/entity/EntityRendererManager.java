// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
