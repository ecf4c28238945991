/*
 * Client-only renderer for the rolling barrel. On the model registry event it attaches a mob
 * renderer that draws a single-box model with a fixed texture. The model sets no pose, so the box
 * looks the same every frame.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.RollingBarrelEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RollingBarrelRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager when renderers are built, and each renderer
			// gets its own model instance.
			RenderingRegistry.registerEntityRenderingHandler(RollingBarrelEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRollingBarrel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("creraces:textures/entities/rolling_barrel.png");
					}
				};
			});
		}
	}

	/**
	 * One barrel-sized box on a 64 by 32 texture.
	 */
	public static class ModelRollingBarrel extends EntityModel<Entity> {
		private final ModelRenderer barrel;

		public ModelRollingBarrel() {
			// These values must match the image's real size, or the UVs for the box will sample
			// the wrong pixels.
			field_78090_t = 64;
			field_78089_u = 32;
			barrel = new ModelRenderer(this);
			// A pivot at y 24 puts the model's origin at ground level in entity model space.
			barrel.func_78793_a(0.0F, 24.0F, 0.0F);
			// Relative to the pivot, the box runs from -6 to 6 in x and z and from -12 to 0 in y,
			// which is 12 to 24 in model space. It is a 12-unit cube resting on the ground, with
			// UVs starting at the texture's top-left corner.
			barrel.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the single box with the light, overlay and tint the renderer passes in.
			barrel.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
