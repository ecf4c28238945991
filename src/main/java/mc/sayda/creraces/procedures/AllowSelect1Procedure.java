package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

import net.minecraft.world.IWorld;

/**
 * The Undead can be selected while the config allows it and the map does not ban race selection.
 */
public class AllowSelect1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// With no world, selection is refused, and a key that maps to null returns false without
		// logging a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure AllowSelect1!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return CreracesCommonConfiguration.UNDEADALLOW.get() && !CreracesModVariables.MapVariables.get(world).BanRaceAny;
	}
}
