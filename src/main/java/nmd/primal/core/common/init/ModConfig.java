/*
 * Holds every setting as a public static field inside nested classes, one class per config
 * category, so other code reads a value straight from ModConfig.Category.FIELD with no getters or
 * caching here. Each nested class repeats @Config with the same modid and its own category name,
 * and the outer class declares no fields of its own, so every value lives under a named category.
 * Block and item lists use "modid:name" registry strings, and an empty array means no entries.
 * Double multipliers scale a base value, so 1.0 leaves it unchanged.
 */
package nmd.primal.core.common.init;

import net.minecraftforge.common.config.Config;

/**
 * Every setting the mod reads, grouped by category. Values are plain static fields: the config
 * loader fills them before pre-init, and code that copies a value (torch life, food lists) keeps
 * the value it saw at that time.
 * Chances handed to PrimalAPI.randomCheck(int) or randomCheckFail(int) are "1 in N" intervals;
 * chances compared with a random float are probabilities from 0 to 1.
 */
@Config(modid = "primal")
public class ModConfig {

	/**
	 * Settings that tie the mod to vanilla or other mods' content: the armor swap blacklist and
	 * recipe switches.
	 */
	@Config(modid = "primal", category = "compatibility")
	public static class Compatibility {

		/**
		 * Empty by default, so when armor swap is on, every armor piece can be swapped.
		 */
		@Config.Comment("Armor items (registry names) that are never swapped by right-clicking")
		public static String[] BLACKLIST_ARMOR_SWAP = new String[]{};

		@Config.Comment("Add the work-blade recipes that take planks and other wooden blocks apart")
		public static boolean DECONSTRUCTION_RECIPES = true;

		@Config.Comment("Add gallagher recipes that hammer ingots into plates")
		public static boolean ENABLE_GALLAGHER_PLATES = true;

		@Config.Comment("Use purified water as rain water in the cauldron when Tough As Nails registers it")
		public static boolean TAN_PURIFIED_WATER = true;
	}

	/**
	 * Settings meant for testing and for internal limits rather than for gameplay balance.
	 */
	@Config(modid = "primal", category = "development")
	public static class Development {

		/**
		 * Off by default, so ordinary games never apply these effects.
		 */
		@Config.Comment("Turn on the test-only player effects (for development)")
		public static boolean ENABLE_PLAYER_TESTING = false;

		@Config.Comment("Draw the crafting grid on top of work tables")
		public static boolean ENABLE_WORKTABLE_RENDERING = true;

		/**
		 * With the default, no id in any custom recipe registry may exceed 4096.
		 */
		@Config.Comment("Highest id of each custom recipe registry (at least 1)")
		public static int RECIPE_REGISTRY_MAX_ID = 4096;
	}

	/**
	 * Gameplay mechanics that can each be switched off, plus the yields of two recipes.
	 */
	@Config(modid = "primal", category = "features")
	public static class Features {

		/**
		 * The default 4 gives four cobblestone per craft.
		 */
		@Config.Comment("Cobblestone made by the rocks-and-mortar recipe")
		public static int COBBLESTONE_RECIPE_OUTPUT = 4;

		@Config.Comment("Right-click armor to swap it with the piece worn in that slot")
		public static boolean ENABLE_ARMOR_SWAP = true;

		@Config.Comment("Enable flaking recipes (shows the flake info page in JEI)")
		public static boolean ENABLE_FLAKING_RECIPES = true;

		@Config.Comment("Knap stones by left-clicking a hard block with them")
		public static boolean ENABLE_KNAPPING = true;

		@Config.Comment("Burning blocks give off smoke")
		public static boolean ENABLE_SMOKE = true;

		@Config.Comment("Add the stair recipes")
		public static boolean ENABLE_STAIRS = true;

		@Config.Comment("Torches can be picked up by hand")
		public static boolean ENABLE_TORCH_PICKUP = true;

		@Config.Comment("Add the wattle and daub recipes")
		public static boolean ENABLE_WATTLE_DAUB = true;

		/**
		 * The defaults are three vanilla blocks named by plain registry names; a block from
		 * another mod needs its own modid prefix.
		 */
		@Config.Comment("Blocks (registry names) that are safe to land on")
		public static String[] LANDING_BLOCKS_SAFE = new String[]{
				"minecraft:hay_block",
				"minecraft:wool",
				"minecraft:slime"
		};

		/**
		 * The default 4 gives four mortar per craft.
		 */
		@Config.Comment("Mortar made by one mortar recipe")
		public static int MORTAR_RECIPE_OUTPUT = 4;
	}

	/**
	 * Which blocks count as fire or heat sources, and how often burning torches spread fire.
	 */
	@Config(modid = "primal", category = "flammability")
	public static class Flammability {

		/**
		 * A block may appear both here and in HEAT_SOURCE_BLOCKS, as magma and the lit furnace do
		 * by default.
		 */
		@Config.Comment("Blocks (registry names) that count as fire sources, besides fire and lava")
		public static String[] FIRE_SOURCES = new String[]{
				"minecraft:torch",
				"minecraft:magma",
				"minecraft:lit_furnace"
		};

		@Config.Comment("Blocks (registry names) that count as heat sources, besides fire and lava")
		public static String[] HEAT_SOURCE_BLOCKS = new String[]{
				"minecraft:magma",
				"minecraft:lit_furnace"
		};

		/**
		 * At 12, a burning arrow tries about once every 12 ticks, a bit under twice a second at 20
		 * ticks per second.
		 */
		@Config.Comment("A burning torch arrow tries to spread fire 1 in N ticks")
		public static int TORCH_ARROW_FIRE = 12;

		/**
		 * At 10, a mob touching a lit torch catches fire about twice a second on average.
		 */
		@Config.Comment("A lit torch sets a touching mob on fire 1 in N ticks")
		public static int TORCH_ENTITY_BURN = 10;
	}

	/**
	 * Switches for the mod's buckets and fluid reactions.
	 */
	@Config(modid = "primal", category = "fluids")
	public static class Fluids {

		@Config.Comment("Enable the cinis bucket")
		public static boolean BUCKETS_CINIS_ENABLED = true;

		@Config.Comment("Enable the clay bucket")
		public static boolean BUCKETS_CLAY_ENABLED = true;

		@Config.Comment("Enable the terra bucket")
		public static boolean BUCKETS_TERRA_ENABLED = true;

		@Config.Comment("Fluids that meet in the world react into blocks")
		public static boolean ENABLE_FLUID_MIXING_RECIPES = true;

		@Config.Comment("List the cauldron recipes made for every bucket in JEI")
		public static boolean JEI_SHOW_DYNAMIC_BUCKET_RECIPES = true;

		/**
		 * Off by default, so milk leaves lava and magma alone unless this is turned on.
		 */
		@Config.Comment("Ovis atre milk turns flowing lava and magma into obsidian")
		public static boolean MILK_SPECIAL_INTERACTION = false;
	}

	/**
	 * Ambient light for chosen dimensions, and how torches and lanterns behave in rain and water.
	 */
	@Config(modid = "primal", category = "lighting")
	public static class Lighting {

		/**
		 * A byte array limits each id to the range -128 through 127; the default -1 is the vanilla
		 * Nether.
		 */
		@Config.Comment("Dimension ids that get the ambient light level")
		public static byte[] AMBIENT_LIGHT_DIMENSIONS = new byte[]{-1};

		@Config.Comment("Apply the ambient light level in every dimension")
		public static boolean AMBIENT_LIGHT_GLOBAL = false;

		@Config.Comment("Ambient light level sent to clients")
		public static double AMBIENT_LIGHT_LEVEL = 0.1D;

		/**
		 * At 2, a lantern smokes on about every other chance.
		 */
		@Config.Comment("A lit lantern in the rain smokes 1 in N times")
		public static int SMOKE_LANTERN_CHANCE = 2;

		@Config.Comment("Torches burn out even when dry")
		public static boolean TORCHES_DIE = false;

		/**
		 * At 20, a lit torch held under water goes out after about one second on average.
		 */
		@Config.Comment("A lit torch item goes out 1 in N ticks under water")
		public static int TORCH_DOUSE_CHANCE = 20;

		/**
		 * Random ticks arrive irregularly, so 100 is an average count of random ticks, not a fixed
		 * time.
		 */
		@Config.Comment("A torch in the rain goes out 1 in N random ticks (0: never)")
		public static int TORCH_LIFESPAN = 100;
	}

	/**
	 * Timing, heat and by-product settings for the cauldron, charcoal pit, crates, fish trap,
	 * hibachi and smelter.
	 */
	@Config(modid = "primal", category = "machines")
	public static class Machines {

		/**
		 * With both defaults, a cauldron gains 0.1 per update over fire and loses 0.05 without it,
		 * so two unheated updates undo one heated update.
		 */
		@Config.Comment("Heat a cauldron loses each update without fire below")
		public static double CAULDRON_COOL_DOWN = 0.05D;

		@Config.Comment("Heat a cauldron gains each update over fire")
		public static double CAULDRON_HEAT_UP = 0.1D;

		/**
		 * At 8, eight stone or cobblestone melt into one bucket of lava.
		 */
		@Config.Comment("Stone or cobblestone melted into one bucket of lava in the cauldron (0: no recipe)")
		public static int CAULDRON_RECIPE_STONE_TO_LAVA = 8;

		/**
		 * At 4, about a quarter of finished recipes leave slag.
		 */
		@Config.Comment("A finished cauldron recipe leaves slag in an empty slot 1 in N times")
		public static int CAULDRON_SLAG_CHANCE = 4;

		@Config.Comment("An uncovered cauldron smokes 1 in N finished recipes")
		public static int CAULDRON_SMOKE_CHANCE = 2;

		/**
		 * A value of 2.0 doubles each cooking time, and 0.5 halves it.
		 */
		@Config.Comment("Multiplier of cauldron cooking times")
		public static double CAULDRON_TIME_MODIFIER = 1.0D;

		@Config.Comment("Blocks (registry names) that insulate a charcoal pit, besides the log stacks")
		public static String[] CHARCOAL_PIT_INSULATION = new String[]{
				"minecraft:dirt",
				"minecraft:grass",
				"minecraft:gravel",
				"minecraft:sand",
				"minecraft:clay"
		};

		@Config.Comment("Storage crates keep their contents when picked up")
		public static boolean CRATES_RETAIN_INVENTORY = true;

		/**
		 * At 400, each delay is between 200 and 400 ticks, which is 10 to 20 seconds at 20 ticks
		 * per second.
		 */
		@Config.Comment("Ticks between fish trap checks (the delay is drawn between half this and this)")
		public static int FISH_TRAP_TICK_RATE = 400;

		@Config.Comment("Multiplier of hibachi cooking times")
		public static double HIBACHI_COOK_TIME_MODIFIER = 1.0D;

		@Config.Comment("Multiplier of hibachi fuel burn times")
		public static double HIBACHI_FUEL_TIME_MODIFIER = 1.0D;

		@Config.Comment("The hibachi also cooks food from furnace recipes")
		public static boolean HIBACHI_PICKUP_FURNACE_RECIPES = true;

		/**
		 * The default 20 ticks gives one update per second.
		 */
		@Config.Comment("Ticks between hibachi updates")
		public static int HIBACHI_TICK_RATE = 20;

		@Config.Comment("A lit smelter smokes 1 in N finished recipes")
		public static int SMELTER_SMOKE_CHANCE = 2;

		/**
		 * At 40, each delay is between 30 and 40 ticks.
		 */
		@Config.Comment("Ticks between smelter updates (the delay is drawn between 3/4 of this and this)")
		public static int SMELTER_TICK_RATE = 40;
	}

	/**
	 * Feeding, grazing, wool and attribute settings for the ovis atre.
	 */
	@Config(modid = "primal", category = "monsters")
	public static class Monsters {

		@Config.Comment("Items (registry names) ovis atre never eat")
		public static String[] OVIS_ATRE_FOOD_BLACKLIST = new String[]{};

		/**
		 * Items under these ore dictionary names count as food unless their registry names appear
		 * in OVIS_ATRE_FOOD_BLACKLIST.
		 */
		@Config.Comment("Ore dictionary names of ovis atre food")
		public static String[] OVIS_ATRE_FOOD_DICTIONARY_NAMES = new String[]{
				"cropWheat",
				"cropNetherWart"
		};

		/**
		 * At 1000, an adult starts grazing about once every 50 seconds at 20 ticks per second.
		 */
		@Config.Comment("An adult ovis atre starts grazing 1 in N ticks (must be above 0)")
		public static int OVIS_ATRE_GRAZE_CHANCE = 1000;

		/**
		 * At 0.5, about half of all meals regrow the wool.
		 */
		@Config.Comment("Chance (0 to 1) that eating food regrows an ovis atre's wool")
		public static double OVIS_ATRE_REGROWTH_CHANCE = 0.5D;

		/**
		 * The array holds five values in this fixed order. The defaults give speed 0.23, 12 health
		 * (six hearts), 2 attack damage, a 16-block follow range and no knockback resistance.
		 */
		@Config.Comment("Ovis atre stats: movement speed, max health, attack damage, follow range, knockback resistance")
		public static double[] OVIS_ATRE_STATS = new double[]{0.23D, 12.0D, 2.0D, 16.0D, 0.0D};

		/**
		 * At 3, one shearing yields 1, 2 or 3 wool.
		 */
		@Config.Comment("Most wool dropped by one shearing (1 to N)")
		public static int OVIS_ATRE_WOOL_SHEAR_AMOUNT = 3;
	}

	/**
	 * Spread, growth timing and contact effects of the mod's plants.
	 */
	@Config(modid = "primal", category = "plants")
	public static class Plants {

		@Config.Comment("Cineris thatch and carpet stop mobs on them from despawning")
		public static boolean CINERIS_CARPET_PREVENTS_DESPAWN = true;

		@Config.Comment("Ineris grass acts on a touching entity 1 in N ticks")
		public static int INERIS_TELEPORT_CHANCE = 20;

		/**
		 * Both invasive spread lists start empty, so by default no block holds back invasive
		 * plants.
		 */
		@Config.Comment("Blocks (registry names) that invasive plants cannot spread past")
		public static String[] INVASIVE_SPREAD_INTERDICTION = new String[]{};

		@Config.Comment("Blocks (registry names) that resist invasive plant spread")
		public static String[] INVASIVE_SPREAD_RESISTANT = new String[]{};

		@Config.Comment("Blocks (registry names) nether growth spreads onto, besides cobblestone")
		public static String[] NETHER_GROWTH_TARGETS = new String[]{};

		/**
		 * At 2000, each delay is between 1000 and 2000 ticks, which is 50 to 100 seconds.
		 */
		@Config.Comment("Ticks between plant growth steps (the delay is drawn between half this and this)")
		public static int PLANT_BASE_TICK_RATE = 2000;

		/**
		 * At 4, about a quarter of rained-on growth steps kill the plant.
		 */
		@Config.Comment("A rained-on ineris plant dies 1 in N growth steps")
		public static int PLANT_RAIN_SENSITIVITY = 4;
	}

	/**
	 * Rules for beds, sleep and name tags, and switches that add, replace or remove recipes.
	 */
	@Config(modid = "primal", category = "survival")
	public static class Survival {

		@Config.Comment("A player may set the spawn point by lying in a bed in daytime")
		public static boolean ALLOW_DAYTIME_SPAWN = true;

		@Config.Comment("Add flint and steel from an iron ring and a flint flake")
		public static boolean ALTERNATE_FLINTNSTEEL_RECIPE = true;

		@Config.Comment("Add the tripwire hook from an iron ring, a stick and planks")
		public static boolean ALTERNATE_TRIPWIRE_RECIPE = true;

		@Config.Comment("Cobblestone from rocks needs mortar")
		public static boolean COBBLE_REQUIRES_MORTAR = false;

		@Config.Comment("Sleeping cannot skip the night")
		public static boolean DISABLE_PLAYER_NIGHT_SKIP = false;

		@Config.Comment("Beds never set the spawn point")
		public static boolean DISABLE_PLAYER_SPAWN = false;

		/**
		 * At 3, about one break in three drops void fibers.
		 */
		@Config.Comment("Breaking ineris grass drops void fibers 1 in N times")
		public static int DROPS_VOID_FIBERS = 3;

		@Config.Comment("Add the horse armor recipes")
		public static boolean ENABLE_HORSE_ARMOR_RECIPE = true;

		@Config.Comment("Add the obsidian armor recipes")
		public static boolean ENABLE_OBSIDIAN_ARMOR = true;

		@Config.Comment("Add the saddle recipe")
		public static boolean ENABLE_SADDLE_RECIPE = true;

		@Config.Comment("Add the spider web recipe")
		public static boolean ENABLE_SPIDER_WEB_RECIPE = true;

		@Config.Comment("Hide player name tags")
		public static boolean HIDE_PLAYER_NAMES = false;

		/**
		 * Both this and REPLACE_VANILLA_TORCHES are off by default, so the vanilla arrow and torch
		 * recipes stay unless a player opts in.
		 */
		@Config.Comment("Replace the vanilla arrow recipe with the flint arrow")
		public static boolean REPLACE_ARROW_RECIPE = false;

		@Config.Comment("Add the tool recipes that turn blocks into their chiseled forms")
		public static boolean REPLACE_CHISELED_BLOCK_RECIPE = true;

		@Config.Comment("Replace the vanilla armor recipes")
		public static boolean REPLACE_VANILLA_ARMOR_RECIPES = false;

		@Config.Comment("Remove the vanilla torch recipe")
		public static boolean REPLACE_VANILLA_TORCHES = false;

		@Config.Comment("Add the tool recipes that strip bark from logs")
		public static boolean SIMPLE_BARK_RECIPE = true;

		@Config.Comment("Add flint from gravel")
		public static boolean SIMPLE_FLINT_RECIPE = true;

		@Config.Comment("Add hardened stone from stone and obsidian")
		public static boolean SIMPLE_HARDENED_STONE_RECIPE = true;

		@Config.Comment("Add the tool recipes that make stripped logs")
		public static boolean SIMPLE_STRIPPED_RECIPE = true;
	}

	/**
	 * Terrain generation, vanilla vein suppression, Nether changes and portal spread limits.
	 */
	@Config(modid = "primal", category = "worldgen")
	public static class Worldgen {

		/**
		 * All eleven DISABLE_VANILLA switches default to false, which leaves every vanilla ore and
		 * stone vein in place.
		 */
		@Config.Comment("Stop vanilla andesite veins")
		public static boolean DISABLE_VANILLA_ANDESITE = false;

		@Config.Comment("Stop vanilla coal ore veins")
		public static boolean DISABLE_VANILLA_COAL = false;

		@Config.Comment("Stop vanilla diamond ore veins")
		public static boolean DISABLE_VANILLA_DIAMOND = false;

		@Config.Comment("Stop vanilla diorite veins")
		public static boolean DISABLE_VANILLA_DIORITE = false;

		@Config.Comment("Stop vanilla emerald ore veins")
		public static boolean DISABLE_VANILLA_EMERALD = false;

		@Config.Comment("Stop vanilla gold ore veins")
		public static boolean DISABLE_VANILLA_GOLD = false;

		@Config.Comment("Stop vanilla granite veins")
		public static boolean DISABLE_VANILLA_GRANITE = false;

		@Config.Comment("Stop vanilla iron ore veins")
		public static boolean DISABLE_VANILLA_IRON = false;

		@Config.Comment("Stop vanilla lapis ore veins")
		public static boolean DISABLE_VANILLA_LAPIS = false;

		@Config.Comment("Stop vanilla nether quartz ore veins")
		public static boolean DISABLE_VANILLA_QUARTZ = false;

		@Config.Comment("Stop vanilla redstone ore veins")
		public static boolean DISABLE_VANILLA_REDSTONE = false;

		@Config.Comment("Generate the mod's terrain features")
		public static boolean ENABLE_WORLDGEN = true;

		/**
		 * At 0.2, a player touching the grass triggers a bloom with chance 0.05.
		 */
		@Config.Comment("Chance (0 to 1) of ineris grass blooming; a player touching it triggers a bloom at a quarter of this")
		public static double GEN_INERIS_BLOOM_CHANCE = 0.2D;

		@Config.Comment("Generate the overworld features in dimensions of other mods too")
		public static boolean GEN_IN_MOD_DIMENSIONS = false;

		@Config.Comment("Replace the Nether's world provider with the mod's")
		public static boolean OVERRIDE_NETHER = false;

		/**
		 * Empty by default, so by default no block stops nether spread from portals.
		 */
		@Config.Comment("Blocks (registry names) that stop nether spread from portals")
		public static String[] PORTAL_SPREAD_INTERDICTION = new String[]{};
	}
}
