/*
 * Draws the race stats panel on the client: a stone tablet texture behind a title and fifteen text
 * lines. The constructor copies world, position and player from the container. The background pass
 * binds and blits the texture, and the foreground pass reads the player's variables capability on
 * every frame and prints them. A client setting is switched on when the screen is initialised and
 * off again when it closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only screen that shows the race stats OpenRaceStatsGUIProcedure wrote into the player's
 * variables: the eleven stat labels and the four effects, read on every frame.
 */
@OnlyIn(Dist.CLIENT)
public class RaceStatsGUIGuiWindow extends ContainerScreen<RaceStatsGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = RaceStatsGUIGui.guistate;

	public RaceStatsGUIGuiWindow(RaceStatsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, but the tablet texture is drawn at its own offset and a size of
		// 151 by 200.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// Order matters: the first call draws beneath the container and the last draws over it.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the texture keeps its own colours, and enables
		// blending so its transparent pixels show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Drawn 12 pixels right of and 17 above the panel corner, so at a height of 200 it
		// overhangs the 166-pixel panel by 17 at the top and bottom.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 17, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the player's screen directly and reports the key as consumed; all
		// other keys go to the default handling.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/** One line a value, 9 pixels apart: the stat labels, then the effects. */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// If the capability is absent, a fresh PlayerVariables with default fields is drawn
		// instead, so stats itself is never null.
		CreracesModVariables.PlayerVariables stats = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables());
		this.field_230712_o_.func_238421_b_(ms, "Race Stats", 22, -8, -16777216);
		String[] lines = {stats.StatLabel1, stats.StatLabel2, stats.StatLabel3, stats.StatLabel4, stats.StatLabel5, stats.StatLabel6, stats.StatLabel7, stats.StatLabel8, stats.StatLabel9,
				stats.StatLabel10, stats.StatLabel11, stats.StatEffect1, stats.StatEffect2, stats.StatEffect3, stats.StatEffect4};
		// Line i is drawn at y = 5 + 9i: StatLabel1 at 5, StatLabel11 at 95, StatEffect1 at 104
		// and StatEffect4 at 131, all below the title at -8.
		for (int i = 0; i < lines.length; i++)
			this.field_230712_o_.func_238421_b_(ms, lines[i], 22, 5 + 9 * i, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the setting turned on in the init override below, after the superclass has closed
		// the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
