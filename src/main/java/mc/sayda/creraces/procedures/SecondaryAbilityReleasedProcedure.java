/*
 * When IsRace equals 20 and the entity rides a GoblinAirshipEntity.CustomEntity with
 * func_184218_aH true, the vehicle's func_213322_ci vector goes back through func_213293_j. Its
 * func_82615_a and func_82616_c components are kept, and the middle argument is set to 0.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.entity.GoblinAirshipEntity;

import net.minecraft.entity.Entity;

public class SecondaryAbilityReleasedProcedure {


	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SecondaryAbilityReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, IsRace is read from a fresh PlayerVariables instance instead.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20)) {
			if ((entity.func_184187_bx() instanceof GoblinAirshipEntity.CustomEntity && (entity.func_184218_aH()))) {
				entity.func_184187_bx().func_213293_j((entity.func_184187_bx().func_213322_ci()).func_82615_a(), 0, (entity.func_184187_bx().func_213322_ci()).func_82616_c());
			}
		}
	}
}
