/*
 * Reads world, x, y and z from the dependency map and returns early if any is missing. It then
 * walks the world's player list and, for each player inside the radius, passes that player's own
 * func_110138_aP value to func_70606_j.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

/**
 * Heals every player within 5 blocks of (x, y, z) to full health.
 */
public class HealthRelicActivateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A warning is logged only when the key is absent; a key that is present with a null
			// value returns silently.
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure HealthRelicActivate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure HealthRelicActivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure HealthRelicActivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure HealthRelicActivate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Values may arrive boxed as Integer or Double. The Integer case is unboxed first because
		// casting an Integer object straight to double throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		for (PlayerEntity player : world.func_217369_A()) {
			// The bound is 5 * 5 = 25, the square of the radius, so the result is compared as a
			// squared distance: a player offset by (3, 4, 0) gives 9 + 16 = 25 and is still
			// included.
			if (player.func_70092_e(x, y, z) <= 5 * 5)
				player.func_70606_j(player.func_110138_aP());
		}
	}
}
