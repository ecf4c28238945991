/*
 * Flags an entity's player-variables capability for a race update, copies IsRace2 into IsRace when
 * they differ, and syncs after each change. It then messages the entity if it is a player and logs
 * the refresh. Without the capability, reads fall back to fresh PlayerVariables defaults and
 * writes are skipped.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class RaceRefresherProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early, but the warning is logged only when the key is absent, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceRefresher!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceUpdate = true;
			capability.syncPlayerVariables(entity);
		});
		// Exact double inequality; when the values are equal nothing is copied and no second sync
		// happens.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace2) {
			// Copied into a local because the lambda below needs an effectively final value.
			double IsRace = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = IsRace;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Race have now been \u00A7aRefreshed\u00A7f!"), (false));
		CreracesMod.LOGGER.info(entity.func_145748_c_().getString() + (" refreshed their race!"));
	}
}
