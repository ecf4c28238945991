/*
 * Builds the mod's common configuration as one ForgeConfigSpec. The static block drives a single
 * shared builder through a General section and then one top-level section per race, and gives each
 * option a description and a default. It then freezes the result into SPEC. Most race sections
 * share one shape: an allow switch, four ability cooldowns, a passive cooldown, health, height and
 * width. A few sections add an extra value or are one-key sections. The ConfigValue fields are the
 * handles other code reads through get(). Call order matters throughout, because the builder
 * carries the current section path and a pending description from one call to the next.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * All members are static and are filled in by the static initializer below, so the class acts as a
 * namespace. The first access to any of its non-constant fields runs that initializer once, top to
 * bottom, and defines every option in this class in one pass.
 */
public class CreracesCommonConfiguration
    {
    	/**
    	 * This field must stay above the static block. Java runs static field initializers and
    	 * static blocks in textual order, so if this line moved below the block, the builder would
    	 * still be null when push is first called. The builder keeps mutable state between calls,
    	 * namely the current section path and a comment waiting for the next define.
    	 */
    	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        /**
         * SPEC is assigned only at the end of the static block, by build(), after every define has
         * run. An option defined after that call would not be part of this spec. Values become
         * readable through the handles only once a config file has been loaded against SPEC.
         */
        public static final ForgeConfigSpec SPEC;
        /**
         * The General switches start here. Each is a Boolean handle whose key in the file is the
         * string passed to define, not the field name; for example, HUMANALLOW is stored at the
         * path General.AllowHuman.
         */
        public static final ConfigValue<Boolean> HUMANALLOW;
        public static final ConfigValue<Boolean> RACEGRIEFING;
        public static final ConfigValue<Boolean> SAGWINGS;
        public static final ConfigValue<Boolean> COINDROP;
        public static final ConfigValue<Boolean> RACEOVERLAYS;
        public static final ConfigValue<Boolean> POPUPS;
        /**
         * FORCESELECT, EXPERIMENTAL and USETEAMS are the only three of the twelve General switches
         * that default to false; the other nine default to true.
         */
        public static final ConfigValue<Boolean> FORCESELECT;
        public static final ConfigValue<Boolean> EXPERIMENTAL;
        public static final ConfigValue<Boolean> VAMPIRISM;
        public static final ConfigValue<Boolean> WINGS;
        public static final ConfigValue<Boolean> USETEAMS;
        public static final ConfigValue<Boolean> SECRETNUMPAD;

        //   Race settings
        public static final ConfigValue<Boolean> UNDEADALLOW;
        /**
         * These are the Undead numeric settings. Every numeric option in this class is a
         * ConfigValue<Double> defined with a plain default and no range. Any double, including
         * zero or a negative number, therefore passes validation, and code that reads these values
         * has to cope with such numbers itself.
         */
        public static final ConfigValue<Double> UNDEADA1;
        public static final ConfigValue<Double> UNDEADA2;
        public static final ConfigValue<Double> UNDEADA3;
        public static final ConfigValue<Double> UNDEADA4;
        public static final ConfigValue<Double> UNDEADPASSIVE;
        public static final ConfigValue<Double> UNDEADHP;
        public static final ConfigValue<Double> UNDEADHEIGHT;
        public static final ConfigValue<Double> UNDEADWIDTH;

        /**
         * The Dwarf group repeats the Undead layout field for field. Only the keys and the
         * defaults differ; for example, the Dwarf has 820.0 for A1 and 80.0 for the passive, where
         * the Undead has 1200.0 and 0.0.
         */
        public static final ConfigValue<Boolean> DWARFALLOW;
        public static final ConfigValue<Double> DWARFA1;
        public static final ConfigValue<Double> DWARFA2;
        public static final ConfigValue<Double> DWARFA3;
        public static final ConfigValue<Double> DWARFA4;
        public static final ConfigValue<Double> DWARFPASSIVE;
        public static final ConfigValue<Double> DWARFHP;
        public static final ConfigValue<Double> DWARFHEIGHT;
        public static final ConfigValue<Double> DWARFWIDTH;

        /**
         * The Dragonborn numbers use the same nine-field layout as the Undead and the Dwarf. Their
         * defaults are set inside the Dragonborn section of the static block.
         */
        public static final ConfigValue<Boolean> DRAGONBORNALLOW;
        public static final ConfigValue<Double> DRAGONBORNA1;
        public static final ConfigValue<Double> DRAGONBORNA2;
        public static final ConfigValue<Double> DRAGONBORNA3;
        public static final ConfigValue<Double> DRAGONBORNA4;
        public static final ConfigValue<Double> DRAGONBORNPASSIVE;
        public static final ConfigValue<Double> DRAGONBORNHP;
        public static final ConfigValue<Double> DRAGONBORNHEIGHT;
        public static final ConfigValue<Double> DRAGONBORNWIDTH;

        /**
         * These three Boolean handles are each defined alone in their own top-level section,
         * "Dragonborn 2", "Dragonborn 3" and "Dragonborn 4", with no description line. None of
         * them lies inside the Dragonborn section, because that section is popped before they are
         * defined.
         */
        public static final ConfigValue<Boolean> TEST124;
        public static final ConfigValue<Boolean> TEST324;
        public static final ConfigValue<Boolean> TEST654;

        /**
         * The Harpy group has a tenth value beyond the usual nine, HARPYDRAIN. The Harpy is the
         * only race here with an extra numeric setting.
         */
        public static final ConfigValue<Boolean> HARPYALLOW;
        public static final ConfigValue<Double> HARPYA1;
        public static final ConfigValue<Double> HARPYA2;
        public static final ConfigValue<Double> HARPYA3;
        public static final ConfigValue<Double> HARPYA4;
        public static final ConfigValue<Double> HARPYPASSIVE;
        public static final ConfigValue<Double> HARPYHP;
        public static final ConfigValue<Double> HARPYHEIGHT;
        public static final ConfigValue<Double> HARPYWIDTH;
        public static final ConfigValue<Double> HARPYDRAIN;

        /**
         * The six fairy groups, Light, Dark, Spring, Summer, Autumn and Winter, each use the
         * standard nine-field layout and share their health, height and width defaults.
         */
        public static final ConfigValue<Boolean> LIGHTFAIRYALLOW;
        public static final ConfigValue<Double> LIGHTFAIRYA1;
        public static final ConfigValue<Double> LIGHTFAIRYA2;
        public static final ConfigValue<Double> LIGHTFAIRYA3;
        public static final ConfigValue<Double> LIGHTFAIRYA4;
        public static final ConfigValue<Double> LIGHTFAIRYPASSIVE;
        public static final ConfigValue<Double> LIGHTFAIRYHP;
        public static final ConfigValue<Double> LIGHTFAIRYHEIGHT;
        public static final ConfigValue<Double> LIGHTFAIRYWIDTH;

        public static final ConfigValue<Boolean> DARKFAIRYALLOW;
        public static final ConfigValue<Double> DARKFAIRYA1;
        public static final ConfigValue<Double> DARKFAIRYA2;
        public static final ConfigValue<Double> DARKFAIRYA3;
        public static final ConfigValue<Double> DARKFAIRYA4;
        public static final ConfigValue<Double> DARKFAIRYPASSIVE;
        public static final ConfigValue<Double> DARKFAIRYHP;
        public static final ConfigValue<Double> DARKFAIRYHEIGHT;
        public static final ConfigValue<Double> DARKFAIRYWIDTH;

        public static final ConfigValue<Boolean> SPRINGFAIRYALLOW;
        public static final ConfigValue<Double> SPRINGFAIRYA1;
        public static final ConfigValue<Double> SPRINGFAIRYA2;
        public static final ConfigValue<Double> SPRINGFAIRYA3;
        public static final ConfigValue<Double> SPRINGFAIRYA4;
        public static final ConfigValue<Double> SPRINGFAIRYPASSIVE;
        public static final ConfigValue<Double> SPRINGFAIRYHP;
        public static final ConfigValue<Double> SPRINGFAIRYHEIGHT;
        public static final ConfigValue<Double> SPRINGFAIRYWIDTH;

        public static final ConfigValue<Boolean> SUMMERFAIRYALLOW;
        public static final ConfigValue<Double> SUMMERFAIRYA1;
        public static final ConfigValue<Double> SUMMERFAIRYA2;
        public static final ConfigValue<Double> SUMMERFAIRYA3;
        public static final ConfigValue<Double> SUMMERFAIRYA4;
        public static final ConfigValue<Double> SUMMERFAIRYPASSIVE;
        public static final ConfigValue<Double> SUMMERFAIRYHP;
        public static final ConfigValue<Double> SUMMERFAIRYHEIGHT;
        public static final ConfigValue<Double> SUMMERFAIRYWIDTH;

        /**
         * The handle AUTUMNFAIRYPASSIVE is bound to a key whose spelling differs from the field
         * name. See the Autumn Fairy section of the static block for the exact key.
         */
        public static final ConfigValue<Boolean> AUTUMNFAIRYALLOW;
        public static final ConfigValue<Double> AUTUMNFAIRYA1;
        public static final ConfigValue<Double> AUTUMNFAIRYA2;
        public static final ConfigValue<Double> AUTUMNFAIRYA3;
        public static final ConfigValue<Double> AUTUMNFAIRYA4;
        public static final ConfigValue<Double> AUTUMNFAIRYPASSIVE;
        public static final ConfigValue<Double> AUTUMNFAIRYHP;
        public static final ConfigValue<Double> AUTUMNFAIRYHEIGHT;
        public static final ConfigValue<Double> AUTUMNFAIRYWIDTH;

        public static final ConfigValue<Boolean> WINTERFAIRYALLOW;
        public static final ConfigValue<Double> WINTERFAIRYA1;
        public static final ConfigValue<Double> WINTERFAIRYA2;
        public static final ConfigValue<Double> WINTERFAIRYA3;
        public static final ConfigValue<Double> WINTERFAIRYA4;
        public static final ConfigValue<Double> WINTERFAIRYPASSIVE;
        public static final ConfigValue<Double> WINTERFAIRYHP;
        public static final ConfigValue<Double> WINTERFAIRYHEIGHT;
        public static final ConfigValue<Double> WINTERFAIRYWIDTH;

        /**
         * The Mermaid group uses the standard nine fields. Its extra Boolean, TEST543, is declared
         * separately below and lives in its own section.
         */
        public static final ConfigValue<Boolean> MERMAIDALLOW;
        public static final ConfigValue<Double> MERMAIDA1;
        public static final ConfigValue<Double> MERMAIDA2;
        public static final ConfigValue<Double> MERMAIDA3;
        public static final ConfigValue<Double> MERMAIDA4;
        public static final ConfigValue<Double> MERMAIDPASSIVE;
        public static final ConfigValue<Double> MERMAIDHP;
        public static final ConfigValue<Double> MERMAIDHEIGHT;
        public static final ConfigValue<Double> MERMAIDWIDTH;

        /**
         * TEST543 is a single Boolean placed in a one-key section named "Mermaid 2", outside the
         * Mermaid table.
         */
        public static final ConfigValue<Boolean> TEST543;

        /**
         * The Elementalist group uses the standard layout. It is the only race whose A1 default is
         * zero while its later ability slots are not.
         */
        public static final ConfigValue<Boolean> ELEMENTALISTALLOW;
        public static final ConfigValue<Double> ELEMENTALISTA1;
        public static final ConfigValue<Double> ELEMENTALISTA2;
        public static final ConfigValue<Double> ELEMENTALISTA3;
        public static final ConfigValue<Double> ELEMENTALISTA4;
        public static final ConfigValue<Double> ELEMENTALISTPASSIVE;
        public static final ConfigValue<Double> ELEMENTALISTHP;
        public static final ConfigValue<Double> ELEMENTALISTHEIGHT;
        public static final ConfigValue<Double> ELEMENTALISTWIDTH;

        public static final ConfigValue<Boolean> GOLEMALLOW;
        public static final ConfigValue<Double> GOLEMA1;
        public static final ConfigValue<Double> GOLEMA2;
        public static final ConfigValue<Double> GOLEMA3;
        public static final ConfigValue<Double> GOLEMA4;
        public static final ConfigValue<Double> GOLEMPASSIVE;
        public static final ConfigValue<Double> GOLEMHP;
        public static final ConfigValue<Double> GOLEMHEIGHT;
        public static final ConfigValue<Double> GOLEMWIDTH;

        public static final ConfigValue<Boolean> OREADALLOW;
        public static final ConfigValue<Double> OREADA1;
        public static final ConfigValue<Double> OREADA2;
        public static final ConfigValue<Double> OREADA3;
        public static final ConfigValue<Double> OREADA4;
        public static final ConfigValue<Double> OREADPASSIVE;
        public static final ConfigValue<Double> OREADHP;
        public static final ConfigValue<Double> OREADHEIGHT;
        public static final ConfigValue<Double> OREADWIDTH;

        public static final ConfigValue<Boolean> NAIADALLOW;
        public static final ConfigValue<Double> NAIADA1;
        public static final ConfigValue<Double> NAIADA2;
        public static final ConfigValue<Double> NAIADA3;
        public static final ConfigValue<Double> NAIADA4;
        public static final ConfigValue<Double> NAIADPASSIVE;
        public static final ConfigValue<Double> NAIADHP;
        public static final ConfigValue<Double> NAIADHEIGHT;
        public static final ConfigValue<Double> NAIADWIDTH;

        /**
         * The Dryad handles keep the usual field names, but two of their file keys drop the letter
         * A. The static block shows which keys those are.
         */
        public static final ConfigValue<Boolean> DRYADALLOW;
        public static final ConfigValue<Double> DRYADA1;
        public static final ConfigValue<Double> DRYADA2;
        public static final ConfigValue<Double> DRYADA3;
        public static final ConfigValue<Double> DRYADA4;
        public static final ConfigValue<Double> DRYADPASSIVE;
        public static final ConfigValue<Double> DRYADHP;
        public static final ConfigValue<Double> DRYADHEIGHT;
        public static final ConfigValue<Double> DRYADWIDTH;

        public static final ConfigValue<Boolean> AURAIALLOW;
        public static final ConfigValue<Double> AURAIA1;
        public static final ConfigValue<Double> AURAIA2;
        public static final ConfigValue<Double> AURAIA3;
        public static final ConfigValue<Double> AURAIA4;
        public static final ConfigValue<Double> AURAIPASSIVE;
        public static final ConfigValue<Double> AURAIHP;
        public static final ConfigValue<Double> AURAIHEIGHT;
        public static final ConfigValue<Double> AURAIWIDTH;

        public static final ConfigValue<Boolean> BEASTMENALLOW;
        public static final ConfigValue<Double> BEASTMENA1;
        public static final ConfigValue<Double> BEASTMENA2;
        public static final ConfigValue<Double> BEASTMENA3;
        public static final ConfigValue<Double> BEASTMENA4;
        public static final ConfigValue<Double> BEASTMENPASSIVE;
        public static final ConfigValue<Double> BEASTMENHP;
        public static final ConfigValue<Double> BEASTMENHEIGHT;
        public static final ConfigValue<Double> BEASTMENWIDTH;

        /**
         * These three Booleans each sit alone in the sections "Beastmen 2", "Beastmen 3" and
         * "Beastmen 4", outside the Beastmen table, and default to true.
         */
        public static final ConfigValue<Boolean> TEST765;
        public static final ConfigValue<Boolean> TEST867;
        public static final ConfigValue<Boolean> TEST361;

        /**
         * The Giant group holds the largest health and size defaults in the file.
         */
        public static final ConfigValue<Boolean> GIANTALLOW;
        public static final ConfigValue<Double> GIANTA1;
        public static final ConfigValue<Double> GIANTA2;
        public static final ConfigValue<Double> GIANTA3;
        public static final ConfigValue<Double> GIANTA4;
        public static final ConfigValue<Double> GIANTPASSIVE;
        public static final ConfigValue<Double> GIANTHP;
        public static final ConfigValue<Double> GIANTHEIGHT;
        public static final ConfigValue<Double> GIANTWIDTH;

        public static final ConfigValue<Boolean> ELFALLOW;
        public static final ConfigValue<Double> ELFA1;
        public static final ConfigValue<Double> ELFA2;
        public static final ConfigValue<Double> ELFA3;
        public static final ConfigValue<Double> ELFA4;
        public static final ConfigValue<Double> ELFPASSIVE;
        public static final ConfigValue<Double> ELFHP;
        public static final ConfigValue<Double> ELFHEIGHT;
        public static final ConfigValue<Double> ELFWIDTH;

        public static final ConfigValue<Boolean> VELOXALLOW;
        public static final ConfigValue<Double> VELOXA1;
        public static final ConfigValue<Double> VELOXA2;
        public static final ConfigValue<Double> VELOXA3;
        public static final ConfigValue<Double> VELOXA4;
        public static final ConfigValue<Double> VELOXPASSIVE;
        public static final ConfigValue<Double> VELOXHP;
        public static final ConfigValue<Double> VELOXHEIGHT;
        public static final ConfigValue<Double> VELOXWIDTH;

        public static final ConfigValue<Boolean> PIXIEALLOW;
        public static final ConfigValue<Double> PIXIEA1;
        public static final ConfigValue<Double> PIXIEA2;
        public static final ConfigValue<Double> PIXIEA3;
        public static final ConfigValue<Double> PIXIEA4;
        public static final ConfigValue<Double> PIXIEPASSIVE;
        public static final ConfigValue<Double> PIXIEHP;
        public static final ConfigValue<Double> PIXIEHEIGHT;
        public static final ConfigValue<Double> PIXIEWIDTH;

        public static final ConfigValue<Boolean> TROLLALLOW;
        public static final ConfigValue<Double> TROLLA1;
        public static final ConfigValue<Double> TROLLA2;
        public static final ConfigValue<Double> TROLLA3;
        public static final ConfigValue<Double> TROLLA4;
        public static final ConfigValue<Double> TROLLPASSIVE;
        public static final ConfigValue<Double> TROLLHP;
        public static final ConfigValue<Double> TROLLHEIGHT;
        public static final ConfigValue<Double> TROLLWIDTH;

        public static final ConfigValue<Boolean> ORCALLOW;
        public static final ConfigValue<Double> ORCA1;
        public static final ConfigValue<Double> ORCA2;
        public static final ConfigValue<Double> ORCA3;
        public static final ConfigValue<Double> ORCA4;
        public static final ConfigValue<Double> ORCPASSIVE;
        public static final ConfigValue<Double> ORCHP;
        public static final ConfigValue<Double> ORCHEIGHT;
        public static final ConfigValue<Double> ORCWIDTH;

        /**
         * The Kitsune group holds the largest single default in the file, its passive cooldown.
         */
        public static final ConfigValue<Boolean> KITSUNEALLOW;
        public static final ConfigValue<Double> KITSUNEA1;
        public static final ConfigValue<Double> KITSUNEA2;
        public static final ConfigValue<Double> KITSUNEA3;
        public static final ConfigValue<Double> KITSUNEA4;
        public static final ConfigValue<Double> KITSUNEPASSIVE;
        public static final ConfigValue<Double> KITSUNEHP;
        public static final ConfigValue<Double> KITSUNEHEIGHT;
        public static final ConfigValue<Double> KITSUNEWIDTH;

        /**
         * MISSINGALLOW is the only handle for the Missing section. No cooldown, health or size
         * options are defined for it.
         */
        public static final ConfigValue<Boolean> MISSINGALLOW;

        public static final ConfigValue<Boolean> SLIMEALLOW;
        public static final ConfigValue<Double> SLIMEA1;
        public static final ConfigValue<Double> SLIMEA2;
        public static final ConfigValue<Double> SLIMEA3;
        public static final ConfigValue<Double> SLIMEA4;
        public static final ConfigValue<Double> SLIMEPASSIVE;
        public static final ConfigValue<Double> SLIMEHP;
        public static final ConfigValue<Double> SLIMEHEIGHT;
        public static final ConfigValue<Double> SLIMEWIDTH;

        /**
         * The Goblin group is the last section defined before the spec is built.
         */
        public static final ConfigValue<Boolean> GOBLINALLOW;
        public static final ConfigValue<Double> GOBLINA1;
        public static final ConfigValue<Double> GOBLINA2;
        public static final ConfigValue<Double> GOBLINA3;
        public static final ConfigValue<Double> GOBLINA4;
        public static final ConfigValue<Double> GOBLINPASSIVE;
        public static final ConfigValue<Double> GOBLINHP;
        public static final ConfigValue<Double> GOBLINHEIGHT;
        public static final ConfigValue<Double> GOBLINWIDTH;

        static
        {
        //	GENERAL
        	BUILDER.push("General");
        	{
	
	        	// The push("General") call above makes every define until the matching pop land
	        	// under General, so this option's full path is General.AllowHuman. A comment()
	        	// call is used up by the single define that follows it, which is why every option
	        	// calls comment() again.
	        	HUMANALLOW = BUILDER
		                .comment("Allow selecting the Human?")
		        		.define("AllowHuman", true);
	        	// The key string, not the field name, decides what is read from the file. Changing
	        	// "RaceGriefing" would make an existing file's entry stop feeding this handle, and
	        	// the option would fall back to its default, true.
	        	RACEGRIEFING = BUILDER
	        			.comment("Enable Race Griefing?")
	        			.define("RaceGriefing", true);
	        	SAGWINGS = BUILDER
	        			.comment("Enable Fairy & Pixie flight in rain?")
	        			.define("SagWings", true);
	        	COINDROP = BUILDER
	        			.comment("Enable Coin drops?")
	        			.define("CoinDrop", true);
	        	// The description is written into the file above the key. Its wording, including
	        	// the parenthesised note, has no effect on the option's path or value.
	        	RACEOVERLAYS = BUILDER
		                .comment("Enable Race Overlays? (Like the RaceHUD)")
		        		.define("RaceOverlays", true);
	        	POPUPS = BUILDER
	        			.comment("Enable CreRaces popups?")
	        			.define("Popups", true);
	        	// The default here is false, so a freshly generated file contains ForceSelect =
	        	// false. If a file lacks the key, Forge's correction on load adds it with this
	        	// default.
	        	FORCESELECT = BUILDER
	        			.comment("Force players to select a race?")
	        			.define("ForceSelect", false);
	        	// The default here is false as well. A Boolean option accepts only true or false,
	        	// and a value of any other type is replaced by the default when the file is
	        	// corrected.
	        	EXPERIMENTAL = BUILDER
	        			.comment("Enable Experimental mode?")
	        			.define("Experimental", false);
	        	VAMPIRISM = BUILDER
	        			.comment("Enable Vampirism & Werewolves compatibility?")
	        			.define("Vampirism", true);
	        	WINGS = BUILDER
	        			.comment("Enable Wings mod compatibility?")
	        			.define("Wings", true);
	        	// The default here is false as well, and it is the last of the three General
	        	// switches that start switched off.
	        	USETEAMS = BUILDER
	        			.comment("Enable control of Vanilla teams?")
	        			.define("UseTeams", false);
	        	// This is the last option of General. Anything defined after the pop below lands
	        	// outside this section.
	        	SECRETNUMPAD = BUILDER
	        			.comment("Enable the Secret Numpad?")
	        			.define("SecretNumpad", true);
        	}
			// This pop closes General, and each pop must pair with exactly one push. A missing pop
			// would nest the following race sections inside General, for example
			// General.Undead.UndeadA1. An extra pop would try to leave a section that was never
			// entered, which the builder rejects.
			BUILDER.pop();
			
		//	UNDEAD
			BUILDER.push("Undead");
			{
		    	// Each race section opens with its allow switch. All of these switches default to
		    	// true, so every race section starts enabled in a freshly generated file.
		    	UNDEADALLOW = BUILDER
		                .comment("Allow the Undead?")
		        		.define("UndeadAllow", true);
		    	// Cooldown defaults are plain doubles with no unit attached in this class, and the
		    	// file stores them as written, for example UndeadA1 = 1200.0. A value typed
		    	// without a decimal point, such as 1200, is parsed by TOML as an integer. It then
		    	// fails the Double type check taken from the default and is reset to 1200.0 when
		    	// the file is corrected.
		    	UNDEADA1 = BUILDER
		    			.comment("Undead A1 cooldown")
		    			.define("UndeadA1", 1200.0D);
		    	// Zero is the default for the A2, A3 and A4 slots and for the passive of the
		    	// Undead. What a zero cooldown means is left to the code that reads these handles.
		    	UNDEADA2 = BUILDER
		    			.comment("Undead A2 cooldown")
		    			.define("UndeadA2", 0.0D);
		    	UNDEADA3 = BUILDER
		    			.comment("Undead A3 cooldown")
		    			.define("UndeadA3", 0.0D);
		    	UNDEADA4 = BUILDER
		    			.comment("Undead A4 cooldown")
		    			.define("UndeadA4", 0.0D);
		    	UNDEADPASSIVE = BUILDER
		    			.comment("Undead Passive cooldown")
		    			.define("UndeadPassive", 0.0D);
		    	// This is the only health option whose description reads "Health" rather than
		    	// "HP". Its key, UndeadHP, follows the same pattern as every other race.
		    	UNDEADHP = BUILDER
		    			.comment("Undead Health")
		    			.define("UndeadHP", 20.0D);
		    	// Height and width default to 1.0 here. Other races change them, for example 0.86
		    	// for the Dwarf, 2.0 for the Giant and 0.2 for the fairies and the Pixie. The same
		    	// rule about typing a decimal point applies to these values.
		    	UNDEADHEIGHT = BUILDER
		    			.comment("Undead Height")
		    			.define("UndeadHeight",1.0D);
		    	UNDEADWIDTH = BUILDER
		    			.comment("Undead Width ")
		    			.define("UndeadWidth", 1.0D);
			}
	    	// This pop closes Undead so that the Dwarf section that follows is a sibling at the
	    	// top level, not a child of Undead.
	    	BUILDER.pop();
	    	
		//	DWARF
	    	BUILDER.push("Dwarf");
	    	{
		    	DWARFALLOW = BUILDER
		                .comment("Allow the Dwarf?")
		        		.define("DwarfAllow", true);
		    	// The Dwarf A1 cooldown defaults to 820.0. A file overrides it only with the key
		    	// DwarfA1 inside the [Dwarf] table; for example, DwarfA1 = 400.0 there makes
		    	// DWARFA1.get() return 400.0.
		    	DWARFA1 = BUILDER
		    			.comment("Dwarf A1 cooldown")
		    			.define("DwarfA1", 820.0D);
		    	DWARFA2 = BUILDER
		    			.comment("Dwarf A2 cooldown")
		    			.define("DwarfA2", 0.0D);
		    	DWARFA3 = BUILDER
		    			.comment("Dwarf A3 cooldown")
		    			.define("DwarfA3", 0.0D);
		    	DWARFA4 = BUILDER
		    			.comment("Dwarf A4 cooldown")
		    			.define("DwarfA4", 0.0D);
		    	// At 80.0, this is one of only four non-zero passive defaults in the file. The
		    	// others are Velox at 12.0, Troll at 240.0 and Kitsune at 36000.0.
		    	DWARFPASSIVE = BUILDER
		    			.comment("Dwarf Passive cooldown")
		    			.define("DwarfPassive", 80.0D);
		    	DWARFHP = BUILDER
		    			.comment("Dwarf HP")
		    			.define("DwarfHP", 20.0D);
		    	// Height and width both default to 0.86. They are separate options, so a file can
		    	// change one without the other.
		    	DWARFHEIGHT = BUILDER
		    			.comment("Dwarf Height")
		    			.define("DwarfHeight",0.86D);
		    	DWARFWIDTH = BUILDER
		    			.comment("Dwarf Width")
		    			.define("DwarfWidth", 0.86D);
	    	}
	    	// This pop closes Dwarf before the Dragonborn section is pushed.
	    	BUILDER.pop();
	    	
		//	DRAGONBORN
	    	BUILDER.push("Dragonborn");
	    	{
		    	DRAGONBORNALLOW = BUILDER
		                .comment("Allow the Dragonborn?")
		        		.define("DragonbornAllow", true);
		    	// At 180.0, this is the only non-zero cooldown default of the Dragonborn. A2 to A4
		    	// and the passive all default to 0.0.
		    	DRAGONBORNA1 = BUILDER
		    			.comment("Dragonborn A1 cooldown")
		    			.define("DragonbornA1", 180.0D);
		    	DRAGONBORNA2 = BUILDER
		    			.comment("Dragonborn A2 cooldown")
		    			.define("DragonbornA2", 0.0D);
		    	DRAGONBORNA3 = BUILDER
		    			.comment("Dragonborn A3 cooldown")
		    			.define("DragonbornA3", 0.0D);
		    	DRAGONBORNA4 = BUILDER
		    			.comment("Dragonborn A4 cooldown")
		    			.define("DragonbornA4", 0.0D);
		    	DRAGONBORNPASSIVE = BUILDER
		    			.comment("Dragonborn Passive cooldown")
		    			.define("DragonbornPassive", 0.0D);
		    	DRAGONBORNHP = BUILDER
		    			.comment("Dragonborn HP")
		    			.define("DragonbornHP", 20.0D);
		    	DRAGONBORNHEIGHT = BUILDER
		    			.comment("Dragonborn Height")
		    			.define("DragonbornHeight",1.0D);
		    	DRAGONBORNWIDTH = BUILDER
		    			.comment("Dragonborn Width")
		    			.define("DragonbornWidth", 1.0D);
	    	}
	    	// This pop closes Dragonborn. The three blocks that follow each open and close their
	    	// own section.
	    	BUILDER.pop();
	    	
	    	{
	            // The push and the pop sit inside one brace pair, so each one-key section is
	            // closed before the next begins. Because the section name contains a space, TOML
	            // writes it as a quoted table name, ["Dragonborn 2"].
	            BUILDER.push("Dragonborn 2");
	            // This define has no preceding comment() call, so the key test124 is written
	            // without a description line. get() returns its default, true, until a file says
	            // otherwise.
	            TEST124 = BUILDER.define("test124",true);
	            BUILDER.pop();
	    	}
	    	{
	            BUILDER.push("Dragonborn 3");
	            // This is the same one-key pattern in the section "Dragonborn 3", with the key
	            // test324 defaulting to true.
	            TEST324 = BUILDER.define("test324",true);
	            BUILDER.pop();
	    	}
	    	{
	            BUILDER.push("Dragonborn 4");
	            // This is the same one-key pattern again, in the section "Dragonborn 4", with the
	            // key test654.
	            TEST654 = BUILDER.define("test654",true);
	            BUILDER.pop();
	    	}
	//	HARPY
		BUILDER.push("Harpy");
    	{
	    	HARPYALLOW = BUILDER
	                .comment("Allow the Harpy?")
	        		.define("HarpyAllow", true);
	    	HARPYA1 = BUILDER
	    			.comment("Harpy A1 cooldown")
	    			.define("HarpyA1", 480.0D);
	    	// A2 defaults to 500.0, next to 480.0 for A1. A3, A4 and the passive default to 0.0.
	    	HARPYA2 = BUILDER
	    			.comment("Harpy A2 cooldown")
	    			.define("HarpyA2", 500.0D);
	    	HARPYA3 = BUILDER
	    			.comment("Harpy A3 cooldown")
	    			.define("HarpyA3", 0.0D);
	    	HARPYA4 = BUILDER
	    			.comment("Harpy A4 cooldown")
	    			.define("HarpyA4", 0.0D);
	    	HARPYPASSIVE = BUILDER
	    			.comment("Harpy Passive cooldown")
	    			.define("HarpyPassive", 0.0D);
	    	// The Harpy's health defaults to 16.0, below the 20.0 used by most races. Oread,
	    	// Naiad, Dryad and Aurai share this value.
	    	HARPYHP = BUILDER
	    			.comment("Harpy HP")
	    			.define("HarpyHP", 16.0D);
	    	HARPYHEIGHT = BUILDER
	    			.comment("Harpy Height")
	    			.define("HarpyHeight",0.92D);
	    	HARPYWIDTH = BUILDER
	    			.comment("Harpy Width")
	    			.define("HarpyWidth", 0.92D);
	    	// HARPYDRAIN is defined last, after the width, so it appears at the end of the [Harpy]
	    	// table. Its default of 0.5 is a double like every other number here, so it can be set
	    	// to any double value, including zero or a negative value.
	    	HARPYDRAIN = BUILDER
	    			.comment("Harpy Energy Drain")
	    			.define("HarpyDrain",0.5D);
    	}
    	// This pop closes Harpy before the first fairy section.
    	BUILDER.pop();
    	
    //	LIGHT FAIRY
    	BUILDER.push("Light Fairy");
    	{
	    	LIGHTFAIRYALLOW = BUILDER
	                .comment("Allow the Light Fairy?")
	        		.define("LightFairyAllow", true);
	    	// The Light Fairy's A1 defaults to 360.0. All six fairy sections use 720.0 for A2 and
	    	// differ only in their A1 default.
	    	LIGHTFAIRYA1 = BUILDER
	    			.comment("Light Fairy A1 cooldown")
	    			.define("LightFairyA1", 360.0D);
	    	LIGHTFAIRYA2 = BUILDER
	    			.comment("Light Fairy A2 cooldown")
	    			.define("LightFairyA2", 720.0D);
	    	LIGHTFAIRYA3 = BUILDER
	    			.comment("Light Fairy A3 cooldown")
	    			.define("LightFairyA3", 0.0D);
	    	LIGHTFAIRYA4 = BUILDER
	    			.comment("Light Fairy A4 cooldown")
	    			.define("LightFairyA4", 0.0D);
	    	LIGHTFAIRYPASSIVE = BUILDER
	    			.comment("Light Fairy Passive cooldown")
	    			.define("LightFairyPassive", 0.0D);
	    	// Every fairy section defaults its health to 10.0, and Slime does the same.
	    	LIGHTFAIRYHP = BUILDER
	    			.comment("Light Fairy HP")
	    			.define("LightFairyHP", 10.0D);
	    	// The fairies' height and width default to 0.2, the smallest size defaults in the
	    	// file, which the Pixie shares.
	    	LIGHTFAIRYHEIGHT = BUILDER
	    			.comment("Light Fairy Height")
	    			.define("LightFairyHeight",0.2D);
	    	// No comment() call precedes this define. The previous comment was already used up by
	    	// LightFairyHeight, so LightFairyWidth is written to the file without a description
	    	// line.
	    	LIGHTFAIRYWIDTH = BUILDER
	    			.define("LightFairyWidth",0.2D);
    	}
    	// This pop closes Light Fairy, and the other fairy sections follow the same layout.
    	BUILDER.pop();
    	
	//	DARK FAIRY
		BUILDER.push("Dark Fairy");
    	{
	    	DARKFAIRYALLOW = BUILDER
	                .comment("Allow the Dark Fairy?")
	        		.define("DarkFairyAllow", true);
	    	// At 820.0, this is the largest A1 default among the six fairy sections.
	    	DARKFAIRYA1 = BUILDER
	    			.comment("Dark Fairy A1 cooldown")
	    			.define("DarkFairyA1", 820.0D);
	    	DARKFAIRYA2 = BUILDER
	    			.comment("Dark Fairy A2 cooldown")
	    			.define("DarkFairyA2", 720.0D);
	    	DARKFAIRYA3 = BUILDER
	    			.comment("Dark Fairy A3 cooldown")
	    			.define("DarkFairyA3", 0.0D);
	    	DARKFAIRYA4 = BUILDER
	    			.comment("Dark Fairy A4 cooldown")
	    			.define("DarkFairyA4", 0.0D);
	    	DARKFAIRYPASSIVE = BUILDER
	    			.comment("Dark Fairy Passive cooldown")
	    			.define("DarkFairyPassive", 0.0D);
	    	DARKFAIRYHP = BUILDER
	    			.comment("Dark Fairy HP")
	    			.define("DarkFairyHP", 10.0D);
	    	DARKFAIRYHEIGHT = BUILDER
	    			.comment("Dark Fairy Height")
	    			.define("DarkFairyHeight",0.2D);
	    	DARKFAIRYWIDTH = BUILDER
	    			.comment("Dark Fairy Width")
	    			.define("DarkFairyWidth",0.2D);
    	}
    	BUILDER.pop();
    	
	//	SPRING FAIRY
    	BUILDER.push("Spring Fairy");
    	{
	    	SPRINGFAIRYALLOW = BUILDER
	                .comment("Allow the Spring Fairy?")
	        		.define("SpringFairyAllow", true);
	    	// The Spring Fairy's A1 defaults to 580.0, the same value as the Autumn Fairy.
	    	SPRINGFAIRYA1 = BUILDER
	    			.comment("Spring Fairy A1 cooldown")
	    			.define("SpringFairyA1", 580.0D);
	    	SPRINGFAIRYA2 = BUILDER
	    			.comment("Spring Fairy A2 cooldown")
	    			.define("SpringFairyA2", 720.0D);
	    	SPRINGFAIRYA3 = BUILDER
	    			.comment("Spring Fairy A3 cooldown")
	    			.define("SpringFairyA3", 0.0D);
	    	SPRINGFAIRYA4 = BUILDER
	    			.comment("Spring Fairy A4 cooldown")
	    			.define("SpringFairyA4", 0.0D);
	    	SPRINGFAIRYPASSIVE = BUILDER
	    			.comment("Spring Fairy Passive cooldown")
	    			.define("SpringFairyPassive", 0.0D);
	    	SPRINGFAIRYHP = BUILDER
	    			.comment("Spring Fairy HP")
	    			.define("SpringFairyHP", 10.0D);
	    	SPRINGFAIRYHEIGHT = BUILDER
	    			.comment("Spring Fairy Height")
	    			.define("SpringFairyHeight",0.2D);
	    	SPRINGFAIRYWIDTH = BUILDER
	    			.comment("Spring Fairy Width")
	    			.define("SpringFairyWidth",0.2D);
    	}
    	BUILDER.pop();
    	
	//	SUMMER FAIRY
		BUILDER.push("Summer Fairy");
    	{
	    	SUMMERFAIRYALLOW = BUILDER
	                .comment("Allow the Summer Fairy?")
	        		.define("SummerFairyAllow", true);
	    	// At 60.0, this is the smallest A1 default among the fairy sections.
	    	SUMMERFAIRYA1 = BUILDER
	    			.comment("Summer Fairy A1 cooldown")
	    			.define("SummerFairyA1", 60.0D);
	    	SUMMERFAIRYA2 = BUILDER
	    			.comment("Summer Fairy A2 cooldown")
	    			.define("SummerFairyA2", 720.0D);
	    	SUMMERFAIRYA3 = BUILDER
	    			.comment("Summer Fairy A3 cooldown")
	    			.define("SummerFairyA3", 0.0D);
	    	SUMMERFAIRYA4 = BUILDER
	    			.comment("Summer Fairy A4 cooldown")
	    			.define("SummerFairyA4", 0.0D);
	    	SUMMERFAIRYPASSIVE = BUILDER
	    			.comment("Summer Fairy Passive cooldown")
	    			.define("SummerFairyPassive", 0.0D);
	    	SUMMERFAIRYHP = BUILDER
	    			.comment("Summer Fairy HP")
	    			.define("SummerFairyHP", 10.0D);
	    	SUMMERFAIRYHEIGHT = BUILDER
	    			.comment("Summer Fairy Height")
	    			.define("SummerFairyHeight",0.2D);
	    	SUMMERFAIRYWIDTH = BUILDER
	    			.comment("Summer Fairy Width")
	    			.define("SummerFairyWidth",0.2D);
    	}
    	BUILDER.pop();
    	
	//	AUTUMN FAIRY
		BUILDER.push("Autumn Fairy");
    	{
	    	AUTUMNFAIRYALLOW = BUILDER
	                .comment("Allow the Autumn Fairy?")
	        		.define("AutumnFairyAllow", true);
	    	AUTUMNFAIRYA1 = BUILDER
	    			.comment("Autumn Fairy A1 cooldown")
	    			.define("AutumnFairyA1", 580.0D);
	    	AUTUMNFAIRYA2 = BUILDER
	    			.comment("Autumn Fairy A2 cooldown")
	    			.define("AutumnFairyA2", 720.0D);
	    	AUTUMNFAIRYA3 = BUILDER
	    			.comment("Autumn Fairy A3 cooldown")
	    			.define("AutumnFairyA3", 0.0D);
	    	AUTUMNFAIRYA4 = BUILDER
	    			.comment("Autumn Fairy A4 cooldown")
	    			.define("AutumnFairyA4", 0.0D);
	    	// The stored key is AutumnFairyPassiive, spelled exactly as shown, and a file must use
	    	// that exact key to set this handle. An entry named AutumnFairyPassive would not be
	    	// read for it, and the handle would keep its default of 0.0.
	    	AUTUMNFAIRYPASSIVE = BUILDER
	    			.comment("Autumn Fairy Passive cooldown")
	    			.define("AutumnFairyPassiive", 0.0D);
	    	AUTUMNFAIRYHP = BUILDER
	    			.comment("Autumn Fairy HP")
	    			.define("AutumnFairyHP", 10.0D);
	    	AUTUMNFAIRYHEIGHT = BUILDER
	    			.comment("Autumn Fairy Height")
	    			.define("AutumnFairyHeight",0.2D);
	    	AUTUMNFAIRYWIDTH = BUILDER
	    			.comment("Autumn Fairy Width")
	    			.define("AutumnFairyWidth",0.2D);
    	}
    	BUILDER.pop();
    	
	//	WINTER FAIRY
		BUILDER.push("Winter Fairy");
    	{
	    	WINTERFAIRYALLOW = BUILDER
	                .comment("Allow the Winter Fairy?")
	        		.define("WinterFairyAllow", true);
	    	// The Winter Fairy's A1 defaults to 180.0. Its A2 matches the shared fairy value of
	    	// 720.0.
	    	WINTERFAIRYA1 = BUILDER
	    			.comment("Winter Fairy A1 cooldown")
	    			.define("WinterFairyA1", 180.0D);
	    	WINTERFAIRYA2 = BUILDER
	    			.comment("Winter Fairy A2 cooldown")
	    			.define("WinterFairyA2", 720.0D);
	    	WINTERFAIRYA3 = BUILDER
	    			.comment("Winter Fairy A3 cooldown")
	    			.define("WinterFairyA3", 0.0D);
	    	WINTERFAIRYA4 = BUILDER
	    			.comment("Winter Fairy A4 cooldown")
	    			.define("WinterFairyA4", 0.0D);
	    	WINTERFAIRYPASSIVE = BUILDER
	    			.comment("Winter Fairy Passive cooldown")
	    			.define("WinterFairyPassive", 0.0D);
	    	WINTERFAIRYHP = BUILDER
	    			.comment("Winter Fairy HP")
	    			.define("WinterFairyHP", 10.0D);
	    	WINTERFAIRYHEIGHT = BUILDER
	    			.comment("Winter Fairy Height")
	    			.define("WinterFairyHeight",0.2D);
	    	WINTERFAIRYWIDTH = BUILDER
	    			.comment("Winter Fairy Width")
	    			.define("WinterFairyWidth",0.2D);
    	}
    	// This pop closes the last of the six fairy sections.
    	BUILDER.pop();
    	
	//	MERMAID
		BUILDER.push("Mermaid");
    	{
	    	MERMAIDALLOW = BUILDER
	                .comment("Allow the Mermaid?")
	        		.define("MermaidAllow", true);
	    	// The Mermaid's A1 defaults to 120.0 and its A2 to 600.0. The Mermaid is back to full
	    	// size, with 1.0 for height and width and 20.0 for health.
	    	MERMAIDA1 = BUILDER
	    			.comment("Mermaid A1 cooldown")
	    			.define("MermaidA1", 120.0D);
	    	MERMAIDA2 = BUILDER
	    			.comment("Mermaid A2 cooldown")
	    			.define("MermaidA2", 600.0D);
	    	MERMAIDA3 = BUILDER
	    			.comment("Mermaid A3 cooldown")
	    			.define("MermaidA3", 0.0D);
	    	MERMAIDA4 = BUILDER
	    			.comment("Mermaid A4 cooldown")
	    			.define("MermaidA4", 0.0D);
	    	MERMAIDPASSIVE = BUILDER
	    			.comment("Mermaid Passive cooldown")
	    			.define("MermaidPassive", 0.0D);
	    	MERMAIDHP = BUILDER
	    			.comment("Mermaid HP")
	    			.define("MermaidHP", 20.0D);
	    	MERMAIDHEIGHT = BUILDER
	    			.comment("Mermaid Height")
	    			.define("MermaidHeight", 1.0D);
	    	MERMAIDWIDTH = BUILDER
	    			.comment("Mermaid Width")
	    			.define("MermaidWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
    	{
	        // This section holds only test543, defaulting to true, and is closed inside the same
	        // braces.
	        BUILDER.push("Mermaid 2");
	        TEST543 = BUILDER.define("test543",true);
	        BUILDER.pop();
    	}
    	
	//	ELEMENTALIST
		BUILDER.push("Elementalist");
    	{
	    	ELEMENTALISTALLOW = BUILDER
	                .comment("Allow the Elementalist?")
	        		.define("ElementalistAllow", true);
	    	// A1 defaults to 0.0, while A2 to A4 default to 11.0, 13.0 and 13.0. The Elementalist
	    	// is the only race whose A1 default is zero while a later slot is not.
	    	ELEMENTALISTA1 = BUILDER
	    			.comment("Elementalist A1 cooldown")
	    			.define("ElementalistA1",  0.0D);
	    	ELEMENTALISTA2 = BUILDER
	    			.comment("Elementalist A2 cooldown")
	    			.define("ElementalistA2", 11.0D);
	    	ELEMENTALISTA3 = BUILDER
	    			.comment("Elementalist A3 cooldown")
	    			.define("ElementalistA3", 13.0D);
	    	ELEMENTALISTA4 = BUILDER
	    			.comment("Elementalist A4 cooldown")
	    			.define("ElementalistA4", 13.0D);
	    	ELEMENTALISTPASSIVE = BUILDER
	    			.comment("Elementalist Passive cooldown")
	    			.define("ElementalistPassive", 0.0D);
	    	ELEMENTALISTHP = BUILDER
	    			.comment("Elementalist HP")
	    			.define("ElementalistHP", 20.0D);
	    	ELEMENTALISTHEIGHT = BUILDER
	    			.comment("Elementalist Height")
	    			.define("ElementalistHeight", 1.0D);
	    	ELEMENTALISTWIDTH = BUILDER
	    			.comment("Elementalist Width")
	    			.define("ElementalistWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	GOLEM
		BUILDER.push("Golem");
    	{
	    	GOLEMALLOW = BUILDER
	                .comment("Allow the Golem?")
	        		.define("GolemAllow", true);
	    	// At 2200.0, this is the largest A1 default in the file.
	    	GOLEMA1 = BUILDER
	    			.comment("Golem A1 cooldown")
	    			.define("GolemA1", 2200.0D);
	    	GOLEMA2 = BUILDER
	    			.comment("Golem A2 cooldown")
	    			.define("GolemA2", 600.0D);
	    	GOLEMA3 = BUILDER
	    			.comment("Golem A3 cooldown")
	    			.define("GolemA3", 0.0D);
	    	GOLEMA4 = BUILDER
	    			.comment("Golem A4 cooldown")
	    			.define("GolemA4", 0.0D);
	    	GOLEMPASSIVE = BUILDER
	    			.comment("Golem Passive cooldown")
	    			.define("GolemPassive", 0.0D);
	    	GOLEMHP = BUILDER
	    			.comment("Golem HP")
	    			.define("GolemHP", 20.0D);
	    	GOLEMHEIGHT = BUILDER
	    			.comment("Golem Height")
	    			.define("GolemHeight", 1.0D);
	    	GOLEMWIDTH = BUILDER
	    			.comment("Golem Width")
	    			.define("GolemWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	OREAD
		BUILDER.push("Oread");
    	{
	    	OREADALLOW = BUILDER
	                .comment("Allow the Oread?")
	        		.define("OreadAllow", true);
	    	// Every Oread cooldown default, from A1 to A4 and the passive, is 0.0. Aurai has the
	    	// same all-zero set.
	    	OREADA1 = BUILDER
	    			.comment("Oread A1 cooldown")
	    			.define("OreadA1", 0.0D);
	    	OREADA2 = BUILDER
	    			.comment("Oread A2 cooldown")
	    			.define("OreadA2", 0.0D);
	    	OREADA3 = BUILDER
	    			.comment("Oread A3 cooldown")
	    			.define("OreadA3", 0.0D);
	    	OREADA4 = BUILDER
	    			.comment("Oread A4 cooldown")
	    			.define("OreadA4", 0.0D);
	    	OREADPASSIVE = BUILDER
	    			.comment("Oread Passive cooldown")
	    			.define("OreadPassive", 0.0D);
	    	OREADHP = BUILDER
	    			.comment("Oread HP")
	    			.define("OreadHP", 16.0D);
	    	// The height defaults to 1.1 and the width to 1.0. Naiad, Dryad, Aurai, Elf and Velox
	    	// use the same pair.
	    	OREADHEIGHT = BUILDER
	    			.comment("Oread Height")
	    			.define("OreadHeight", 1.1D);
	    	OREADWIDTH = BUILDER
	    			.comment("Oread Width")
	    			.define("OreadWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	NAIAD
		BUILDER.push("Naiad");
    	{
	    	NAIADALLOW = BUILDER
	                .comment("Allow the Naiad?")
	        		.define("NaiadAllow", true);
	    	// All four Naiad ability cooldowns default to non-zero values: 420.0, 240.0, 480.0 and
	    	// 720.0. Dryad, Elf, Pixie and Goblin are the other sections with four non-zero
	    	// ability defaults.
	    	NAIADA1 = BUILDER
	    			.comment("Naiad A1 cooldown")
	    			.define("NaiadA1", 420.0D);
	    	NAIADA2 = BUILDER
	    			.comment("Naiad A2 cooldown")
	    			.define("NaiadA2", 240.0D);
	    	NAIADA3 = BUILDER
	    			.comment("Naiad A3 cooldown")
	    			.define("NaiadA3", 480.0D);
	    	NAIADA4 = BUILDER
	    			.comment("Naiad A4 cooldown")
	    			.define("NaiadA4", 720.0D);
	    	NAIADPASSIVE = BUILDER
	    			.comment("Naiad Passive cooldown")
	    			.define("NaiadPassive", 0.0D);
	    	NAIADHP = BUILDER
	    			.comment("Naiad HP")
	    			.define("NaiadHP", 16.0D);
	    	NAIADHEIGHT = BUILDER
	    			.comment("Naiad Height")
	    			.define("NaiadHeight", 1.1D);
	    	NAIADWIDTH = BUILDER
	    			.comment("Naiad Width")
	    			.define("NaiadWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	DRYAD
		BUILDER.push("Dryad");
    	{
	    	DRYADALLOW = BUILDER
	                .comment("Allow the Dryad?")
	        		.define("DryadAllow", true);
	    	DRYADA1 = BUILDER
	    			.comment("Dryad A1 cooldown")
	    			.define("DryadA1", 120.0D);
	    	DRYADA2 = BUILDER
	    			.comment("Dryad A2 cooldown")
	    			.define("DryadA2", 240.0D);
	    	// The key here is Dryad3, not DryadA3, unlike DryadA1 and DryadA2 just above. A file
	    	// entry named DryadA3 would not feed DRYADA3, which would then stay at 480.0.
	    	DRYADA3 = BUILDER
	    			.comment("Dryad A3 cooldown")
	    			.define("Dryad3", 480.0D);
	    	// The key Dryad4 follows the same pattern. Its default of 2400.0 is the largest
	    	// ability cooldown default in the file, and only the Kitsune passive is larger.
	    	DRYADA4 = BUILDER
	    			.comment("Dryad A4 cooldown")
	    			.define("Dryad4", 2400.0D);
	    	DRYADPASSIVE = BUILDER
	    			.comment("Dryad Passive cooldown")
	    			.define("DryadPassive", 0.0D);
	    	DRYADHP = BUILDER
	    			.comment("Dryad HP")
	    			.define("DryadHP", 16.0D);
	    	DRYADHEIGHT = BUILDER
	    			.comment("Dryad Height")
	    			.define("DryadHeight", 1.1D);
	    	DRYADWIDTH = BUILDER
	    			.comment("Dryad Width")
	    			.define("DryadWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	AURAI
		BUILDER.push("Aurai");
    	{
	    	AURAIALLOW = BUILDER
	                .comment("Allow the Aurai?")
	        		.define("AuraiAllow", true);
	    	// All Aurai cooldowns default to zero. Only the switch, the health and the size have
	    	// non-zero defaults.
	    	AURAIA1 = BUILDER
	    			.comment("Aurai A1 cooldown")
	    			.define("AuraiA1", 0.0D);
	    	AURAIA2 = BUILDER
	    			.comment("Aurai A2 cooldown")
	    			.define("AuraiA2", 0.0D);
	    	AURAIA3 = BUILDER
	    			.comment("Aurai A3 cooldown")
	    			.define("AuraiA3", 0.0D);
	    	AURAIA4 = BUILDER
	    			.comment("Aurai A4 cooldown")
	    			.define("AuraiA4", 0.0D);
	    	AURAIPASSIVE = BUILDER
	    			.comment("Aurai Passive cooldown")
	    			.define("AuraiPassive", 0.0D);
	    	AURAIHP = BUILDER
	    			.comment("Aurai HP")
	    			.define("AuraiHP", 16.0D);
	    	AURAIHEIGHT = BUILDER
	    			.comment("Aurai Height")
	    			.define("AuraiHeight", 1.1D);
	    	AURAIWIDTH = BUILDER
	    			.comment("Aurai Width")
	    			.define("AuraiWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	BEASTMEN
		BUILDER.push("Beastmen");
    	{
	    	BEASTMENALLOW = BUILDER
	                .comment("Allow the Beastmen?")
	        		.define("BeastmenAllow", true);
	    	// The Beastmen's A1 defaults to 380.0, and its other cooldowns default to 0.0.
	    	BEASTMENA1 = BUILDER
	    			.comment("Beastmen A1 cooldown")
	    			.define("BeastmenA1", 380.0D);
	    	BEASTMENA2 = BUILDER
	    			.comment("Beastmen A2 cooldown")
	    			.define("BeastmenA2", 0.0D);
	    	BEASTMENA3 = BUILDER
	    			.comment("Beastmen A3 cooldown")
	    			.define("BeastmenA3", 0.0D);
	    	BEASTMENA4 = BUILDER
	    			.comment("Beastmen A4 cooldown")
	    			.define("BeastmenA4", 0.0D);
	    	BEASTMENPASSIVE = BUILDER
	    			.comment("Beastmen Passive cooldown")
	    			.define("BeastmenPassive", 0.0D);
	    	BEASTMENHP = BUILDER
	    			.comment("Beastmen HP")
	    			.define("BeastmenHP", 20.0D);
	    	BEASTMENHEIGHT = BUILDER
	    			.comment("Beastmen Height")
	    			.define("BeastmenHeight", 1.0D);
	    	BEASTMENWIDTH = BUILDER
	    			.comment("Beastmen Width")
	    			.define("BeastmenWidth", 1.0D);
    	}
    	// This pop closes Beastmen before three more one-key sections.
    	BUILDER.pop();
    	
    	{
	        // The one-key pattern repeats for "Beastmen 2", "Beastmen 3" and "Beastmen 4", each
	        // holding a single true Boolean with no description.
	        BUILDER.push("Beastmen 2");
	        TEST765 = BUILDER.define("test765",true);
	        BUILDER.pop();
    	}
    	{
	        BUILDER.push("Beastmen 3");
	        TEST867 = BUILDER.define("test867",true);
	        BUILDER.pop();
    	}
    	{
	        BUILDER.push("Beastmen 4");
	        TEST361 = BUILDER.define("test361",true);
	        BUILDER.pop();
    	}
    	
	//	GIANT
		BUILDER.push("Giant");
    	{
	    	GIANTALLOW = BUILDER
	                .comment("Allow the Giant?")
	        		.define("GiantAllow", true);
	    	// The Giant's A1 defaults to 1200.0, the same as the Undead, and its A2 to 880.0.
	    	GIANTA1 = BUILDER
	    			.comment("Giant A1 cooldown")
	    			.define("GiantA1", 1200.0D);
	    	GIANTA2 = BUILDER
	    			.comment("Giant A2 cooldown")
	    			.define("GiantA2", 880.0D);
	    	GIANTA3 = BUILDER
	    			.comment("Giant A3 cooldown")
	    			.define("GiantA3", 0.0D);
	    	GIANTA4 = BUILDER
	    			.comment("Giant A4 cooldown")
	    			.define("GiantA4", 0.0D);
	    	GIANTPASSIVE = BUILDER
	    			.comment("Giant Passive cooldown")
	    			.define("GiantPassive", 0.0D);
	    	// At 32.0, this is the largest health default in the file. It is paired with 2.0 for
	    	// height and width, which are the largest size defaults.
	    	GIANTHP = BUILDER
	    			.comment("Giant HP")
	    			.define("GiantHP", 32.0D);
	    	GIANTHEIGHT = BUILDER
	    			.comment("Giant Height")
	    			.define("GiantHeight", 2.0D);
	    	GIANTWIDTH = BUILDER
	    			.comment("Giant Width")
	    			.define("GiantWidth", 2.0D);
    	}
    	// This pop closes Giant so that the Elf section opens at the top level.
    	BUILDER.pop();
    	
	//	ELF
		BUILDER.push("Elf");
    	{
	    	ELFALLOW = BUILDER
	                .comment("Allow the Elf?")
	        		.define("ElfAllow", true);
	    	// The Elf's A1 and A2 both default to 280.0, and its A3 and A4 to 400.0 and 600.0.
	    	ELFA1 = BUILDER
	    			.comment("Elf A1 cooldown")
	    			.define("ElfA1", 280.0D);
	    	ELFA2 = BUILDER
	    			.comment("Elf A2 cooldown")
	    			.define("ElfA2", 280.0D);
	    	ELFA3 = BUILDER
	    			.comment("Elf A3 cooldown")
	    			.define("ElfA3", 400.0D);
	    	ELFA4 = BUILDER
	    			.comment("Elf A4 cooldown")
	    			.define("ElfA4", 600.0D);
	    	ELFPASSIVE = BUILDER
	    			.comment("Elf Passive cooldown")
	    			.define("ElfPassive", 0.0D);
	    	ELFHP = BUILDER
	    			.comment("Elf HP")
	    			.define("ElfHP", 20.0D);
	    	ELFHEIGHT = BUILDER
	    			.comment("Elf Height")
	    			.define("ElfHeight", 1.1D);
	    	ELFWIDTH = BUILDER
	    			.comment("Elf Width")
	    			.define("ElfWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	VELOX
		BUILDER.push("Velox");
    	{
	    	VELOXALLOW = BUILDER
	                .comment("Allow the Velox?")
	        		.define("VeloxAllow", true);
	    	// The Velox's A1 defaults to 100.0 and its A2 to 80.0.
	    	VELOXA1 = BUILDER
	    			.comment("Velox A1 cooldown")
	    			.define("VeloxA1", 100.0D);
	    	VELOXA2 = BUILDER
	    			.comment("Velox A2 cooldown")
	    			.define("VeloxA2", 80.0D);
	    	VELOXA3 = BUILDER
	    			.comment("Velox A3 cooldown")
	    			.define("VeloxA3", 0.0D);
	    	VELOXA4 = BUILDER
	    			.comment("Velox A4 cooldown")
	    			.define("VeloxA4", 0.0D);
	    	// The Velox's passive defaults to 12.0, one of the four non-zero passive defaults.
	    	VELOXPASSIVE = BUILDER
	    			.comment("Velox Passive cooldown")
	    			.define("VeloxPassive", 12.0D);
	    	VELOXHP = BUILDER
	    			.comment("Velox HP")
	    			.define("VeloxHP", 20.0D);
	    	VELOXHEIGHT = BUILDER
	    			.comment("Velox Height")
	    			.define("VeloxHeight", 1.1D);
	    	VELOXWIDTH = BUILDER
	    			.comment("Velox Width")
	    			.define("VeloxWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	PIXIE
		BUILDER.push("Pixie");
    	{
	    	PIXIEALLOW = BUILDER
	                .comment("Allow the Pixie?")
	        		.define("PixieAllow", true);
	    	PIXIEA1 = BUILDER
	    			.comment("Pixie A1 cooldown")
	    			.define("PixieA1", 520.0D);
	    	PIXIEA2 = BUILDER
	    			.comment("Pixie A2 cooldown")
	    			.define("PixieA2", 680.0D);
	    	// The Pixie's A3 defaults to 1250.0, the largest of its four non-zero ability
	    	// defaults.
	    	PIXIEA3 = BUILDER
	    			.comment("Pixie A3 cooldown")
	    			.define("PixieA3", 1250.0D);
	    	PIXIEA4 = BUILDER
	    			.comment("Pixie A4 cooldown")
	    			.define("PixieA4", 360.0D);
	    	PIXIEPASSIVE = BUILDER
	    			.comment("Pixie Passive cooldown")
	    			.define("PixiePassive", 0.0D);
	    	// The Pixie's health defaults to 6.0. Only the Kitsune, at 4.0, has a lower health
	    	// default.
	    	PIXIEHP = BUILDER
	    			.comment("Pixie HP")
	    			.define("PixieHP", 6.0D);
	    	PIXIEHEIGHT = BUILDER
	    			.comment("Pixie Height")
	    			.define("PixieHeight", 0.2D);
	    	PIXIEWIDTH = BUILDER
	    			.comment("Pixie Width")
	    			.define("PixieWidth", 0.2D);
    	}
    	BUILDER.pop();
    	
	//	TROLL
		BUILDER.push("Troll");
    	{
	    	TROLLALLOW = BUILDER
	                .comment("Allow the Troll?")
	        		.define("TrollAllow", true);
	    	TROLLA1 = BUILDER
	    			.comment("Troll A1 cooldown")
	    			.define("TrollA1", 400.0D);
	    	TROLLA2 = BUILDER
	    			.comment("Troll A2 cooldown")
	    			.define("TrollA2", 320.0D);
	    	TROLLA3 = BUILDER
	    			.comment("Troll A3 cooldown")
	    			.define("TrollA3", 0.0D);
	    	TROLLA4 = BUILDER
	    			.comment("Troll A4 cooldown")
	    			.define("TrollA4", 0.0D);
	    	// The Troll's passive defaults to 240.0, while its A3 and A4 default to zero.
	    	TROLLPASSIVE = BUILDER
	    			.comment("Troll Passive cooldown")
	    			.define("TrollPassive", 240.0D);
	    	TROLLHP = BUILDER
	    			.comment("Troll HP")
	    			.define("TrollHP", 24.0D);
	    	// The Troll's height and width default to 1.2, second only to the Giant's 2.0.
	    	TROLLHEIGHT = BUILDER
	    			.comment("Troll Height")
	    			.define("TrollHeight", 1.2D);
	    	TROLLWIDTH = BUILDER
	    			.comment("Troll Width")
	    			.define("TrollWidth", 1.2D);
    	}
    	BUILDER.pop();
    	
	//	ORC
		BUILDER.push("Orc");
    	{
	    	ORCALLOW = BUILDER
	                .comment("Allow the Orc?")
	        		.define("OrcAllow", true);
	    	// The Orc's A1 defaults to 1800.0, the second largest A1 default after the Golem's
	    	// 2200.0.
	    	ORCA1 = BUILDER
	    			.comment("Orc A1 cooldown")
	    			.define("OrcA1", 1800.0D);
	    	ORCA2 = BUILDER
	    			.comment("Orc A2 cooldown")
	    			.define("OrcA2", 520.0D);
	    	ORCA3 = BUILDER
	    			.comment("Orc A3 cooldown")
	    			.define("OrcA3", 0.0D);
	    	ORCA4 = BUILDER
	    			.comment("Orc A4 cooldown")
	    			.define("OrcA4", 0.0D);
	    	ORCPASSIVE = BUILDER
	    			.comment("Orc Passive cooldown")
	    			.define("OrcPassive", 0.0D);
	    	// The Orc's health defaults to 24.0, the same as the Troll.
	    	ORCHP = BUILDER
	    			.comment("Orc HP")
	    			.define("OrcHP", 24.0D);
	    	ORCHEIGHT = BUILDER
	    			.comment("Orc Height")
	    			.define("OrcHeight", 1.0D);
	    	ORCWIDTH = BUILDER
	    			.comment("Orc Width")
	    			.define("OrcWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	KITSUNE
		BUILDER.push("Kitsune");
    	{
	    	KITSUNEALLOW = BUILDER
	                .comment("Allow the Kitsune?")
	        		.define("KitsuneAllow", true);
	    	KITSUNEA1 = BUILDER
	    			.comment("Kitsune A1 cooldown")
	    			.define("KitsuneA1", 500.0D);
	    	KITSUNEA2 = BUILDER
	    			.comment("Kitsune A2 cooldown")
	    			.define("KitsuneA2", 60.0D);
	    	KITSUNEA3 = BUILDER
	    			.comment("Kitsune A3 cooldown")
	    			.define("KitsuneA3", 0.0D);
	    	KITSUNEA4 = BUILDER
	    			.comment("Kitsune A4 cooldown")
	    			.define("KitsuneA4", 0.0D);
	    	// At 36000.0, this is the largest default in the file. It is 30 times the 1200.0 A1
	    	// default of the Undead and the Giant.
	    	KITSUNEPASSIVE = BUILDER
	    			.comment("Kitsune Passive cooldown")
	    			.define("KitsunePassive", 36000.0D);
	    	// The Kitsune's health defaults to 4.0, the lowest health default in the file.
	    	KITSUNEHP = BUILDER
	    			.comment("Kitsune HP")
	    			.define("KitsuneHP", 4.0D);
	    	KITSUNEHEIGHT = BUILDER
	    			.comment("Kitsune Height")
	    			.define("KitsuneHeight", 1.0D);
	    	KITSUNEWIDTH = BUILDER
	    			.comment("Kitsune Width")
	    			.define("KitsuneWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	MISSING
		BUILDER.push("Missing");
    	{
	    	// The Missing section holds only this switch, which defaults to true. There are no
	    	// numeric handles to read for it.
	    	MISSINGALLOW = BUILDER
	                .comment("Allow the Missing?")
	        		.define("MissingAllow", true);
    	}
    	// This pop closes Missing even though the section holds a single key, which keeps the push
    	// and pop count balanced.
    	BUILDER.pop();
    	
	//	SLIME
		BUILDER.push("Slime");
    	{
	    	SLIMEALLOW = BUILDER
	                .comment("Allow the Slime?")
	        		.define("SlimeAllow", true);
	    	// The Slime's A1 defaults to 720.0 and its A2 to 660.0, while its A3, A4 and passive
	    	// default to 0.0.
	    	SLIMEA1 = BUILDER
	    			.comment("Slime A1 cooldown")
	    			.define("SlimeA1", 720.0D);
	    	SLIMEA2 = BUILDER
	    			.comment("Slime A2 cooldown")
	    			.define("SlimeA2", 660.0D);
	    	SLIMEA3 = BUILDER
	    			.comment("Slime A3 cooldown")
	    			.define("SlimeA3", 0.0D);
	    	SLIMEA4 = BUILDER
	    			.comment("Slime A4 cooldown")
	    			.define("SlimeA4", 0.0D);
	    	SLIMEPASSIVE = BUILDER
	    			.comment("Slime Passive cooldown")
	    			.define("SlimePassive", 0.0D);
	    	SLIMEHP = BUILDER
	    			.comment("Slime HP")
	    			.define("SlimeHP", 10.0D);
	    	SLIMEHEIGHT = BUILDER
	    			.comment("Slime Height")
	    			.define("SlimeHeight", 1.0D);
	    	SLIMEWIDTH = BUILDER
	    			.comment("Slime Width")
	    			.define("SlimeWidth", 1.0D);
    	}
    	BUILDER.pop();
    	
	//	GOBLIN
		BUILDER.push("Goblin");
    	{
	    	GOBLINALLOW = BUILDER
	                .comment("Allow the Goblin?")
	        		.define("GoblinAllow", true);
	    	GOBLINA1 = BUILDER
	    			.comment("Goblin A1 cooldown")
	    			.define("GoblinA1", 520.0D);
	    	GOBLINA2 = BUILDER
	    			.comment("Goblin A2 cooldown")
	    			.define("GoblinA2", 720.0D);
	    	// At 10.0, this is the smallest non-zero cooldown default in the file, just below the
	    	// Velox passive at 12.0 and the Elementalist A2 at 11.0.
	    	GOBLINA3 = BUILDER
	    			.comment("Goblin A3 cooldown")
	    			.define("GoblinA3", 10.0D);
	    	GOBLINA4 = BUILDER
	    			.comment("Goblin A4 cooldown")
	    			.define("GoblinA4", 360.0D);
	    	GOBLINPASSIVE = BUILDER
	    			.comment("Goblin Passive cooldown")
	    			.define("GoblinPassive", 0.0D);
	    	GOBLINHP = BUILDER
	    			.comment("Goblin HP")
	    			.define("GoblinHP", 14.0D);
	    	// The Goblin's height and width default to 0.7, and its health to 14.0.
	    	GOBLINHEIGHT = BUILDER
	    			.comment("Goblin Height")
	    			.define("GoblinHeight", 0.7D);
	    	GOBLINWIDTH = BUILDER
	    			.comment("Goblin Width")
	    			.define("GoblinWidth", 0.7D);
    	}
    	// This final pop returns the builder's path to the root, balancing every push in the
    	// block.
    	BUILDER.pop();
    
            // build() turns everything defined above into the spec, and it runs once, during class
            // initialization. A config file loaded against SPEC is checked against these
            // definitions, and missing or wrongly typed entries are reset to the defaults given
            // here; for example, an absent GolemHP under [Golem] becomes 20.0.
            SPEC = BUILDER.build();
    }
}
