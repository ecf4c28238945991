package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;

/**
 * Runs "creraces reset <name> 420" as the entity at permission level 4; the name is the one
 * commands know it by (a player's own name, another entity's UUID).
 */
public class RaceResetCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceResetCommand!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Only a server-side world with a running server can execute commands; otherwise
			// nothing happens.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("creraces reset " + entity.func_195047_I_() + (" 420")));
			}
		}
	}
}
