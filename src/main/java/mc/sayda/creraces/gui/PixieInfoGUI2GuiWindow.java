/*
 * Client-only info screen for the Pixie, laid out as three stone tablets side by side with a
 * column of text on each: a passive, a primary ability and a secondary ability. As in
 * OrcSelectorGUIGuiWindow, the world, position and player are copied from the container, here a
 * PixieInfoGUI2Gui.GuiContainerMod. Two cooldown figures are read from the player's capability
 * each time the text is drawn, so they follow changes while the screen is open. None of the three
 * buttons is gated: each press sends its id to the server and runs
 * PixieInfoGUI2Gui.handleButtonAction locally.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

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

@OnlyIn(value = Dist.CLIENT)
public class PixieInfoGUI2GuiWindow extends ContainerScreen<PixieInfoGUI2Gui.GuiContainerMod> {
	/**
	 * Copied once from the container. x, y, z go back with every button message, and entity is
	 * also the source of the cooldown values.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PixieInfoGUI2GuiWindow(PixieInfoGUI2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Same map object as PixieInfoGUI2Gui.guistate, not a copy.
	 */
	private static final HashMap guistate = PixieInfoGUI2Gui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablets are 151 wide at -119, +6 and +132, so neighbours overlap: -119 + 151 = 32
		// runs 26 pixels into the middle tablet, and 6 + 151 = 157 runs 25 pixels into the right
		// one. They are drawn right to left, so at each overlap the left tablet ends up on top.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		// Blending is switched off again so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true keeps the key from also reaching the super handler.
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
		// Three text columns start at x -110, 33 and 159, one per tablet. Headings sit at y -20,
		// the coloured ability names at -11, and body lines run from -2 downward in steps of 9.
		// Black text uses -16777216, which is 0xFF000000 in ARGB.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can fly but if the", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with either rain or", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " water their wings will", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sag and stop working", -110, 43, -16777216);
		// Drawn out of sequence, but this line belongs at y 16, between the first two body lines;
		// only its coordinates decide where it appears.
		this.field_230712_o_.func_238421_b_(ms, " Pixie gets in contact", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Pixie snatches", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " either the main-hand", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " or off-hand item of", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		// The cooldown is read from the player's capability, falling back to a fresh
		// PlayerVariables when the capability is absent, and the (int) cast makes it print as a
		// whole number before " ticks". It appears in the middle column under its "Cooldown: "
		// label at y 79.
		this.field_230712_o_.func_238421_b_(ms, " " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA3Cooldown + " ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Pix", -56, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Snatch", 73, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Unseen Terror", 183, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " the first entity hit", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Fairy dashes a", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " few blocks forward", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 52, -16777216);
		// Same lookup for DisplayA4Cooldown, placed in the right column at y 61 under its label at
		// y 52.
		this.field_230712_o_.func_238421_b_(ms, " " + (int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA4Cooldown + " ticks", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while turning invis", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 12 seconds.", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " until they are dried", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " off using paper.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " All of the Pixies direct", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " attacks applies Poison", -110, 88, -16777216);
		// One visual line at y 97 is built from three pieces: " for" at -110, the figure at -90
		// and " ticks." at -35. Splitting it lets the middle piece take its own colour, -11579212.
		this.field_230712_o_.func_238421_b_(ms, " ticks.", -35, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 60 (+ 60%)", -90, 97, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " for", -110, 97, -16777216);
		// The hint is drawn in -1, which is 0xFFFFFFFF. It starts at x -54, 10 pixels right of
		// where the Back button ends (-119 + 55 = -64), inside the button row that starts at y
		// 178.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
		this.field_230712_o_.func_238421_b_(ms, " dropping it onto the", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ground with a pick-up", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " delay of 1 second.", 33, 61, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made when the buttons are set up.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0, "< Back", sits below the left tablet on the shared button row at y 178.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2Gui.ButtonPressedMessage(0, x, y, z));
			PixieInfoGUI2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The 9-wide "i" button, id 1, covers the top-left corner of the left tablet, since both
		// start at -119, -29.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + -29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2Gui.ButtonPressedMessage(1, x, y, z));
			PixieInfoGUI2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2 starts at +231 and is 54 wide, so it reaches x 285, just past the right tablet's
		// edge at 132 + 151 = 283.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A1 / A2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2Gui.ButtonPressedMessage(2, x, y, z));
			PixieInfoGUI2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
