/*
 * Sets the entity's InGUI capability field to 10.2 and syncs it; without an entity dependency it
 * returns after at most a warning.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class InGUI10f2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure InGUI10f2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 10.2;
			// The sync runs inside ifPresent right after the write, so entities lacking the
			// capability get no update at all.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InGUI = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
