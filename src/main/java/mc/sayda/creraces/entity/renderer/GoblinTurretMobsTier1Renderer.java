/*
 * Draws the tier-one goblin turret on the client, along with its projectile as a flat sprite. When
 * ModelRegistryEvent fires, ModelRegisterHandler binds two entity types: the turret goes to a
 * MobRenderer over ModelGoblinTurretTier1 with a fixed texture, and
 * GoblinTurretMobsTier1Entity.arrow goes to a SpriteRenderer. The model builds a head from four
 * boxes and a body with four tilted legs. Only the head is posed each frame, following the look
 * yaw and pitch.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.GoblinTurretMobsTier1Entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
public class GoblinTurretMobsTier1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GoblinTurretMobsTier1Entity.entity, renderManager -> {
				// 0.5 is the shadow size, and the texture path is fixed, so every turret looks the
				// same.
				return new MobRenderer(renderManager, new ModelGoblinTurretTier1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("creraces:textures/entities/goblin_turret_mobs_tier1.png");
					}
				};
			});
			// The projectile has no model of its own; SpriteRenderer draws it through the item
			// renderer taken from the Minecraft instance when the factory runs.
			RenderingRegistry.registerEntityRenderingHandler(GoblinTurretMobsTier1Entity.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

	public static class ModelGoblinTurretTier1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg4_r1;
		private final ModelRenderer leg3_r1;
		private final ModelRenderer leg2_r1;
		private final ModelRenderer leg1_r1;
		public ModelGoblinTurretTier1() {
			// The texture offsets below are read against a 48 by 48 sheet.
			field_78090_t = 48;
			field_78089_u = 48;
			head = new ModelRenderer(this);
			// The head pivots at y 15.375, so yaw and pitch swing the long box that reaches
			// forward to z -8.25 around that point.
			head.func_78793_a(0.0F, 15.375F, -1.75F);
			head.func_78784_a(16, 10).func_228303_a_(-3.0F, 0.625F, -0.25F, 6.0F, 2.0F, 4.0F, 0.0F, false);
			head.func_78784_a(0, 21).func_228303_a_(-3.0F, -1.375F, 0.75F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 10).func_228303_a_(-2.0F, -2.375F, -2.25F, 4.0F, 3.0F, 8.0F, 0.0F, false);
			head.func_78784_a(18, 16).func_228303_a_(-1.0F, -1.375F, -8.25F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			body = new ModelRenderer(this);
			// Odd pivot offsets are cancelled by the box origins: -0.1414 plus -3.8586 gives -4,
			// so the 8-wide body spans x -4 to 4.
			body.func_78793_a(-0.1414F, 21.1272F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.8586F, -3.1272F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			leg4_r1 = new ModelRenderer(this);
			leg4_r1.func_78793_a(-5.4444F, 0.3728F, 0.0F);
			body.func_78792_a(leg4_r1);
			// 0.7854 radians is an eighth turn; leg4 and leg3 tilt opposite ways about z, and leg2
			// and leg1 tilt opposite ways about x, giving two mirrored pairs.
			setRotationAngle(leg4_r1, 0.0F, 0.0F, 0.7854F);
			leg4_r1.func_78784_a(0, 25).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			leg3_r1 = new ModelRenderer(this);
			leg3_r1.func_78793_a(5.0201F, 0.423F, 0.0F);
			body.func_78792_a(leg3_r1);
			setRotationAngle(leg3_r1, 0.0F, 0.0F, -0.7854F);
			leg3_r1.func_78784_a(30, 24).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			leg2_r1 = new ModelRenderer(this);
			leg2_r1.func_78793_a(0.1414F, 0.6657F, -4.8787F);
			body.func_78792_a(leg2_r1);
			setRotationAngle(leg2_r1, -0.7854F, 0.0F, 0.0F);
			leg2_r1.func_78784_a(14, 24).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			leg1_r1 = new ModelRenderer(this);
			leg1_r1.func_78793_a(0.1414F, 0.6657F, 4.8787F);
			body.func_78792_a(leg1_r1);
			setRotationAngle(leg1_r1, 0.7854F, 0.0F, 0.0F);
			leg1_r1.func_78784_a(22, 24).func_228303_a_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angles, so a part keeps these values until something assigns
			// them again.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 come in as degrees, and dividing by 180 over pi turns them into radians;
			// for example, f3 = 90 gives 90 / 57.2958, about 1.5708, a quarter turn of the head
			// about y, and f4 sets the x angle the same way.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
