/*
 * Fills a player's stat-label and effect-text fields for one race selection, then opens the
 * RaceStatsGUI container for that player. executeProcedure reads its inputs from a string-keyed
 * dependency map and first writes every StatLabel and StatEffect field of the player-variables
 * capability back to a common baseline. The capability's InGUI value then picks the overrides to
 * apply, most of which pull hit points, height and width from CreracesCommonConfiguration and add
 * fixed text for the other stats. Each field change is followed by syncPlayerVariables on the same
 * entity. Only after all writes does it open the container, and only for a ServerPlayerEntity, at
 * a block position built from the x, y and z inputs.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.gui.RaceStatsGUIGui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Has no fields and no instance state, so each call works only from the map it is given and the
 * entity's capability.
 */
public class OpenRaceStatsGUIProcedure {

	/**
	 * Expects the keys world, x, y, z and entity. world must be an IWorld and entity an Entity.
	 * Each coordinate must be an Integer or a Double. Returns early without touching the
	 * capability if any of the five values is null or missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard tells a missing key apart from a key mapped to null. A missing key logs a
		// warning and returns, while a key that is present but holds null returns silently. In
		// both cases no field is written and no screen opens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure OpenRaceStatsGUI!");
			return;
		}
		// The guards run in a fixed order, so a map missing both world and x logs only the world
		// warning before returning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure OpenRaceStatsGUI!");
			return;
		}
		// Same two-way guard for y. It is reached only once world and x are present and non-null.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure OpenRaceStatsGUI!");
			return;
		}
		// Same two-way guard for z, the last coordinate needed for the block position built at the
		// end.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure OpenRaceStatsGUI!");
			return;
		}
		// The entity guard comes last. Every capability read and write below depends on this
		// value, as does the final container opening.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure OpenRaceStatsGUI!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed through int and then widened, so an Integer 12 becomes 12.0. Any
		// other value is cast to Double, so a Float or Long stored under x throws
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// Same conversion for y. An Integer 64 becomes 64.0, and a Double passes through
		// unchanged.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// Same conversion for z. Only the three converted doubles are used later, when the block
		// position is built.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The cast needs an Entity. This single reference is captured by every lambda below and
		// passed to each syncPlayerVariables call.
		Entity entity = (Entity) dependencies.get("entity");
		// Reset every stat label to the default values before applying race-specific ones
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The baseline is needed because each race branch overrides only some fields, and
			// anything a branch leaves alone shows the value written here. For example, with InGUI
			// 2 StatLabel5 stays "5 blocks" and StatLabel6 stays "1 dmg".
			capability.StatLabel1 = "20 hp";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatLabel2 = "1.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatLabel3 = "1.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatLabel4 = "1.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// StatLabel5 keeps "5 blocks" unless a branch writes its own distance text. The fairy
			// branches and the pixie branch write "3 blocks", and the giant branch writes "7
			// blocks".
			capability.StatLabel5 = "5 blocks";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// StatLabel6 is overridden to "0 dmg" by the 9.x branches, to "4 dmg" by the giant
			// branch and to "2 dmg" by the troll branch. Every other case keeps "1 dmg".
			capability.StatLabel6 = "1 dmg";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatLabel7 = "1.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// StatLabel8 starts at "0". The branches that write it set either "10" (InGUI 6, 15,
			// 20) or "60" (InGUI 9.1 to 9.4).
			capability.StatLabel8 = "0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// No branch below writes StatLabel9, so after this method it always ends as "4.0"
			// whenever the capability is present.
			capability.StatLabel9 = "4.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatLabel10 = "1.0";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// StatLabel11 is raised only by the InGUI 6, 9.1, 9.2 and 9.4 branches. The 9.3 branch
			// does not touch it, so that case keeps "1.0".
			capability.StatLabel11 = "1.0";
			capability.syncPlayerVariables(entity);
		});

		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// StatEffect1 gets the text " none" with a leading space, while StatEffect2 to
			// StatEffect4 are cleared below. A race that sets no effect therefore shows only "
			// none", and a race that sets one effect shows nothing in the other three slots.
			capability.StatEffect1 = " none";
			capability.syncPlayerVariables(entity);
		});

		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Clearing StatEffect2 matters because a previous call for another race may have left
			// its text here, for example "Life Steal" from InGUI 1.
			capability.StatEffect2 = "";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatEffect3 = "";
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.StatEffect4 = "";
			capability.syncPlayerVariables(entity);
		});
		// InGUI is read through orElse, so an entity without the capability is tested against a
		// freshly built PlayerVariables instead of failing. The branches are separate if
		// statements, not else-if, so each test fetches the capability again. This branch uses the
		// UNDEAD settings and sets StatLabel1 to StatLabel3 and StatEffect1 and StatEffect2.
		// StatLabel4 to StatLabel11 keep the baseline.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Math.round turns the configured hit points into a whole number before " hp" is
				// appended. For example, a setting of 20.0 gives "20 hp" and 24.6 gives "25 hp".
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.UNDEADHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Height and width are not rounded. The value is joined to the empty string using
				// Java's string conversion, so a double 0.9 shows as "0.9" and 2.0 shows as "2.0".
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.UNDEADHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.UNDEADWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Night Vision";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Life Steal";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the DWARF settings and adds fixed text for StatLabel4, StatLabel7 and StatLabel10.
		// No effect text is written, so StatEffect1 keeps " none" and StatLabel5 keeps "5 blocks".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.DWARFHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.DWARFHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.DWARFWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.96";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The text "1 (+ 1%) AD" is a fixed display string. Nothing in this method
				// computes or parses it.
				capability.StatLabel7 = "1 (+ 1%) AD";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel10 = "2.0";
				capability.syncPlayerVariables(entity);
			});
		}
		// The code is a fractional literal compared with ==, which matches only a stored value
		// exactly equal to the double 3.1. Whatever sets InGUI must therefore assign that same
		// literal. This branch uses the DRAGONBORN settings and sets only StatEffect1 among the
		// effect slots.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 3.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.DRAGONBORNHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.DRAGONBORNHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.DRAGONBORNWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Fire Resistance";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the HARPY settings. StatLabel4 gets the fixed text "1.06 (+ 0.02%) AP" and
		// StatLabel7 gets "0.8", while StatLabel5, StatLabel6 and StatLabel8 to StatLabel11 keep
		// the baseline.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.HARPYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.HARPYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.HARPYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "1.06 (+ 0.02%) AP";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// The codes 5.1 to 5.6 each select a block with the same layout. Every one of them writes
		// StatLabel5 "3 blocks" and StatLabel7 "0.8", and they differ only in the config keys read
		// and the StatLabel4 text. This one reads the LIGHTFAIRY settings and writes StatLabel4
		// "0.5".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.LIGHTFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.LIGHTFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.LIGHTFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A single value here, unlike the range strings some later 5.x branches write into
				// the same field.
				capability.StatLabel4 = "0.5";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the DARKFAIRY settings. Apart from those config keys, its writes match the 5.1
		// branch exactly, including StatLabel4 "0.5".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.DARKFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.DARKFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.DARKFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.5";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the SPRINGFAIRY settings. StatLabel4 holds a range written as text, "0.5 - 0.55",
		// rather than a single number.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.SPRINGFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.SPRINGFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.SPRINGFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The range is only a string for display. Nothing here splits it or checks it
				// against any setting.
				capability.StatLabel4 = "0.5 - 0.55";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the SUMMERFAIRY settings. Its StatLabel4 range starts lower, "0.45 - 0.55", and
		// the same text appears again in the 5.6 branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.SUMMERFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.SUMMERFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.SUMMERFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.45 - 0.55";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the AUTUMNFAIRY settings. StatLabel4 is "0.5 - 0.55", the same text as the 5.3
		// branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.AUTUMNFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.AUTUMNFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.AUTUMNFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.5 - 0.55";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the WINTERFAIRY settings. This is the last of the 5.x branches, and its StatLabel4
		// text matches the 5.4 branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.WINTERFAIRYHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.WINTERFAIRYHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.WINTERFAIRYWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.45 - 0.55";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.8";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the MERMAID settings. It sets StatLabel8 to "10", sets StatLabel11 to the fixed
		// text "2 (+ 2%) AP", and fills the first two effect slots, leaving StatEffect3 and
		// StatEffect4 empty.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.MERMAIDHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.MERMAIDHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.MERMAIDWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "10";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel11 = "2 (+ 2%) AP";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Conduit Power";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Strength (in-water)";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the ELEMENTALIST settings and writes only hit points, height and width. Every other
		// label and effect keeps the baseline, so StatEffect1 shows " none".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.ELEMENTALISTHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.ELEMENTALISTHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.ELEMENTALISTWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the GOLEM settings with the same three-field pattern as the previous branch. All
		// remaining fields keep their baseline text.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 8) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.GOLEMHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.GOLEMHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.GOLEMWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
		}
		// The codes 9.1 to 9.4 share StatLabel6 "0 dmg", StatLabel8 "60" and StatEffect1 "Hero of
		// the Village". Like 3.1, each code matches only the exact double literal. This branch
		// reads the OREAD settings and also sets StatLabel11 "2" and StatEffect2 "Luck".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.OREADHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.OREADHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.OREADWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "0 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "60";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel11 = "2";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Hero of the Village";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Luck";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the NAIAD settings. It is the only 9.x branch that fills all four effect slots,
		// adding two in-water effects after "Luck".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.NAIADHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.NAIADHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.NAIADWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "0 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "60";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel11 = "2";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Hero of the Village";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Luck";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect3 = "Strength (in-water)";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect4 = "Conduit Power (in-water)";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the DRYAD settings. Unlike 9.1, 9.2 and 9.4, it does not write StatLabel11, so
		// that label stays "1.0", and its second and third effect slots hold different text from
		// the other 9.x codes.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.DRYADHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.DRYADHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.DRYADWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "0 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "60";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Hero of the Village";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Friend of the Forest";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect3 = "Thorns";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads the AURAI settings. Its writes match the 9.1 branch field for field, with only the
		// config keys changed.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.AURAIHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.AURAIHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.AURAIWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "0 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "60";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel11 = "2";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Hero of the Village";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Luck";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the BEASTMEN settings and fills all four effect slots. StatEffect4 holds "(at
		// night)", which reads as a qualifier to the effect text before it rather than a separate
		// effect.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 10.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.BEASTMENHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.BEASTMENHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.BEASTMENWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Night Vision";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect2 = "Life Steal";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect3 = "Speed";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect4 = "(at night)";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the GIANT settings. It raises StatLabel5 to "7 blocks" and StatLabel6 to "4 dmg",
		// lowers StatLabel4 to "0.9", and adds one effect.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 11) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.GIANTHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.GIANTHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.GIANTWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.9";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "7 blocks";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "4 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Resistance";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the ELF settings and writes only hit points, height and width. All other fields
		// keep the baseline.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 12) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.ELFHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.ELFHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.ELFWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the VELOX settings and, besides the three configured values, lowers StatLabel7 to
		// "0.6".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 13) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.VELOXHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.VELOXHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.VELOXWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "0.6";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the PIXIE settings. StatLabel4 becomes "0.6" and StatLabel5 becomes "3 blocks",
		// matching the fairy branches' distance.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 14) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.PIXIEHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.PIXIEHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.PIXIEWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.6";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel5 = "3 blocks";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the TROLL settings and overrides more labels than most branches: StatLabel4,
		// StatLabel6, StatLabel7 and StatLabel8, plus one effect slot.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 15) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.TROLLHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.TROLLHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.TROLLWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "0.9";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel6 = "2 dmg";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel7 = "1.2";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "10";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Night Vision";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the ORC settings with the three-field pattern only.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 16) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.ORCHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.ORCHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.ORCWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the KITSUNE settings.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// A fixed suffix follows the rounded hit points, so a setting of 20.0 gives "20 hp
				// (+ 2 * tails)". The suffix is plain text and is not evaluated here.
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.KITSUNEHP.get()) + " hp (+ 2 * tails)";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.KITSUNEHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.KITSUNEWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
		}
		// Writes StatLabel1 "20 hp", the same text the baseline already holds, so this case shows
		// the baseline in every field.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = "20 hp";
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads no configuration at all. It writes fixed range strings for hit points, height and
		// width, and "1.0" for StatLabel4, which also equals the baseline.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 19) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = "10 - 30 hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "0.1 - 3.0";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "0.1 - 3.0";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel4 = "1.0";
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the GOBLIN settings. It sets StatLabel8 to "10" and StatEffect1 to "Night Vision",
		// with all other fields keeping the baseline.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 20) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel1 = Math.round(CreracesCommonConfiguration.GOBLINHP.get()) + " hp";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel2 = "" + ((CreracesCommonConfiguration.GOBLINHEIGHT.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel3 = "" + ((CreracesCommonConfiguration.GOBLINWIDTH.get()));
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatLabel8 = "10";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StatEffect1 = "Night Vision";
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Opening comes after every write, so the container is created only once all label
			// fields for this call have been set and synced. An InGUI value matched by no branch,
			// such as 0 or 3, reaches this point with only the baseline text.
			Entity _ent = entity;
			// Only a ServerPlayerEntity gets a screen. A client-side player or any other entity
			// still has its capability fields changed above, but nothing opens.
			if (_ent instanceof ServerPlayerEntity) {
				// The BlockPos constructor floors each double, so x 10.7, y 64.0 and z -3.2 give
				// the block (10, 64, -4).
				BlockPos _bpos = new BlockPos(x, y, z);
				// This Forge overload takes the position as extra data, so the position reaches
				// the client and the client-side container can be built with the same position as
				// the server-side one.
				NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// The title is the fixed text "RaceStatsGUI" for every race. The
						// race-specific content comes only from the capability fields set above.
						return new StringTextComponent("RaceStatsGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// On the server, createMenu builds its own buffer, carrying _bpos via
						// func_179255_a, so that RaceStatsGUIGui.GuiContainerMod gets the same
						// kind of position-carrying data the client receives through openGui.
						return new RaceStatsGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
