/*
 * Client screen that lays out three stone-tablet panels describing the Velox passive, primary and
 * secondary abilities, with two buttons. The constructor copies the world, position and player
 * from the container. The text pass reads the player copy on every frame to print the two energy
 * costs. Each button press first sends a ButtonPressedMessage with its index and position to the
 * server, then runs VeloxInfoGUIGui.handleButtonAction locally with the same values. init passes
 * true to field_195559_v.func_197967_a and onClose passes false, bracketing the screen's lifetime.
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
public class VeloxInfoGUIGuiWindow extends ContainerScreen<VeloxInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container once. entity must not be null, because the text pass dereferences
	 * it on every frame.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as VeloxInfoGUIGui.guistate, not a copy.
	 */
	private static final HashMap guistate = VeloxInfoGUIGui.guistate;

	public VeloxInfoGUIGuiWindow(VeloxInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The backdrop is drawn first, then super draws the container and widgets, and the
		// mouse-dependent pass runs last so it sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * All three fields name the same tablet image, so the background shows three identical panels.
	 */
	private static final ResourceLocation texture0 = new ResourceLocation("creraces:textures/screens/stone_tablet.png");
	private static final ResourceLocation texture1 = new ResourceLocation("creraces:textures/screens/stone_tablet.png");
	private static final ResourceLocation texture2 = new ResourceLocation("creraces:textures/screens/stone_tablet.png");

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture0);
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture1);
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture2);
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The screen is closed through the player and true is returned, so super does not also
			// handle this key.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);

	}

	@Override
	public void func_231023_e_() {
		// Adds nothing beyond the super tick.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dealing damage adds", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " critical hit towards a", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " bonus ", -31, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 3 stacks. Dealing a", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and inflicts", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage from the", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dealing ", 33, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cost:", 33, 142, -16777216);
		// The cost is read from the player's capability on every frame, so the text follows
		// changes while the screen is open. If the capability is absent, a new PlayerVariables
		// supplies the value. If the value has a fraction, the int cast truncates it toward zero,
		// so 35.7 prints as " -35 Energy".
		this.field_230712_o_.func_238421_b_(ms, " -" + (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA1Cooldown) + " Energy", 33, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Velox slashes ", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " around themselves in", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " an aoe hit dealing", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage to", 204, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cost:", 159, 106, -16777216);
		// The same lookup and truncation apply to the secondary ability cost, using
		// DisplayA2Cooldown.
		this.field_230712_o_.func_238421_b_(ms, " -" + (int) ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).DisplayA2Cooldown) + " Energy", 159, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, ", but ", 60, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Foul Play", -70, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Slash n Dash", 60, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Crescent Slash", 184, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " The Velox also takes 2", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage to all hit.", 33, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Velox is ", -110, 7, -16777216);
		// Row 133 of the left column is built from " deals" at -110, this value at -82 and " bonus
		// " at -31; moving one piece without the others breaks the sentence apart.
		this.field_230712_o_.func_238421_b_(ms, "  2 (+ 2%)", -82, 133, -3110134);
		this.field_230712_o_.func_238421_b_(ms, " .", 15, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to the target capping", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "3 (+ 4%)", 78, 115, -3110134);
		this.field_230712_o_.func_238421_b_(ms, " sneaking they'll turn", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invis for the duration.", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " starting location", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of the ability", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Gains +20 Energy on", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " extra damage from Iron", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " tools and Armor.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " each entity killed &", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2 (+ 2%)", 159, 34, -3110134);
		this.field_230712_o_.func_238421_b_(ms, " all entities hit.", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Deals", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 4 (+ 4%)", 190, 61, -3110134);
		this.field_230712_o_.func_238421_b_(ms, " damage", 236, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to any entity who ", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is marked with ", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Foul Play.", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " any entity the Velox", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " attacks gets marked ", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with Foul Play.", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 stack of Foul Play", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " targets max-health", -110, 151, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " target with 3 stacks of", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " deals", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " damage based on the", -110, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (10%)", -11, 151, -14839719);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to undo the true set in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Both buttons are positioned from the values field_147003_i and field_147009_r hold after
		// the super call.
		minecraft.field_195559_v.func_197967_a(true);
		// Back (index 0), 55 wide, sits at the lower left below the panels. It has no gate, so
		// every click sends.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The server message is sent before the local handler, and both receive index 0 and
			// the copied position.
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			VeloxInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The "i" button (index 1) is only 9 wide and shares its top-left corner (-119,-29) with
		// the left panel.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + -29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			VeloxInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
