/*
 * Client-side screen for the Nymph selection menu, built on a container whose world, position and
 * player it copies at construction. The background method stacks texture images around the panel,
 * and two procedure checks decide whether an extra bar and a seasonal decoration appear. The
 * foreground method writes fixed description text. The init method adds six buttons with ids 0 to
 * 5; each click sends the id and stored position to the server and also runs the same action
 * locally, and four buttons are shown and usable only while a Far or Close procedure approves the
 * player.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NymphSelectorGUIGuiWindow extends ContainerScreen<NymphSelectorGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor, so button messages and procedure checks
	 * always use the values the container was opened with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = NymphSelectorGUIGui.guistate;

	public NymphSelectorGUIGuiWindow(NymphSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 176 by 166; the origin fields read throughout this class are computed from
		// it by the superclass.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {

		// Resets the tint to opaque white so colour left over from earlier rendering does not tint
		// these textures.
		RenderSystem.color4f(1, 1, 1, 1);

		// Blending lets the PNG alpha show through; it is switched off again at the end of this
		// method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses whichever texture was bound last, so every bind must come right before
		// its draw; later images overlap earlier ones.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/naiad_splash.png"));
		// Arguments are x, y, u, v, drawn width and height, then texture width and height; equal
		// sizes draw the whole 200 by 179 image unscaled.
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 11, 0, 0, 200, 179, 200, 179);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dyrad_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 20, 0, 0, 200, 179, 200, 179);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Drawn at x - 119, left of the 176-wide panel, as the backing for the text column at -110
		// in the foreground.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/nymph_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 121, this.field_147009_r - 26, 0, 0, 153, 48, 153, 48);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		// The procedure receives a one-entry map keyed "world"; only when it returns true is the
		// bar drawn, at offset (78, 43) from the panel origin.
		if (mc.sayda.creraces.procedures.ShowCensorBarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 43, 0, 0, 58, 18, 58, 18);
		}

		// This check gets an empty map, so its result does not depend on this screen's world,
		// player or position.
		if (mc.sayda.creraces.procedures.ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// -16777216 is 0xFF000000, opaque black in ARGB.
		this.field_230712_o_.func_238421_b_(ms, "The Nymphs are a group", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of nature spirits that", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "are usually bound to a", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "single object or location", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "that can range from all ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "sorts of things.", -110, 70, -16777216);
		// Lines step 9 pixels; jumping from 70 to 88 leaves one empty line between the two
		// paragraphs.
		this.field_230712_o_.func_238421_b_(ms, "There are 4 Nymphs in", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "total representing the", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "4 different elements of ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the world. They are named", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the Oread, Naiad, ", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dryad and Aurai.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0: the click rechecks ShowFarProcedure with the player, so a hidden button does
		// nothing even though it still gets clicks.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (mc.sayda.creraces.procedures.ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				NymphSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (mc.sayda.creraces.procedures.ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Id 1: mirrors id 0 on the right side at x + 267, behind the same Far check.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (mc.sayda.creraces.procedures.ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				NymphSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (mc.sayda.creraces.procedures.ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Id 2 has no condition: it is always drawn and always sends and runs action 2.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Display"), e -> {
			mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			NymphSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Ids 3 and 4 form the inner pair, gated by ShowCloseProcedure the same way the outer pair
		// is gated by the Far check.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
				NymphSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				NymphSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Id 5: small unconditional button at (6, 142), next to the "Info" label drawn at (6,
		// 133).
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
			NymphSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
