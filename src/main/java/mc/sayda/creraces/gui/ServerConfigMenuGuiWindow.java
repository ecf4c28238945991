/*
 * Shows a client-side server configuration screen with a centred background texture. It also shows
 * seven setting values read from CreracesModVariables.MapVariables for the container's world, and
 * eight equal-width buttons stacked in one column. Each button sends a
 * ServerConfigMenuGui.ButtonPressedMessage with its own number and the stored x, y, z to the
 * server. It then runs ServerConfigMenuGui.handleButtonAction with the same number on the client.
 * The values are fetched again on every call of func_230451_b_, so a change to the map variables
 * shows on the next call without reopening the screen.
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
public class ServerConfigMenuGuiWindow extends ContainerScreen<ServerConfigMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = ServerConfigMenuGui.guistate;

	public ServerConfigMenuGuiWindow(ServerConfigMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 124 by 242; func_230450_a_ uses these as both the texture size and the centring size, so
		// a replacement background image must have these dimensions.
		this.field_146999_f = 124;
		this.field_147000_g = 242;
	}

	/**
	 * Built once for the class and bound again on each background call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring example: with field_230708_k_ = 400 and field_230709_l_ = 300, k = (400 - 124)
		// / 2 = 138 and l = (300 - 242) / 2 = 29. Integer division drops the half when the
		// difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Source corner 0,0 with texture size equal to the drawn size, so the whole image appears
		// once, unscaled.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW code 256) is consumed here; other keys go to super.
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
		// -12829636 is 0xFF3C3C3C and -1 is 0xFFFFFFFF as signed ints. The three warning lines
		// start at x -118, left of the title's 7, and step down by 9.
		this.field_230712_o_.func_238421_b_(ms, "Server Config Options", 7, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Do not touch these", -118, 9, -1);
		this.field_230712_o_.func_238421_b_(ms, "unless you know what ", -118, 18, -1);
		this.field_230712_o_.func_238421_b_(ms, "you're doing! - QZ", -118, 27, -1);
		// Each value becomes text through string concatenation, which prints null as "null".
		// MapVariables.get(world) is called once per value, so seven times per call.
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).OnlineMode) + "", 126, 51, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).AllowA1) + "", 126, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).AllowA2) + "", 126, 160, -1);
		// Lines are not in screen order. Their y values 24, 51, 78, 105, 133, 160 and 186 sit 6 or
		// 7 below the button offsets 18, 45, 72, 99, 126, 153 and 180 of the same-named settings,
		// so moving a button means moving its value line too.
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).SafeMode) + "", 126, 78, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).BanRaceAny) + "", 126, 186, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).UseCustomRaces) + "", 126, 24, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (CreracesModVariables.MapVariables.get(world).BonusDamage) + "", 126, 105, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true, after the base class runs.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids follow creation order, not screen order: Save & Close is 0 at the bottom (+216)
		// while Custom Races at the top (+18) is 6. Rows are 27 apart with 36 before Save & Close.
		// The id alone tells presses apart in the message and the local call, so each must stay
		// unique.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 216, 108, 20, new StringTextComponent("Save & Close"), e -> {
			// Server message first, then the same id handled locally on the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(0, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 126, 108, 20, new StringTextComponent("AllowA1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(1, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 153, 108, 20, new StringTextComponent("AllowA2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(2, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 72, 108, 20, new StringTextComponent("Safe Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(3, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 45, 108, 20, new StringTextComponent("Online Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(4, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 180, 108, 20, new StringTextComponent("Race Bans"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(5, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 18, 108, 20, new StringTextComponent("Custom Races"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(6, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// BonusDamage takes the last id, 7, though it sits fourth from the top at +99, between
		// Safe Mode and AllowA1.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 99, 108, 20, new StringTextComponent("BonusDamage"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(7, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
