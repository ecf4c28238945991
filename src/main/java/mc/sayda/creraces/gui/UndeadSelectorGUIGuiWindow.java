/*
 * Client screen for choosing the Undead: it paints a stone tablet with splash, title and
 * difficulty images, an optional seasonal overlay, a block of lore text and six buttons. The
 * constructor copies the world, block position and player from the container, and every button
 * callback and visibility check reads those copies. Each press first sends a ButtonPressedMessage
 * with the button index and position to the server, then passes the same values to
 * UndeadSelectorGUIGui.handleButtonAction on this side. Five of the six buttons are drawn and
 * acted on only while a procedure check passes. init passes true to field_195559_v.func_197967_a
 * and onClose passes false, so the two calls bracket the screen's lifetime.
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
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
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

@OnlyIn(Dist.CLIENT)
public class UndeadSelectorGUIGuiWindow extends ContainerScreen<UndeadSelectorGUIGui.GuiContainerMod> {
	/**
	 * Filled once from the container in the constructor; the button lambdas and procedure checks
	 * below read these copies, not the container.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds a reference to the same map object as UndeadSelectorGUIGui.guistate, not a copy, so
	 * entries put through either name are visible through both.
	 */
	private static final HashMap guistate = UndeadSelectorGUIGui.guistate;

	public UndeadSelectorGUIGuiWindow(UndeadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Each texture is bound immediately before its own blit in the background pass.
	 */
	private static final ResourceLocation texture0 = new ResourceLocation("creraces:textures/screens/stone_tablet.png");
	private static final ResourceLocation texture1 = new ResourceLocation("creraces:textures/screens/undead_splash.png");
	private static final ResourceLocation texture2 = new ResourceLocation("creraces:textures/screens/undead_text.png");
	private static final ResourceLocation texture3 = new ResourceLocation("creraces:textures/screens/difficulty_4.png");
	private static final ResourceLocation texture4 = new ResourceLocation("creraces:textures/screens/christmas_decoration.png");

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture0);
		// Negative offsets put the 151x200 tablet left of and above the origin, spanning x
		// -119..31 and y -29..170.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture1);
		// The splash starts at x 15, inside the tablet's range, so its first 17 columns (15..31)
		// cover the tablet's right edge.
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + -29, 0, 0, 141, 199, 141, 199);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture2);
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + -21, 0, 0, 142, 44, 142, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture3);
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// The seasonal check gets an empty map, so its answer cannot depend on this player or
		// position. When it passes, the 42-pixel-tall strip at y -51 reaches down to -9, covering
		// the top 20 rows of the tablet that starts at -29.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture4);
			this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);
		}
		// Blending is switched off again so that later draws are not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// The screen is closed through the player and true is returned, so super never sees
			// this key; every other key falls through to super.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);

	}

	@Override
	public void func_231023_e_() {
		// Adds no behaviour of its own; only the super tick runs.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Lore lines form a column at x -110, just inside the tablet's left edge at -119, spaced 9
		// pixels apart. The unused row at 70 leaves a blank line between the two paragraphs.
		// "Info" at (6,133) labels the ">" button placed just below it at (6,142).
		this.field_230712_o_.func_238421_b_(ms, "The Undead tap into the", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of Necromancy ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "which grants them the ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "ability to summon Ghouls", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "to do their bidding.", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "However using dark powers", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "like these will forever", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "curse the user to roam", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "the lands as Undead husks", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of their former selves...", -110, 115, -16777216);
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
		// All button positions are offsets from the values field_147003_i and field_147009_r hold
		// once the super call has run.
		minecraft.field_195559_v.func_197967_a(true);
		// Gated twice: the render override skips drawing while ShowFarProcedure fails, and the
		// click handler checks again, so a click on a hidden button sends nothing. The one-entry
		// map {"entity": entity} is rebuilt on every frame and on every click.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The server message goes out first, then the same index 0 and coordinates are
				// handed to the local handler.
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 1 is the right-hand partner of the far-left button, placed at x 267 and gated by
		// the same ShowFarProcedure check.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select (index 2) is checked with both world and entity. It fills x 60..114, between the
		// close pair at 24..58 and 116..150.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// This ">" button (index 3) has no gate, so it is always drawn and always sends its
		// message.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 form the close pair, gated by ShowCloseProcedure. The far pair uses
		// ShowFarProcedure instead, so which arrows appear depends on those two results.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				UndeadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
