/*
 * Client-side info screen for the Orc abilities, tied to a container whose world, position and
 * player it copies at construction. The background method draws three stone tablets side by side,
 * and the foreground method writes passive, primary and secondary ability text into the three
 * columns, including two cooldown numbers read live from the player's capability on every frame.
 * Two unconditional buttons, Back (id 0) and "i" (id 1), send their id and the stored position to
 * the server and run the same action locally.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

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
public class OrcInfoGUIGuiWindow extends ContainerScreen<OrcInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container once; the player reference is read again each frame for the
	 * cooldown display.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = OrcInfoGUIGui.guistate;

	public OrcInfoGUIGuiWindow(OrcInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 panel; the tablets and text reach far outside it on both sides through
		// negative and large offsets.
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

		// Resets the tint to opaque white and enables blending so texture alpha applies; blending
		// is turned off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same texture is bound before each of the three draws; only the x offset changes:
		// +132, +6 and -119, each tablet 151 by 200.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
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
		// -16777216 is 0xFF000000, opaque black; the other negative colour values here are other
		// ARGB colours for headings and numbers.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc's basic attacks", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " deals ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc consumes", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all its rage healing ", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " hp", 231, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		// Reads the secondary cooldown; when the capability is absent, orElse supplies a fresh
		// PlayerVariables, so its default value is shown, and the int cast drops any fraction.
		this.field_230712_o_.func_238421_b_(ms, " " + (int) ((entity.getCapability(mc.sayda.creraces.CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new mc.sayda.creraces.CreracesModVariables.PlayerVariables())).DisplayA2Cooldown) + " ticks", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Battle Fury", -74, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Orckish Rage", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Rageful Sustain", 181, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " Orc's current Rage", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for ", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " scaling with the", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc becomes", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enraged, gaining ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 70, -16777216);
		// Same lookup for the primary cooldown, drawn under the middle column's "Cooldown:" label
		// at y = 79.
		this.field_230712_o_.func_238421_b_(ms, " " + (int) ((entity.getCapability(mc.sayda.creraces.CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new mc.sayda.creraces.CreracesModVariables.PlayerVariables())).DisplayA1Cooldown) + " ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " immortality and", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while healing", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "(8%)", 103, 43, -14839719);
		this.field_230712_o_.func_238421_b_(ms, " of the users", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " max-health back.", 33, 61, -16777216);
		// Placed at x = -80 on the y = 16 line so it continues " deals " in the first column, with
		// "damage" following at -29.
		this.field_230712_o_.func_238421_b_(ms, " 1 (+ 5%)", -80, 16, -3268575);
		this.field_230712_o_.func_238421_b_(ms, "damage", -29, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " scaling with the Orc's ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " current Rage level.", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "1 (+ 10%)", 184, 25, -3268575);
		this.field_230712_o_.func_238421_b_(ms, " level.", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Speed I for 5 sec", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Orc becomes more", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " careless with increased", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rage taking", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 (- 0.2%)", -47, 70, -3268575);
		this.field_230712_o_.func_238421_b_(ms, " more damage every hit. ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (0.8 = 20% more damage)", -110, 88, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables the flag for as long as this screen is open; the removal method sets it false
		// again.
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 at the bottom left under the first tablet; sends the message and runs the local
		// action with the same id and position.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			OrcInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Id 1 is a 9-pixel-wide button placed at the first tablet's top-left corner.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20, new StringTextComponent("i"), e -> {
			mc.sayda.creraces.CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			OrcInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
