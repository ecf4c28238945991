/*
 * Client-side container screen that lays out three stone tablets side by side as Passive, Primary
 * Ability and Secondary Ability columns, filled with fixed text. Two cooldown numbers in the text
 * come from the player's capability on each text pass. Two buttons, "< Back" (index 0) and "i"
 * (index 1), send a ButtonPressedMessage with the stored x, y, z to the server and then run
 * KitsuneInfoGUIGui.handleButtonAction locally with the same index. The world, position and player
 * are copied from the container in the constructor.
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
public class KitsuneInfoGUIGuiWindow extends ContainerScreen<KitsuneInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as KitsuneInfoGUIGui.guistate, so both classes see the same
	 * entries.
	 */
	private final static HashMap guistate = KitsuneInfoGUIGui.guistate;

	public KitsuneInfoGUIGuiWindow(KitsuneInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background call paints first, super draws over it, and the final call draws on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is enabled only while the tablets are drawn and is turned off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The three copies of the tablet are 151 wide, at x +132, +6 and -119. They cover 132 to
		// 283, 6 to 157 and -119 to 32, so neighbours overlap by 25 and 26 pixels, and the later
		// draw lies on top.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes through the player and returns true without reaching super; other keys
			// go to the superclass.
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
		// Column layout by x position: text at -110, 33 and 159, headings at -65, 54 and 176. Rows
		// step by 9 in y, and the drawing order follows y, not the order of the statements.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Toggle:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Kitsune ", 33, 7, -16777216);
		// If the capability is absent, a fresh PlayerVariables supplies its default value. The
		// (int) cast prints the value as a whole number.
		this.field_230712_o_.func_238421_b_(ms, " a "
				+ (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).DisplayA1Cooldown)
				+ " ticks cooldown.",
				33, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " thier attacks.", 159, 88, -16777216);
		// Reads DisplayA2Cooldown the same way. It sits at y 115, under the "Cooldown:" label at
		// 106 in the same column.
		this.field_230712_o_.func_238421_b_(ms, " " + (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).DisplayA2Cooldown) + " ticks", 159, 115,
				-16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Kitsune ", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " shapeshifts into a", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Fox gaining Speed II", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 106, -16777216);
		// These three ability names use their own colours instead of the body text colour and sit
		// one row above the body at y -11.
		this.field_230712_o_.func_238421_b_(ms, "9 Tails", -65, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Fox Fire", 69, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Fox Form", 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " surrounds themselves", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and Weakness 255 for", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the duration. ", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Being agile means ", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " that enemies are  ", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Kitsune starts out", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with 1 tail but can", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gain more by spending", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " time in the world and", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " collecting Coins which", -110, 43, -16777216);
		// Completes the sentence that starts with "Being agile means" at y 61; the rows at 61, 70,
		// 79 and 88 read in order despite the statement order.
		this.field_230712_o_.func_238421_b_(ms, " more likely to miss ", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with Fox Fire and ", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " can later be used at", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a Kitsune Shrine to", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gain the new tail.", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Kitsune has 4 hp", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and gains +2 hp with", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gains the ability to", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " fly for as long as ", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they have Mana.", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Mana drains at:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " every additional tail.", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Kitsune also loses", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 tail with every death.", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If Mana reaches 0,", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the ability goes on", 33, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " This ability becomes a", 33, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dash when in Fox Form.", 33, 151, -16777216);
		// Drawn in its own colour at y 79, directly under "Mana drains at:" at 70.
		this.field_230712_o_.func_238421_b_(ms, " -10 + tails", 33, 79, -39169);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that init sets, pairing the two calls on field_195559_v.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag is set after super has run. The buttons are then placed from the field_147003_i
		// and field_147009_r values available at this point.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The server message is sent before the local handler runs, for the same index.
			CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			KitsuneInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// A 9-wide button placed at (-119, -29), the same corner as the leftmost tablet, so it
		// overlays the tablet's top-left edge.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r - 29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			KitsuneInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
