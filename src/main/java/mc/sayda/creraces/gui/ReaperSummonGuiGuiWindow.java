/*
 * Shows a client-side summon screen that draws two textures and a fixed list of stat lines, and
 * adds five buttons in one row. The constructor copies the world, the x, y, z position and the
 * player from the container. Each button callback reuses the position and the player to send a
 * ButtonPressedMessage carrying the button's number to the server. It then runs
 * ReaperSummonGuiGui.handleButtonAction with the same number on the client. Buttons 0 and 1 act
 * only while ShowFarProcedure returns true for the player, buttons 3 and 4 only while
 * ShowCloseProcedure does, and button 2 always acts.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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
public class ReaperSummonGuiGuiWindow extends ContainerScreen<ReaperSummonGuiGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container; it is set only in the constructor and is passed
	 * unchanged into every button message and local action.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = ReaperSummonGuiGui.guistate;

	public ReaperSummonGuiGuiWindow(ReaperSummonGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The three calls run in this order on the same MatrixStack, so moving one changes which
		// output is laid down after which.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is turned on before binding, then turned
		// off at the end so the state does not carry into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The 151 by 200 tablet image is drawn whole, 12 right of field_147003_i and 29 above
		// field_147009_r. The 142 by 44 title image then goes 4 further right and 7 lower, so it
		// lies over the tablet's top.
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/undead_reaper_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r - 22, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW escape key code: pressing escape runs func_71053_j on the player and
		// returns true, which skips the base handling, while every other key falls through to
		// super.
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
		// All text is fixed and rows step by 9 from y 25 to 88, with a wider gap before Tools at
		// 106 and Cost at 151. -16777216 is 0xFF000000 as a signed int. Nothing here reads the
		// player or world, so changed stats must be edited in these strings.
		this.field_230712_o_.func_238421_b_(ms, "Stats:", 21, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Health: 10", 21, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Move Speed: 0.7", 21, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Attack: 7", 21, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback: 0", 21, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Experience: 5", 21, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Knockback Res: 0", 21, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Armor Proc: 0", 21, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Tools:", 21, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Flying", 21, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cost: 1 Soul", 21, 151, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears, after the base class runs, the flag that func_231158_b_ sets to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed 119 left of field_147003_i on the shared row at field_147009_r + 178. The click
		// lambda rechecks ShowFarProcedure, so a press while it is false does nothing, matching
		// the override below that forwards to the base func_230430_a_ only when it is true.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The stream builds a fresh one-entry HashMap mapping "entity" to the player, and the
			// procedure is asked again on every click and every override call, so its answer can
			// change while the screen is open.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// Server message first, then the same id 0 and position handled locally, so both
				// sides see the press.
				CreracesMod.PACKET_HANDLER.sendToServer(new ReaperSummonGuiGui.ButtonPressedMessage(0, x, y, z));
				ReaperSummonGuiGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// At +267 this arrow sits to the right of the other four; it shares the ShowFarProcedure
		// test with id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ReaperSummonGuiGui.ButtonPressedMessage(1, x, y, z));
				ReaperSummonGuiGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Select (id 2) is a plain Button with no condition, so it always reaches the base class
		// and always sends.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ReaperSummonGuiGui.ButtonPressedMessage(2, x, y, z));
			ReaperSummonGuiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The inner arrows span 24 to 59 and 116 to 151, touching Select at 60 to 115. They use
		// ShowCloseProcedure instead, so when both procedures return true all four arrows react.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ReaperSummonGuiGui.ButtonPressedMessage(3, x, y, z));
				ReaperSummonGuiGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ReaperSummonGuiGui.ButtonPressedMessage(4, x, y, z));
				ReaperSummonGuiGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
