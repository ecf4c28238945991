/*
 * Applies effects when the hit entity is one of the goblin turrets or a goblin airship: the target
 * gets a 2-tick effect at amplifier 1, and the attacker, if living, gets a 60-tick effect at
 * amplifier 0, both with their boolean flags off. Any other target leaves both entities untouched.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretMobsTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class GoblinHammerHitProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
        // A null value ends the call, but the warning is logged only when the key is missing
        // entirely.
        if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinHammerHit!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoblinHammerHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The three type checks run independently with identical bodies, so the chosen effects
		// depend only on whether the target matches a listed type.
		if (entity instanceof GoblinTurretMobsTier1Entity.CustomEntity) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, 2, 1, (false), (false)));
			}
			// A non-living source gets no effect, while the target's effect above is still
			// applied.
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, (false), (false)));
			}
		}
		if (entity instanceof GoblinTurretTier1Entity.CustomEntity) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, 2, 1, (false), (false)));
			}
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, (false), (false)));
			}
		}
		if (entity instanceof GoblinAirshipEntity.CustomEntity) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, 2, 1, (false), (false)));
			}
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, (false), (false)));
			}
		}
	}
}
