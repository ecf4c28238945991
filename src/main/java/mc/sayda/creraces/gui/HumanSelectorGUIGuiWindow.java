/*
 * Draws the human selector on top of a stone tablet, with splash art, a difficulty bar and, when
 * ShowChristmasProcedure says so, a decoration above the tablet. Each button's visibility and its
 * action depend on the same check: the far arrows follow showFar, the near arrows showClose, and
 * Select follows allowSelect, while Info has no check. The block position is copied from the
 * container and sent back in every message. Key repeat is turned on in init and off when the
 * screen closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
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

/**
 * Client-only screen for the human choice, laid out as the other selectors: the two arrow pairs,
 * Select and Info. Each press is sent to the server and also handled locally with the same id.
 */
@OnlyIn(Dist.CLIENT)
public class HumanSelectorGUIGuiWindow extends ContainerScreen<HumanSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as HumanSelectorGUIGui.guistate, not a copy.
	 */
	private final static HashMap guistate = HumanSelectorGUIGui.guistate;

	public HumanSelectorGUIGuiWindow(HumanSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size decides guiLeft and guiTop, but much of the layout is drawn outside
		// that box. On a 480-wide screen guiLeft is (480 - 176) / 2 = 152, so the far "<<" starts
		// at x 33 and the far ">>" at 419.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/** The human can be selected while the config allows it and the map does not ban race selection. */
	private boolean allowSelect() {
		return CreracesCommonConfiguration.HUMANALLOW.get() && !CreracesModVariables.MapVariables.get(world).BanRaceAny;
	}

	private boolean showFar() {
		// Builds a one-entry map with the player under "entity" for the procedure. It is evaluated
		// on every render and every click.
		return ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

	private boolean showClose() {
		return ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background goes first so its dimming lies under the widgets, and tooltips go last so
		// they draw on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so transparent pixels in the
		// textures show what lies behind.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Width and height equal the texture size, so each image is drawn whole at 1:1. The tablet
		// covers guiLeft - 119 to guiLeft + 32.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/human_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 38, 0, 0, 158, 206, 158, 206);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			// Drawn after the tablet so it overlaps the tablet's top edge: it spans guiTop - 51 to
			// guiTop - 9, while the tablet starts at guiTop - 29.
			this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 51, 0, 0, 151, 42, 151, 42);
		}
		// Turns blending off again so later rendering is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key. The screen is closed through the client player, and returning
		// true stops the default key handling from also running.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Foreground coordinates are relative to guiLeft and guiTop, and -16777216 is 0xFF000000,
		// opaque black. The title at x -110 lands on the tablet, and "Info" sits 9 pixels above
		// the ">" button at y 142.
		this.field_230712_o_.func_238421_b_(ms, "The Humans", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with init turning key repeat on, so held keys stop repeating once the screen is
		// gone.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Far-left arrow, id 0. The click handler repeats the render check because a hidden button
		// still receives clicks; without it an invisible arrow would act.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (showFar()) {
				// The message goes to the server first, then the same id runs locally. For arrow
				// ids the local call opens nothing, because CreracesGui.open only acts for a
				// server player.
				CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				HumanSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (showFar())
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (showFar()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				HumanSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (showFar())
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select sits between the near arrows: x 24 to 59 for the left arrow, 60 to 115 for
		// Select, 116 to 151 for the right arrow.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (allowSelect()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				HumanSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (allowSelect())
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Info button. It has no check, so it is always drawn and always sends id 3.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			HumanSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Near-left arrow, id 4. It is gated by showClose instead of showFar, though on the server
		// it leads to the same selector as id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (showClose()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				HumanSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (showClose())
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (showClose()) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HumanSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				HumanSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (showClose())
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
