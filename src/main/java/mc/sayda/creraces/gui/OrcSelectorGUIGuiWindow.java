/*
 * Client-only screen that shows the Orc choice on a stone tablet, with artwork, a block of
 * description text and a row of buttons. Its data comes from an OrcSelectorGUIGui.GuiContainerMod:
 * the world, position and player are copied in the constructor and later passed to the gate
 * procedures and to the button messages. Drawing runs in layers: images first, then text, then
 * widgets. Several buttons draw and act only while a procedure returns true. Each press sends its
 * id to the server and also runs the same OrcSelectorGUIGui.handleButtonAction on this side.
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
import mc.sayda.creraces.procedures.AllowSelect16Procedure;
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
 * Exists only in the client distribution, so anything that refers to this class must run on the
 * client side too.
 */
@OnlyIn(value = Dist.CLIENT)
public class OrcSelectorGUIGuiWindow extends ContainerScreen<OrcSelectorGUIGui.GuiContainerMod> {
	/**
	 * These values are copied once from the container and never changed here, and every button
	 * message carries x, y, z back.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * All state is taken from the container rather than from separate arguments, so the container
	 * must already hold world, position and entity when this screen is built.
	 */
	public OrcSelectorGUIGuiWindow(OrcSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is declared as 176 by 166, but the drawing below reaches well past it, from
		// the tablet at -119 on the left to the >> button at +267 on the right.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Points to the same map object as OrcSelectorGUIGui.guistate, not a copy, so both classes see
	 * the same entries.
	 */
	private static final HashMap guistate = OrcSelectorGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: the backdrop goes down first so that the panel and buttons from the
		// super call land on top of it, and the last call draws over everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the draw colour to opaque white so the textures are not tinted by earlier state,
		// and turns on blending so transparent pixels in the PNGs show what lies beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each image call passes the same width and height twice, here 151 by 200, so the whole
		// texture is drawn once at its own size. All positions are offsets from field_147003_i and
		// field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/orc_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 38, 0, 0, 158, 206, 158, 206);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/orc_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r - 29, 0, 0, 121, 51, 121, 51);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// Unlike every other procedure call on this screen, this one receives an empty map, with
		// no entity or world.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {

			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			// The decoration is 42 tall and starts at -51, so it ends at -9 and covers the top 20
			// rows of the tablet, which starts at -29.
			this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);

		}

		// Blending is switched off again so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			// Returning true after closing keeps the key from also reaching the super handler.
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

		// All text is opaque black, because -16777216 is 0xFF000000 as an ARGB int. The
		// description shares the -110 column of the orc_text image and steps down 9 pixels per
		// line, from 16 to 79. Call order does not matter, since each line carries its own
		// position.
		this.field_230712_o_.func_238421_b_(ms, "The Orc's are basically", -110, 16, -16777216);

		// "Info" at x 6, y 133 sits 9 pixels above the > button at x 6, y 142, so it reads as that
		// button's label.
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "humans in their high", -110, 25, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "intelligence and quick", -110, 34, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "thinking, what sets them ", -110, 43, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "apart is the Orcs ability", -110, 52, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "to adapt themselves easily ", -110, 61, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "due to their insane raw", -110, 70, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "strength and toughness.", -110, 79, -16777216);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made when the buttons are set up, so that setting
		// does not outlive the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids 0 and 1 form the outer << and >> pair, each 30 wide, at -119 and +267. They are
		// shown only while ShowFarProcedure returns true for this player. The click handler
		// repeats the check because hiding a button only skips its drawing; the button itself
		// stays in the screen's list.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// Each check builds a fresh map whose single key "entity" holds the player.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The id goes to the server with the saved coordinates, and the same action also
				// runs here so both sides react to the press.
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The button is drawn only while the same condition holds. The condition is
			// re-evaluated every frame, so the button appears or vanishes as the procedure's
			// answer changes.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The Select button, id 2, is gated by AllowSelect16Procedure, which, unlike the arrow
		// gates, is also given the world.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect16Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect16Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3 has no gate, so it is always drawn and always sends its press.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			OrcSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Ids 4 and 5 form an inner << and >> pair, each 35 wide, at +24 and +116, flanking
		// Select, which spans 60 to 115; they are gated by ShowCloseProcedure. If both gate
		// procedures return true, both arrow pairs show at once.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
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
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				OrcSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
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
