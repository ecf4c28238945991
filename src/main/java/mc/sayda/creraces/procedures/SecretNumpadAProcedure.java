/*
 * Advances numNumpad from 9 to 10 and resets it to 0 on any other value, syncing after each write.
 * SecretNumpadBProcedure moves 8 to 9, so B then A takes the counter from 8 to 10, and any press
 * out of order restarts it.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class SecretNumpadAProcedure {


	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SecretNumpadA!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).numNumpad == 9)) {
			{
				double _setval = 10;
				// ifPresent writes only when the capability exists, so an entity without it is
				// compared against defaults but never changed.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.numNumpad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.numNumpad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
