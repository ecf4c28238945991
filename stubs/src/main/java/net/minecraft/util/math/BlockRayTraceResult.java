// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
	private final Type type;
	private final BlockPos pos;

	public BlockRayTraceResult(Type type, BlockPos pos) {
		this.type = type;
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}

	@Override
	public Type func_216346_c() {
		return type;
	}
}
