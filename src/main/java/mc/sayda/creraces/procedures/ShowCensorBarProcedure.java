/*
 * Returns the SafeMode flag from the world's map variables, so the censor bar is drawn exactly
 * while safe mode is on; if no world is supplied, it returns false.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.world.IWorld;

/**
 * The censor bar follows the SafeMode map variable.
 */
public class ShowCensorBarProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure ShowCensorBar!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return CreracesModVariables.MapVariables.get(world).SafeMode;
	}
}
