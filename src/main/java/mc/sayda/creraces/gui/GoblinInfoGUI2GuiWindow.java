/*
 * Shows a client-side Goblin ability page: three stone-tablet images as the background, fixed
 * descriptive text, and two cooldown figures read from the player's capability on every frame. The
 * constructor copies the block position and player from the container for the buttons to reuse.
 * Initialisation enables keyboard repeat and closing disables it, so the two stay paired. Each
 * button sends its id to the server and runs the same static handler locally.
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

@OnlyIn(Dist.CLIENT)
public class GoblinInfoGUI2GuiWindow extends ContainerScreen<GoblinInfoGUI2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GoblinInfoGUI2Gui.guistate;

	public GoblinInfoGUI2GuiWindow(GoblinInfoGUI2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166 and the inherited layout centres it, so on a 480-pixel-wide
		// screen its left edge (field_147003_i) is (480 - 176) / 2 = 152. Every tablet, button and
		// text offset below counts from that edge or from the top edge (field_147009_r).
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the inherited tablets and text, then the tooltip last
		// so that it stays on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// An opaque white tint keeps the texture's own colours, and blending stays on until the
		// last tablet is drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each call draws the full 151 by 200 texture at 1:1. The three copies at left edge + 132,
		// + 6 and - 119 span from top edge - 29 to + 171, reaching past both sides of the panel.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key. The screen is closed through the client player, and returning
		// true keeps the inherited handling from also acting on the key.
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
		// Positions are relative to the panel corner, so x = -110, 33 and 159 sit 9, 27 and 27
		// pixels inside the tablets that start at -119, 6 and 132. Lines step 9 pixels down, and
		// -16777216 is opaque black, 0xFF000000.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " an entity with more", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Goblin hits", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin uses 10", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Coins to create a", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " makeshift sheild on", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the fly gaining a", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " A shield for 3 sec", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and Resistance for", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);
		// A new PlayerVariables is used when the player lacks the capability. The int cast drops
		// any fraction, so a stored 10.6 shows as " -10 Coins".
		this.field_230712_o_
				.func_238421_b_(ms,
						" -"
								+ (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).DisplayA3Cooldown)
								+ " Coins",
						33, 88, -16777216);
		// The titles are coloured: -3407872 is 0xFFCC0000 and -16751104 is 0xFF006600.
		this.field_230712_o_.func_238421_b_(ms, "Spending Spree", 51, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Greed", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Scuffy Turret", 184, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin creates", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and places a turret", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " wherever they are", 159, 25, -16777216);
		this.field_230712_o_
				.func_238421_b_(ms,
						" "
								+ (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).DisplayA4Cooldown)
								+ " ticks",
						159, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than 0 coins the Goblin", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " has a 70% chance of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the target.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stealing 1 Coin from", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weakness in direct", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sunlight.", -110, 25, -16777216);
		// -1 is opaque white, and y = 183 puts the hint below the tablets' bottom edge at 171.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
		this.field_230712_o_.func_238421_b_(ms, " 15 seconds.", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " currently looking", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If they sneak while", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " using this ability", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which only targets", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Monsters.", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they spawn an ", 168, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " agressive version", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of it.", 159, 106, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the keyboard repeat switched on during initialisation.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The inherited call recomputes the panel edges and clears old widgets, so a resize
		// rebuilds the three buttons at new offsets rather than adding copies.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 sits under the left tablet, and the server message and the local handler call
		// receive the same id and position.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2Gui.ButtonPressedMessage(0, x, y, z));
			GoblinInfoGUI2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Id 1 is a 9-pixel-wide button on the left tablet's top-left corner.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2Gui.ButtonPressedMessage(1, x, y, z));
			GoblinInfoGUI2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2 sits below the right tablet.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A1 / A2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2Gui.ButtonPressedMessage(2, x, y, z));
			GoblinInfoGUI2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
