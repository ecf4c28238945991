// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<Object> {
	public final int soundType;
	public final BlockPos pos;

	/**
	 * Keeps neither data nor the serverwide flag.
	 */
	public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean isSoundServerwide) {
		this.soundType = soundType;
		this.pos = pos;
	}
}
