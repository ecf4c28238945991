/*
 * Draws the goblin airship on the client with a fixed texture and a model built from boxes, in
 * which only a flat blade is animated. ModelRegisterHandler, when ModelRegistryEvent fires, binds
 * GoblinAirshipEntity.entity to a MobRenderer that wraps Modelgoblin_aircraft. The model's
 * constructor lays out three root parts, one of which holds five rotated panels as children. The
 * render method draws the roots, and the per-frame angle method spins the blade according to the
 * entity's age.
 */
package mc.sayda.creraces.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mc.sayda.creraces.entity.GoblinAirshipEntity;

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
public class GoblinAirshipRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager, so each renderer gets its own model
			// instance; 0.5 is the shadow size passed to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(GoblinAirshipEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelgoblin_aircraft(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("creraces:textures/entities/goblin_airship.png");
					}
				};
			});
		}
	}

	public static class Modelgoblin_aircraft extends EntityModel<Entity> {
		private final ModelRenderer front;
		private final ModelRenderer front2;
		private final ModelRenderer back2;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer base;
		private final ModelRenderer bone;
		private final ModelRenderer blade;
		public Modelgoblin_aircraft() {
			// The texture offsets below are read against this 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			// front is the parent of the five panels, so they share its pivot at 0, 24, 1 and are
			// drawn whenever it is drawn.
			front = new ModelRenderer(this);
			front.func_78793_a(0.0F, 24.0F, 1.0F);

			front2 = new ModelRenderer(this);
			front2.func_78793_a(0.0F, 0.0F, 0.0F);
			front.func_78792_a(front2);
			// Angles are in radians, so 3.1416 is a half turn and 1.5708 below is a quarter turn;
			// this half turn swings front2's box, placed at z 13, round to the opposite side of
			// the pivot.
			setRotationAngle(front2, 0.0F, 3.1416F, 0.0F);
			front2.func_78784_a(0, 64).func_228303_a_(-8.0F, -13.0F, 13.0F, 16.0F, 8.0F, 2.0F, 0.0F, false);

			back2 = new ModelRenderer(this);
			back2.func_78793_a(0.0F, 0.0F, 0.0F);
			front.func_78792_a(back2);
			back2.func_78784_a(62, 62).func_228303_a_(-8.0F, -13.0F, 3.0F, 16.0F, 8.0F, 2.0F, 0.0F, false);

			right2 = new ModelRenderer(this);
			right2.func_78793_a(0.0F, 0.0F, 0.0F);
			front.func_78792_a(right2);
			setRotationAngle(right2, 0.0F, -1.5708F, 0.0F);
			right2.func_78784_a(38, 42).func_228303_a_(-13.0F, -13.0F, 6.0F, 16.0F, 8.0F, 2.0F, 0.0F, false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(0.0F, 0.0F, 0.0F);
			front.func_78792_a(left2);
			setRotationAngle(left2, 0.0F, 1.5708F, 0.0F);
			left2.func_78784_a(38, 32).func_228303_a_(-3.0F, -13.0F, 6.0F, 16.0F, 8.0F, 2.0F, 0.0F, false);

			base = new ModelRenderer(this);
			base.func_78793_a(0.0F, 0.0F, 0.0F);
			front.func_78792_a(base);
			// base is the only panel turned on two axes, a quarter turn on y and on z, so its 20
			// by 16 by 2 box ends up out of the plane the other panels use.
			setRotationAngle(base, 0.0F, -1.5708F, 1.5708F);
			base.func_78784_a(38, 0).func_228303_a_(-15.0F, -8.0F, 3.0F, 20.0F, 16.0F, 2.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// The first three numbers offset a box from the pivot and the next three give its
			// size, so these two 6 by 6 by 26 boxes sit side by side, one starting at x 5 and the
			// other at x -11.
			bone.func_78784_a(0, 32).func_228303_a_(5.0F, -6.0F, -18.0F, 6.0F, 6.0F, 26.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-11.0F, -6.0F, -18.0F, 6.0F, 6.0F, 26.0F, 0.0F, false);
			bone.func_78784_a(0, 12).func_228303_a_(-1.0F, -10.0F, 6.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			blade = new ModelRenderer(this);
			blade.func_78793_a(0.0F, 15.0F, 14.0F);
			// A depth of zero makes the blade a flat 12 by 12 square centred on its pivot at 0,
			// 15, 14, which is the point it spins about.
			blade.func_78784_a(0, 0).func_228303_a_(-6.0F, -6.0F, -5.0F, 12.0F, 12.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blade.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks grows without bound and is written straight into the blade's z angle in
			// radians, so the blade turns about one radian per tick, which is a full turn in
			// roughly 6.3 ticks.
			this.blade.field_78808_h = ageInTicks;
		}
	}
}
