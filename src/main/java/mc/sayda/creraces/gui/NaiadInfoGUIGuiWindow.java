/*
 * Client screen that describes the Naiad's passive ability and two active abilities on three
 * stone-tablet panels, with two cooldown figures read from the player's capability on every frame.
 * The constructor copies the world, block position and player from the container, and the button
 * handlers reuse them later. Rendering draws the tablets first, then the text, then anything
 * hovered. Each time init runs it adds three buttons; a click sends a ButtonPressedMessage with id
 * 0, 1 or 2 to the server and then runs the same handler locally with the same id and position.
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
public class NaiadInfoGUIGuiWindow extends ContainerScreen<NaiadInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Only the map reference is copied, so this field and NaiadInfoGUIGui.guistate name one shared
	 * map.
	 */
	private final static HashMap guistate = NaiadInfoGUIGui.guistate;

	public NaiadInfoGUIGuiWindow(NaiadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base container screen centres its left/top origin from this 176 by 166 size. Every
		// panel, text and button offset below is measured from that origin, which is why many
		// offsets are negative or larger than 176.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: the screen background is painted first, the base class
		// draws over it, and the last call comes after so its output ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white leaves the texture untinted. Blending lets transparent pixels of the PNG
		// show through, and it is switched off again at the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The same 151 by 200 tablet image is drawn whole and unscaled, because the region size
		// matches the texture size. The three copies start at x +132, +6 and -119, so steps of 125
		// or 126 pixels make neighbouring panels overlap by about 25 pixels. All three tops sit 29
		// pixels above the origin.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. The player's close call handles it, and returning true
		// stops the base class from also handling the key.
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
		// Coordinates are relative to the origin. The text columns at x -110, 33 and 159 sit 9, 27
		// and 27 pixels inside the tablets' left edges at -119, 6 and 132. Lines step down by 9
		// pixels. -16777216 is opaque black as ARGB 0xFF000000.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 177, -20, -16777216);
		// An empty string draws nothing, and "Innate: " is drawn at the same spot.
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Naiad is a water", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " elemental meaning they", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " enjoy being in water", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " as they gain Strength I", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Naiad is in", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a body of water they", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " can dash with the ", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 52, -16777216);
		// If the capability is absent, a freshly made PlayerVariables is read instead, so its
		// default cooldown is shown. When the value is fractional, the int cast drops the
		// fraction, so 39.9 shows as "39 ticks".
		this.field_230712_o_.func_238421_b_(ms, " " + ((int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA1Cooldown) + " ticks", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " However if the ", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Rooted they'll be", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " draged downwards ", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " into the abyss while", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " pulling all of the", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " oxygen out of its", 159, 106, -16777216);
		// The text lines in this column are not written in y order. Read by y they run 7 to 34,
		// then 52 to 115, then 133 and 142.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 133, -16777216);
		// These ability titles use ARGB colours 0xFF006600, 0xFFCC0000 and 0xFF006699 instead of
		// black. They sit at y -11, between the column headers at -20 and the body text at -2.
		this.field_230712_o_.func_238421_b_(ms, "Tidecaller's Blessing", -101, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Flowing Tides", 58, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Whirlpool", 195, -11, -16750951);
		// This uses the same fallback and truncation as the first cooldown line, but reads the
		// second display value.
		this.field_230712_o_.func_238421_b_(ms, " " + ((int) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA2Cooldown) + " ticks (Toggle)", 159, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " current. ", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " & Conduit Power while", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in it.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Naiad forces all", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " nearby entities in a ", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " cubic area of 8 to", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dash backwards.", 159, 34, -16777216);
		// -1 is opaque white. At y 183 the hint sits in the button row, which starts at y 178
		// below the tablets.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
		this.field_230712_o_.func_238421_b_(ms, " target entitiy is  ", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " lungs.", 159, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This clears the keyboard flag that init sets to true, so the setting does not carry over
		// once this screen is closed.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The message is sent to the server before the local handler runs. Id 0 must mean the same
		// action in both places.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
				NaiadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		// The 9 pixel wide "i" button sits at the left tablet's top-left corner (-119, -29) and
		// passes id 1.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + -29, 9, 20, new StringTextComponent("i"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIGui.ButtonPressedMessage(1, x, y, z));
				NaiadInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		// The "A3 / A4" button, id 2, is on the right end of the same row as Back, at y 178.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A3 / A4"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUIGui.ButtonPressedMessage(2, x, y, z));
				NaiadInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}));
	}
}
