/*
 * On each call, sets a living entity's horizontal velocity from its yaw and the attribute value
 * read first, and keeps its current vertical component; entities that are not LivingEntity are
 * left untouched.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Keeps the barrel rolling along the way it faces at its movement speed; its vertical motion is
 * kept.
 */
public class RollingBarrelTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RollingBarrelTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			double speed = ((LivingEntity) entity).func_233637_b_(Attributes.field_233821_d_);
			double yaw = Math.toRadians(entity.field_70177_z);
			// With yaw 90 degrees, -sin gives -1 and cos gives about 0, so a speed of 0.3 yields
			// (-0.3, unchanged y, 0).
			entity.func_213293_j(-Math.sin(yaw) * speed, entity.func_213322_ci().func_82617_b(), Math.cos(yaw) * speed);
		}
	}
}
