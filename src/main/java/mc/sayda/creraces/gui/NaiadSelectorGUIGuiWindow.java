/*
 * Client screen for choosing the Naiad: a splash image beside a stone tablet of description text,
 * with paging, info, back and select buttons. Five buttons are conditional. In each, the draw
 * override and the click lambda call the same procedure with an equivalent argument map, so a
 * button that is not drawn also does nothing when clicked. Every accepted click sends its id (0 to
 * 6) to the server in a ButtonPressedMessage and then runs the local handler with the same id and
 * the container's position. The Christmas decoration is likewise drawn only when its procedure
 * returns true.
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
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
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
public class NaiadSelectorGUIGuiWindow extends ContainerScreen<NaiadSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Only the map reference is copied, so this field and NaiadSelectorGUIGui.guistate name one
	 * shared map.
	 */
	private final static HashMap guistate = NaiadSelectorGUIGui.guistate;

	public NaiadSelectorGUIGuiWindow(NaiadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the left/top origin from this size, and every offset below is
		// measured from it. The splash image (200 wide) and the tablet (at -119) both extend past
		// the 176 by 166 box.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/naiad_splash.png"));
		// The draw order sets the layering. The 200 by 179 splash goes to the right of the origin
		// and the tablet to the left. The 153 by 48 title image is drawn after the tablet, so it
		// lies over its top, starting 6 pixels lower at -23.
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -2, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/naiad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 23, 0, 0, 153, 48, 153, 48);
		// An empty map is passed, so the result cannot depend on this player. The 42 pixel tall
		// decoration spans y -51 to -9, so its lower 20 pixels overlap the top of the tablet,
		// which starts at -29. It is drawn last so it stays on top.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. Returning true keeps the base class from handling the key
		// again.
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
		// The lines are not listed in order; the y values set the reading order. The first
		// paragraph runs from 25 to 70 in 9 pixel steps, y 79 is skipped to leave a blank line,
		// and the second runs from 88 to 124. "Info" at (6, 133) labels the ">" button placed just
		// below it at (6, 142).
		this.field_230712_o_.func_238421_b_(ms, "The Naiads are water", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "spirits that are usually ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "presiding over bodies", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "of fresh water like:", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Fountains, wells, springs", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "streams, brooks or lakes.", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Naiads are usually", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "quite friendly but once ", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "provoked they won't", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "hesitate to force you", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "into the deep.", -110, 124, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This clears the keyboard flag that init sets to true, so it does not stay on after this
		// screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// This 30 pixel "<<" (id 0) and the ">>" at x 267 (id 1) are the outer paging pair, shown
		// only when ShowFarProcedure returns true for this player.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// A new HashMap holding one "entity" entry is built on each call. The collect form
			// with HashMap::new, put and putAll creates a mutable map from the stream entries.
			if (ShowFarProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The button's normal drawing runs only while the procedure returns true, so the
				// procedure is called on every frame the screen renders.
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", NaiadSelectorGUIGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
								Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// This outer ">>" sends id 1 and is checked with the same procedure as the outer "<<".
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", NaiadSelectorGUIGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
								Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select (id 2) spans x 60 to 115. AllowSelect9Procedure receives both "world" and
		// "entity", and it must return true for the button to be drawn and for its click to send
		// anything.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect9Procedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", NaiadSelectorGUIGuiWindow.this.world), new AbstractMap.SimpleEntry<>("entity", NaiadSelectorGUIGuiWindow.this.entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// This button and Back are the only ones without a condition, so they are always drawn and
		// always act.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}));
		// This inner "<<" (id 4) spans x 24 to 59 and the inner ">>" (id 5) starts at 116, so the
		// pair sits directly beside Select. Both are shown only when ShowCloseProcedure returns
		// true.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", NaiadSelectorGUIGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
								Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// This inner ">>" sends id 5 and reuses the ShowCloseProcedure check from its partner.
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", NaiadSelectorGUIGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
								Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Back (id 6) sits inside the tablet at (-110, 142), level with the ">" button at y 142.
		this.func_230480_a_(new Button(this.field_147003_i + -110, this.field_147009_r + 142, 56, 20, new StringTextComponent("< Back"), e -> {
			if (true) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIGui.ButtonPressedMessage(6, x, y, z));
				NaiadSelectorGUIGui.handleButtonAction(entity, 6, x, y, z);
			}
		}));
	}
}
