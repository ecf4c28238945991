/*
 * On the client's model registry event, attaches a mob renderer with a 0.5 shadow radius to the
 * entity type held in GoblinTurretTier1Entity.entity.
 */
package mc.sayda.creraces.entity.renderer;

import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The aggressive turret has the mob turret's model with its own texture.
 */
@OnlyIn(Dist.CLIENT)
public class GoblinTurretTier1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GoblinTurretTier1Entity.entity, renderManager -> {
				// The model comes from the mob turret's renderer, so any change to that model also
				// changes this turret.
				return new MobRenderer(renderManager, new GoblinTurretMobsTier1Renderer.ModelGoblinTurretTier1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every turret returns this same texture, whatever its state.
						return new ResourceLocation("creraces:textures/entities/goblin_turret_tier_1.png");
					}
				};
			});
		}
	}
}
