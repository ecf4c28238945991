/*
 * Shows the companion Goblin page for the first two abilities, using the same three-tablet
 * background and layout as the other page. It draws text for a debuff ability and a
 * speed-and-haste ability, along with their live cooldowns. Button ids 0 to 2 go both to the
 * server and to the local static handler, along with the block position copied from the container.
 * Key repeat is enabled at initialisation and disabled on close.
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
public class GoblinInfoGUIGuiWindow extends ContainerScreen<GoblinInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GoblinInfoGUIGui.guistate;

	public GoblinInfoGUIGuiWindow(GoblinInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Centring uses this 176 by 166 size, so on a 400-pixel-wide screen the left edge
		// (field_147003_i) is (400 - 176) / 2 = 112.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the inherited tablets and text, then the tooltip, so
		// the tooltip appears over everything else.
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
		// Each copy is the whole 151 by 200 texture, and x offsets of 132, 6 and -119 from the
		// left edge give the right, middle and left tablets.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW key 256) closes the screen through the client player and reports the key as
		// handled.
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
		// Text positions are relative to the panel corner, so the left column at x = -110 lies on
		// the tablet that begins at -119, and lines are 9 pixels apart.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " an entity with more", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Goblin hits", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin applies", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a random debuff ", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " effect on their next", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " attack with a random", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " level between 1 - 3", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for ", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		// A default PlayerVariables is used if the capability is absent. The int cast truncates,
		// so a stored 59.9 is shown as " 59 ticks".
		this.field_230712_o_
				.func_238421_b_(ms,
						" "
								+ (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).DisplayA1Cooldown)
								+ " ticks",
						33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Taint", 74, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Greed", -61, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Goblin Frenzy", 185, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " The Goblin gains", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Speed I and Haste I", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 25 seconds.", 159, 25, -16777216);
		// Same lookup for DisplayA2Cooldown, drawn just under its label at y 43.
		this.field_230712_o_
				.func_238421_b_(ms,
						" "
								+ (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).DisplayA2Cooldown)
								+ " ticks",
						159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than 0 coins the Goblin", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " has a 70% chance of", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the target.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stealing 1 Coin from", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weakness in direct", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sunlight.", -110, 25, -16777216);
		// -3110134 is 0xFFD08B0A. This figure starts at x = 51, and the black "ticks." continues
		// the same line at x = 114, beside " for " at x = 33.
		this.field_230712_o_.func_238421_b_(ms, "  120 (+ 40%)", 51, 52, -3110134);
		this.field_230712_o_.func_238421_b_(ms, "  ticks.", 114, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the repeat setting made during initialisation.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Previous widgets are cleared and the panel edges recomputed before the buttons are
		// added, so resizing does not stack duplicates.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Every button sends its id to the server and calls the local handler with identical
		// arguments.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			GoblinInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			GoblinInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Id 2, labelled for the A3 / A4 page, sits below the right tablet.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A3 / A4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			GoblinInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
