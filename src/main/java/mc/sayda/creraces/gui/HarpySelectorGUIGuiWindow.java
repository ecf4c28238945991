/*
 * Client-side container screen for the Harpy race entry. It layers several textures, writes a
 * fixed block of description text and adds six buttons. The constructor copies the world, the x,
 * y, z position and the player from the container; the buttons and the procedures read these
 * later. Each button click sends a ButtonPressedMessage with the button's index (0 to 5) and the
 * stored position to the server, then runs HarpySelectorGUIGui.handleButtonAction locally with the
 * same index. Five of the buttons are gated: the same procedure check decides both whether the
 * button is drawn and whether its click does anything.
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
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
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
public class HarpySelectorGUIGuiWindow extends ContainerScreen<HarpySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as HarpySelectorGUIGui.guistate, so entries written through either
	 * class are seen by both.
	 */
	private final static HashMap guistate = HarpySelectorGUIGui.guistate;

	public HarpySelectorGUIGuiWindow(HarpySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values that do not follow the artwork: the tablet is drawn at offset -119 and the
		// right button at +267, both outside a 176 by 166 area.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background call paints first, super draws the screen over it, and the
		// last call draws on top of both.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each texture is bound just before its draw call. The region size equals the texture size
		// (151 by 200 here) from u,v 0,0, so the whole image is drawn at 1:1.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/harpie_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 83, 0, 0, 200, 250, 200, 250);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/harpie_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 117, this.field_147009_r - 27, 0, 0, 134, 57, 134, 57);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// The argument map is built with collect into a HashMap rather than Collectors.toMap, so a
		// null world is stored instead of throwing.
		if (ShowCensorBarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 62, this.field_147009_r + 46, 0, 0, 58, 18, 58, 18);
		}
		// This procedure gets an empty map. The decoration sits at y -51 with height 42, so it
		// spans -51 to -9 and overlaps the top of the tablet, which starts at -29.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes through the player and returns true, so super never sees the key;
			// every other key is forwarded.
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
		// Lines are drawn in the order of their y values, not the order of the statements. For
		// example, "easily fly and hover" at y 106 appears after "covered bodies they can" at 97.
		// To insert a line, shift the y values in steps of 9.
		this.field_230712_o_.func_238421_b_(ms, "The Harpies", -110, 16, -16777216);
		// Sits at (6, 133), just above the ungated ">" button added at (+6, +142).
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "are an Ancient race of", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bird-like people who will", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "happily ruin your day", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "for their own enjoyment.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Harpies are quick and", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "agile creatures and", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "easily fly and hover ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "thanks to their feather", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "covered bodies they can", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "mid-air.", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that init sets on the same field_195559_v object; the two calls are a
		// pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Buttons are added after super has run, and they are placed from the field_147003_i and
		// field_147009_r values that are set at this point.
		minecraft.field_195559_v.func_197967_a(true);
		// Conditional buttons are only drawn and only act while their procedure allows it
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The server message goes out first, then the same index is handled on the client,
				// so both sides act on one click.
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// This is the far-right partner of button 0 and uses the same ShowFarProcedure gate. It
		// spans x +267 to +297.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// This button needs both world and entity in its map. The close arrows at +24 (35 wide)
		// and +116 flank it: 24 to 59, then Select 60 to 115, then 116 to 151, with no gaps
		// between them.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect4Procedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect4Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The only ungated button; its index 3 is always sent on click.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			HarpySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 share ShowCloseProcedure, while indices 0 and 1 use ShowFarProcedure.
		// Each pair is shown or hidden together.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
