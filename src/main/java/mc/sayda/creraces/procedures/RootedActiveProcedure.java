/*
 * Holds an entity in place: it applies a very long effect, zeroes its motion, sets its
 * forge:swim_speed base to 0 by server command and then calls func_213295_a with a fixed vector.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

public class RootedActiveProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a present null value returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RootedActive!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only LivingEntity instances get this effect, which lasts 1000000 ticks at amplifier 254
		// with ambient and particles off.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1000000, 254, false, false));
		}
		// Players keep the middle motion argument, taken from their current motion through
		// func_82617_b, while the other two become 0. Any other entity has all three zeroed.
		if ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)) {
			entity.func_213293_j(0, entity.func_213322_ci().func_82617_b(), 0);
		} else {
			entity.func_213293_j(0, 0, 0);
		}
		{
			Entity _ent = entity;
			// The command runs only when the world is not client side and a server exists, from
			// the entity's own command source at permission level 4.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The UUID selects exactly this entity, whatever its display name contains
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"attribute " + (entity.func_110124_au().toString()) + " forge:swim_speed base set " + (0));
			}
		}
		// The vector's middle value is the float 0.05 widened to double, which is why it is not
		// exactly 0.05.
		entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
	}
}
