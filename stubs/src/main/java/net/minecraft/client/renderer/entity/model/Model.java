// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.client.renderer.entity.model;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
