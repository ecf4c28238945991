// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.ai.goal;

/** Goals are kept but not run: this host has no AI. */
public abstract class Goal {
}
