// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.command;

public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
	};
}
