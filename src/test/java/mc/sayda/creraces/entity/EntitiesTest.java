/*
 * Checks registrations in the running game: the rolling barrel's movement over one tick, each
 * entity type's attribute and renderer texture, and the exact contents of several Forge
 * registries.
 */
package mc.sayda.creraces.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import mc.sayda.creraces.ModHost;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.block.RunicEnhancerBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class EntitiesTest extends ModHost {
	@Test
	void aRollingBarrelRollsAlongItsFacingWhenTheWorldTicks() {
		RollingBarrelEntity.CustomEntity barrel = new RollingBarrelEntity.CustomEntity(RollingBarrelEntity.entity, overworld);
		// Position (10, 64, 10) and rotation 90, 0; the 90 is the yaw that
		// RollingBarrelTickProcedure turns into horizontal motion.
		barrel.func_70012_b(10, 64, 10, 90, 0);
		barrel.func_213293_j(0, -0.25, 0);
		overworld.func_217376_c(barrel);
		host.server.tick();
		// At yaw 90, -sin gives -1, so x is -speed = -0.3. cos(pi/2) comes out near 6e-17 rather
		// than 0, hence the 1e-9 tolerance on z.
		assertEquals(-0.3, barrel.func_213322_ci().func_82615_a(), 1e-9);
		// The vertical motion set before the tick is kept exactly.
		assertEquals(-0.25, barrel.func_213322_ci().func_82617_b());
		assertEquals(0, barrel.func_213322_ci().func_82616_c(), 1e-9);
		// Moved within the same tick: 10 + (-0.3) = 9.7.
		assertEquals(9.7, barrel.func_226277_ct_(), 1e-9);
		// Removed so it does not keep ticking in the shared world during later tests.
		overworld.removeEntity(barrel);
	}

	@Test
	void eachEntityHasItsAttributesAndARendererWithATexture() {
		for (EntityType<?> type : List.<EntityType<?>>of(RollingBarrelEntity.entity, GoblinAirshipEntity.entity, GoblinTurretTier1Entity.entity, GoblinTurretMobsTier1Entity.entity)) {
			Entity entity = type.func_200721_a(overworld);
			assertNotNull(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_), type.getRegistryName()::toString);
			@SuppressWarnings("unchecked")
			ResourceLocation texture = ((EntityRenderer<Entity>) RenderingRegistry.rendererFor(type)).func_110775_a(entity);
			// The texture must exist as a classpath resource under assets/<namespace>/<path>.
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture::toString);
		}
		assertNotNull(RenderingRegistry.rendererFor(GoblinTurretMobsTier1Entity.arrow));
		assertEquals(10, ((LivingEntity) RollingBarrelEntity.entity.func_200721_a(overworld)).func_110138_aP());
	}

	@Test
	void blocksItemsAndSoundAreRegisteredUnderTheModsNames() {
		for (String block : List.of("runic_stepping_stone", "runic_enhancer", "dryad_sapling"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces", block)), block);
		// List.copyOf over all block values makes this an exact match: these three blocks and no
		// others, in this order.
		assertEquals(List.of(RunicSteppingStoneBlock.block, RunicEnhancerBlock.block, DryadSaplingBlock.block), List.copyOf(ForgeRegistries.BLOCKS.getValues()));
		assertEquals(4, ForgeRegistries.POTIONS.getValues().size());
		assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("creraces:mermaid_affinity")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("creraces:unloading")));
		// 16 matches the 16 screen classes that ScreensTest opens, one container each.
		assertEquals(16, ForgeRegistries.CONTAINERS.getValues().size());
	}
}
