/*
 * Gathers the mod's shared game objects and small helpers behind one class. Nested holders keep
 * the registered blocks, items, fluids and sounds, the block-state properties, the collision
 * boxes, the block predicates and a particle enum. The top-level static methods handle debug
 * logging, random rolls and block-update scheduling. The helpers keep no state between calls, and
 * each roll draws from the calling thread's ThreadLocalRandom, so threads never contend for one
 * generator. Property and box constants are built when their holder class loads, but the other
 * holders' slots are filled from outside, so code should read them only once that setup has run.
 */
package nmd.primal.core.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.core.api.enums.EnumBasicFluid;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.common.fluids.PrimalBucket;

/**
 * Shared constants and small helpers of the mod. The block, item, fluid and sound fields are
 * plain static fields: they stay null until the mod's registration assigns them.
 */
public class PrimalAPI {

	/**
	 * A single log4j logger named "primal", created when PrimalAPI loads and shared by every call
	 * to logger(...). Whether the debug lines it receives are actually written depends on the
	 * logging configuration for that name, not on anything here.
	 */
	private static final Logger LOGGER = LogManager.getLogger("primal");

	/**
	 * Debug logging. The level tells which part of the mod is talking; the parts of the message
	 * are joined with ", ". Everything goes to the debug log.
	 */
	public static void logger(int level, String... msg) {
		// Builds the text as "[" + level + "] " followed by the parts, so logger(2, "kiln", "lit")
		// writes "[2] kiln, lit". With no parts the message is just "[2] ". A null part appears as
		// the word null, and a null array makes String.join throw NullPointerException. Negative
		// levels are not rejected and print as written, e.g. "[-1] ".
		LOGGER.debug("[" + level + "] " + String.join(", ", msg));
	}

	/**
	 * A 1 in chance roll. A chance of 1 or less always passes, so an interval of 0 means every
	 * time.
	 */
	public static boolean randomCheck(int chance) {
		// The || short-circuits, so nextInt is only reached with chances of 2 or more; nextInt
		// throws IllegalArgumentException for a bound of 0 or below, and a bound of 1 could only
		// roll 0. For chance 4, nextInt(4) gives 0, 1, 2 or 3 evenly and only 0 passes, a 25%
		// rate. Chance 100 passes about one call in a hundred. Negative chances fall under the
		// same guard and always pass.
		return chance <= 1 || ThreadLocalRandom.current().nextInt(chance) == 0;
	}

	/**
	 * Passes with the given probability: 0.25F passes a quarter of the time, 0 never, 1 always.
	 */
	public static boolean randomCheck(float chance) {
		// nextFloat returns a value in [0, 1) and the test is a strict less-than. So any chance
		// above 1 passes as surely as 1 does, any negative chance fails like 0, and NaN always
		// fails because every comparison with NaN is false. For 0.25F the draw must land in [0,
		// 0.25).
		return ThreadLocalRandom.current().nextFloat() < chance;
	}

	/**
	 * The double overload of the same test, drawing from nextDouble in [0, 1): 0.1 passes about
	 * one call in ten, 0 or below never, 1 or above always. A double argument such as 0.1 selects
	 * this overload because Java does not narrow double to float when matching overloads. 0.1F
	 * goes to the float version, and a whole number like 5 goes to the int version.
	 */
	public static boolean randomCheck(double chance) {
		return ThreadLocalRandom.current().nextDouble() < chance;
	}

	/**
	 * A 1 in chance roll like randomCheck(int), except that a chance of 0 or less never passes.
	 * A torch with a life span of 0 therefore never goes out.
	 */
	public static boolean randomCheckFail(int chance) {
		// The && guard keeps chances of 0 and below away from nextInt, which would throw for those
		// bounds. Chance 1 calls nextInt(1), which can only return 0, so it always passes; chance
		// 10 passes only when the roll from 0 to 9 is 0. For chances of 2 or more this gives the
		// same odds as randomCheck(int). The two differ only for 0 and below, where this one fails
		// and that one passes.
		return chance > 0 && ThreadLocalRandom.current().nextInt(chance) == 0;
	}

	/**
	 * Schedules a block update at pos. An ISchedule block gives its own delay through
	 * scheduledTicks; any other block uses its tick rate. Unlike ISchedule.scheduleUpdate, the
	 * block's shouldSchedule is not asked.
	 */
	public static void scheduleBlock(World world, BlockPos pos, IBlockState state) {
		// The block is taken from the state argument, not read from the world, so the caller must
		// pass the state meant for pos. A stale state schedules for whatever block it names.
		Block block = state.func_177230_c();
		// The cast runs only after the instanceof test succeeds, so other blocks never reach
		// scheduledTicks. An ISchedule block can vary its delay with position and state, while the
		// fallback depends only on the block and the world.
		int delay = block instanceof ISchedule ? ((ISchedule) block).scheduledTicks(world, pos, state) : block.func_149738_a(world);
		// Whatever delay was chosen is passed on unchanged, with no lower or upper bound applied
		// here. A block that reports 0 or a negative delay hands that value straight to the world.
		world.func_175684_a(pos, block, delay);
	}

	/**
	 * Slots for the mod's blocks. None is final or initialised here, so each field holds null from
	 * class load until outside code assigns it. Reading one earlier, for instance from another
	 * class's static initialiser, gives null without any error at that point. Adding a block means
	 * adding a slot here and assigning it where the others are assigned, since nothing in this
	 * class fills it.
	 */
	public static class Blocks {
		public static Block ACONITE;
		public static Block ADOBE_BRICK;
		public static Block ANCIENT_ICE;
		public static Block ASH_COMMON;
		public static Block ASH_IRONWOOD;
		public static Block ASH_YEW;
		public static Block BARREL;
		public static Block BLUE_STONE;
		public static Block BRICK_FORM;
		public static Block BRICK_MOLD;
		public static Block CALCIFIED_PARAFFIN;
		public static Block CARBONATE_STONE;
		public static Block CARPET_CINERIS;
		public static Block CAULDRON;
		public static Block CINERIS_BLOOM;
		public static Block CINERIS_GRASS;
		public static Block CINISCOTTA_BLOCK;
		public static Block CINIS_BLOCK;
		public static Block COMMON_STONE;
		public static Block CORN_STALK;
		public static Block CORYPHA_STALK;
		public static Block DAUCUS_MURN;
		public static Block DESICCATED_STONE;
		public static Block DEVILS_TONGUE;
		public static Block DRAIN_CARBONATE;
		public static Block DRAIN_CINISCOTTA;
		public static Block DRAIN_FERRO;
		public static Block DRAIN_MUD;
		public static Block DRAIN_NETHERSTONE;
		public static Block DRAIN_NETHER_EARTH;
		public static Block DRAIN_SCHIST_GREEN;
		public static Block DRAIN_SCORIA;
		public static Block DRAIN_STONEBRICK;
		public static Block DRAIN_THATCH;
		public static Block DRYING_RACK;
		public static Block DRY_GRASS;
		public static Block ERODED_END_STONE;
		public static Block FENCE_WOOD;
		public static Block FERRO_STONE;
		public static Block FIRE_PIT;
		public static Block FISH_TRAP;
		public static Block GRATE_ACACIA;
		public static Block GRATE_BIGOAK;
		public static Block GRATE_BIRCH;
		public static Block GRATE_CORYPHA;
		public static Block GRATE_IRONWOOD;
		public static Block GRATE_JUNGLE;
		public static Block GRATE_LACQUER;
		public static Block GRATE_OAK;
		public static Block GRATE_SPRUCE;
		public static Block GRATE_THATCH;
		public static Block HARDENED_STONE;
		public static Block HIBACHI;
		public static Block IGNIS_FATUUS;
		public static Block INANIS_GRASS;
		public static Block INERIS_GRASS;
		public static Block IRON_GLASS;
		public static Block JACK_O_LANTERN;
		public static Block KILN;
		public static Block LADDER_BLOCK_ANDESITE;
		public static Block LADDER_BLOCK_COBBLESTONE;
		public static Block LADDER_BLOCK_COBBLESTONE_MOSSY;
		public static Block LADDER_BLOCK_DIORITE;
		public static Block LADDER_BLOCK_ENDBRICK;
		public static Block LADDER_BLOCK_ENDSTONE;
		public static Block LADDER_BLOCK_GRANITE;
		public static Block LADDER_BLOCK_NETHERBRICK;
		public static Block LADDER_BLOCK_NETHERRACK;
		public static Block LADDER_BLOCK_NETHERSTONE;
		public static Block LADDER_BLOCK_SMOOTHSTONE;
		public static Block LADDER_BLOCK_SMOOTH_ANDESITE;
		public static Block LADDER_BLOCK_SMOOTH_DIORITE;
		public static Block LADDER_BLOCK_SMOOTH_GRANITE;
		public static Block LADDER_BLOCK_STONEBRICK;
		public static Block LADDER_BLOCK_STONEBRICK_CRACKED;
		public static Block LADDER_BLOCK_STONEBRICK_MOSSY;
		public static Block LADDER_OAK;
		public static Block LANTERN_EMPTY;
		public static Block LANTERN_IGNIS;
		public static Block LANTERN_NETHER;
		public static Block LANTERN_REDSTONE;
		public static Block LANTERN_TORCH;
		public static Block LEVER_NETHER;
		public static Block LOAM_BLOCK;
		public static Block LOGS;
		public static Block LOGS_STACKED;
		public static Block LOGS_STRIPPED;
		public static Block METAL_BLOCK;
		public static Block MUD_DRIED;
		public static Block MUD_WET;
		public static Block NETHER_EARTH;
		public static Block NETHER_FARMLAND;
		public static Block NETHER_GROWTH;
		public static Block NETHER_MYCELIUM;
		public static Block NETHER_STONE;
		public static Block NIGHT_STONE;
		public static Block OBSIDIAN_TRANSPARENT;
		public static Block ORE_SALT;
		public static Block ORE_SALT_FLAT;
		public static Block ORTHO_STONE;
		public static Block OVIS_ATRE_WOOL;
		public static Block PITFALL;
		public static Block PLANKS;
		public static Block PORPHYRY_STONE;
		public static Block PURPURITE_STONE;
		public static Block QUERN;
		public static Block RUSHES;
		public static Block SAPLING;
		public static Block SARSEN_STONE;
		public static Block SATETSU;
		public static Block SCHIST_BLUE_STONE;
		public static Block SCHIST_GREEN_STONE;
		public static Block SCORIA_STONE;
		public static Block SHELF_HALF;
		public static Block SINUOUS_WEED;
		public static Block SLAB_CORYPHA;
		public static Block SLAB_GLASS;
		public static Block SLAB_IRONWOOD;
		public static Block SLAB_LACQUER;
		public static Block SLAB_MUD;
		public static Block SLAB_NETHERRACK;
		public static Block SLAB_NETHERSTONE;
		public static Block SLAB_NETHER_EARTH;
		public static Block SLAB_SOUL_GLASS;
		public static Block SLAB_YEW;
		public static Block SLAT_ACACIA;
		public static Block SLAT_BIRCH;
		public static Block SLAT_CORYPHA;
		public static Block SLAT_DARK_OAK;
		public static Block SLAT_IRON;
		public static Block SLAT_IRONWOOD;
		public static Block SLAT_JUNGLE;
		public static Block SLAT_LACQUER;
		public static Block SLAT_OAK;
		public static Block SLAT_SPRUCE;
		public static Block SLAT_YEW;
		public static Block SMELTER;
		public static Block SOUL_GLASS;
		public static Block SOUL_STONE;
		public static Block STAIRS_CARBONATE_STONE;
		public static Block STAIRS_CORYPHA;
		public static Block STAIRS_DIRT;
		public static Block STAIRS_FERRO_STONE;
		public static Block STAIRS_IRONWOOD;
		public static Block STAIRS_LACQUER;
		public static Block STAIRS_MUD;
		public static Block STAIRS_NETHERRACK;
		public static Block STAIRS_NETHER_EARTH;
		public static Block STAIRS_NIGHT_STONE;
		public static Block STORAGE_CRATE;
		public static Block TALL_GRASS;
		public static Block TERRACOTTA_BLOCK;
		public static Block TERRA_BLOCK;
		public static Block THATCH;
		public static Block THATCH_CINERIS;
		public static Block THATCH_WET;
		public static Block THIN_SLAB_ACACIA;
		public static Block THIN_SLAB_BIRCH;
		public static Block THIN_SLAB_CORYPHA;
		public static Block THIN_SLAB_DARK_OAK;
		public static Block THIN_SLAB_GLASS;
		public static Block THIN_SLAB_IRONWOOD;
		public static Block THIN_SLAB_JUNGLE;
		public static Block THIN_SLAB_LACQUER;
		public static Block THIN_SLAB_OAK;
		public static Block THIN_SLAB_SOULGLASS;
		public static Block THIN_SLAB_SPRUCE;
		public static Block THIN_SLAB_THATCH;
		public static Block THIN_SLAB_YEW;
		public static Block TORCH_NETHER;
		public static Block TORCH_WOOD;
		public static Block VALUS_OMNIFERUM;
		public static Block WALL_STONE;
		public static Block WATTLE_ACACIA;
		public static Block WATTLE_BIGOAK;
		public static Block WATTLE_BIRCH;
		public static Block WATTLE_CORYPHA;
		public static Block WATTLE_IRONWOOD;
		public static Block WATTLE_JUNGLE;
		public static Block WATTLE_LACQUER;
		public static Block WATTLE_OAK;
		public static Block WATTLE_SPRUCE;
		public static Block WORKTABLE_SHELF;
		public static Block WORKTABLE_SLAB;
	}

	/**
	 * Item slots, left unassigned here in the same way as Blocks. A reference copied out of a slot
	 * before assignment stays null afterwards, because Java copies the slot's current value. Code
	 * that caches these should do so only after setup.
	 */
	public static class Items {
		public static Item ACONITE_ROOT;
		public static Item ACONITE_SPRIG;
		public static Item ADAMANT_DUST;
		public static Item ADAMANT_INGOT;
		public static Item ADAMANT_NUGGET;
		public static Item ADAMANT_PLATE;
		public static Item ADOBE_BRICK_DRY;
		public static Item ADOBE_BRICK_WET;
		public static Item ALUMINUM_DUST;
		public static Item ALUMINUM_INGOT;
		public static Item ALUMINUM_NUGGET;
		public static Item ALUMINUM_PLATE;
		public static Item ANCIENT_ICE_CHUNK;
		public static Item ARROW_BITUMEN;
		public static Item ARROW_IRONWOOD;
		public static Item ARROW_PARAFFIN;
		public static Item ARROW_QUARTZ;
		public static Item ARROW_TORCH_NETHER;
		public static Item ARROW_TORCH_REDSTONE;
		public static Item ARROW_TORCH_WOOD;
		public static Item ARROW_WATER;
		public static Item ASH_BONE;
		public static Item ASH_WOLF;
		public static Item BARK_ACACIA;
		public static Item BARK_BIRCH;
		public static Item BARK_CORYPHA;
		public static Item BARK_DARK_OAK;
		public static Item BARK_IRONWOOD;
		public static Item BARK_JUNGLE;
		public static Item BARK_OAK;
		public static Item BARK_SPRUCE;
		public static Item BARK_YEW;
		public static Item BARREL_LID_ACACIA;
		public static Item BARREL_LID_BIRCH;
		public static Item BARREL_LID_CORYPHA;
		public static Item BARREL_LID_DARK_OAK;
		public static Item BARREL_LID_IRONWOOD;
		public static Item BARREL_LID_JUNGLE;
		public static Item BARREL_LID_LACQUER;
		public static Item BARREL_LID_OAK;
		public static Item BARREL_LID_SPRUCE;
		public static Item BARREL_LID_YEW;
		public static Item BARREL_TRAP;
		public static Item BITUMIN_CLUMP;
		public static Item BOAT_CORYPHA;
		public static Item BOAT_IRONWOOD;
		public static Item BOAT_LACQUER;
		public static Item BOAT_YEW;
		public static Item BOTTLE_BITUMEN;
		public static Item BOTTLE_PARAFFIN;
		public static Item BRASS_DUST;
		public static Item BRASS_INGOT;
		public static Item BRASS_NUGGET;
		public static Item BRASS_PLATE;
		public static Item BRONZE_DUST;
		public static Item BRONZE_INGOT;
		public static Item BRONZE_NUGGET;
		public static Item BRONZE_PLATE;
		/**
		 * One of three slots in this class typed PrimalBucket rather than Item, along with
		 * BUCKET_CLAY and BUCKET_TERRA. Readers get the bucket type without a cast, and only a
		 * PrimalBucket or a subclass can be stored here. The _MILK and _SOFT slots beside each of
		 * the three are plain Item fields.
		 */
		public static PrimalBucket BUCKET_CINIS;
		public static Item BUCKET_CINIS_MILK;
		public static Item BUCKET_CINIS_SOFT;
		public static PrimalBucket BUCKET_CLAY;
		public static Item BUCKET_CLAY_MILK;
		public static Item BUCKET_CLAY_SOFT;
		public static PrimalBucket BUCKET_TERRA;
		public static Item BUCKET_TERRA_MILK;
		public static Item BUCKET_TERRA_SOFT;
		public static Item CARBONATE_FERRO_SLACK;
		public static Item CARBONATE_SLACK;
		public static Item CHARCOAL_MOTE;
		public static Item CHARCOAL_PURE;
		public static Item CHEESE_RED;
		public static Item CHEESE_WHITE;
		public static Item CHUM;
		public static Item CINERIS_FIBER;
		public static Item CINERIS_ROOT;
		public static Item CINERIS_SEED;
		public static Item CINIS_BRICK_DRY;
		public static Item CINIS_BRICK_WET;
		public static Item CINIS_CLUMP;
		public static Item COPPER_DUST;
		public static Item COPPER_INGOT;
		public static Item COPPER_NUGGET;
		public static Item COPPER_PLATE;
		public static Item COPPER_STRAND;
		public static Item CORN_BREAD;
		public static Item CORN_COB;
		public static Item CORN_COB_COOKED;
		public static Item CORN_GROUND;
		public static Item CORN_SEEDS;
		public static Item CORYPHA_PIN;
		public static Item CORYPHA_SEED;
		public static Item CORYPHA_STICK;
		public static Item CRUDE_IRON_DUST;
		public static Item CRUDE_IRON_INGOT;
		public static Item CRUDE_IRON_NUGGET;
		public static Item CRUDE_IRON_PLATE;
		public static Item DAUB_BASIC;
		public static Item DAUB_BLACK;
		public static Item DAUB_BLUE;
		public static Item DAUB_BROWN;
		public static Item DAUB_CYAN;
		public static Item DAUB_GRAY;
		public static Item DAUB_GREEN;
		public static Item DAUB_LIGHTBLUE;
		public static Item DAUB_LIME;
		public static Item DAUB_MAGENTA;
		public static Item DAUB_ORANGE;
		public static Item DAUB_PINK;
		public static Item DAUB_PURPLE;
		public static Item DAUB_RED;
		public static Item DAUB_SILVER;
		public static Item DAUB_WHITE;
		public static Item DAUB_YELLOW;
		public static Item DAUCUS_MURN_FRONDS;
		public static Item DAUCUS_MURN_ROOT;
		public static Item DAUCUS_MURN_ROOT_COOKED;
		public static Item DAUCUS_MURN_SEEDS;
		public static Item DEVILS_TONGUE_SEPALS;
		public static Item DEVILS_TONGUE_TENDRIL;
		public static Item DIAMOND_HANDSAW;
		public static Item DIAMOND_PLATE;
		public static Item DIRT_STICK;
		public static Item DRY_GRASS_ROOT;
		public static Item DRY_GRASS_SEED;
		public static Item EGG_BOILED;
		public static Item EGG_DEATH;
		public static Item FERMENTED_JUNGLE;
		public static Item FIRE_BOW;
		public static Item FISH_CLOWN_COOKED;
		public static Item FISH_CLOWN_SALTED;
		public static Item FISH_COD_SALTED;
		public static Item FISH_LAVA_CRAWDAD_RAW;
		public static Item FISH_LAVA_CRAWDAD_SALTED;
		public static Item FISH_LAVA_WORM_RAW;
		public static Item FISH_LAVA_WORM_SALTED;
		public static Item FISH_PUFFER_COOKED;
		public static Item FISH_PUFFER_SALTED;
		public static Item FISH_SALMON_SALTED;
		public static Item FLETCHING;
		public static Item FLINT_FLAKE;
		public static Item FLINT_HANDSAW;
		public static Item FLINT_HATCHET;
		public static Item GLASS_STICK;
		public static Item GOGGLES_DARK_LENS;
		public static Item GOLD_DUST;
		public static Item GOLD_PLATE;
		public static Item HIDE_DRIED;
		public static Item HIDE_RAW;
		public static Item HIDE_SALTED;
		public static Item HIDE_TANNED;
		public static Item INANIS_FIBER;
		public static Item INANIS_ROOT;
		public static Item INANIS_SEED;
		public static Item IRONWOOD_STICK;
		public static Item IRON_CLIPPERS;
		public static Item IRON_DUST;
		public static Item IRON_GALLAGHER;
		public static Item IRON_HANDSAW;
		public static Item IRON_MESH;
		public static Item IRON_PIN;
		public static Item IRON_PLATE;
		public static Item IRON_RING;
		public static Item IRON_STRAND;
		public static Item IRON_WORK_BLADE;
		public static Item LACQUER_STICK;
		public static Item LEAD_DUST;
		public static Item LEAD_INGOT;
		public static Item LEAD_NUGGET;
		public static Item LEAD_PLATE;
		public static Item LEATHER_BOILED;
		public static Item LEATHER_STRIP;
		public static Item MEAT_COOKED_BAT;
		public static Item MEAT_COOKED_BEAR;
		public static Item MEAT_COOKED_GATOR;
		public static Item MEAT_COOKED_HORSE;
		public static Item MEAT_COOKED_LLAMA;
		public static Item MEAT_COOKED_OVIS;
		public static Item MEAT_COOKED_PIGMAN;
		public static Item MEAT_COOKED_SHARK;
		public static Item MEAT_COOKED_WOLF;
		public static Item MEAT_RAW_BAT;
		public static Item MEAT_RAW_BEAR;
		public static Item MEAT_RAW_GATOR;
		public static Item MEAT_RAW_HORSE;
		public static Item MEAT_RAW_LLAMA;
		public static Item MEAT_RAW_OVIS;
		public static Item MEAT_RAW_PIGMAN;
		public static Item MEAT_RAW_SHARK;
		public static Item MEAT_RAW_WOLF;
		public static Item MEAT_SALTED_BAT;
		public static Item MEAT_SALTED_BEAR;
		public static Item MEAT_SALTED_GATOR;
		public static Item MEAT_SALTED_HORSE;
		public static Item MEAT_SALTED_LLAMA;
		public static Item MEAT_SALTED_OVIS;
		public static Item MEAT_SALTED_PIGMAN;
		public static Item MEAT_SALTED_SHARK;
		public static Item MEAT_SALTED_WOLF;
		public static Item MORTAR;
		public static Item MUCK;
		public static Item MUCK_MOLTEN;
		public static Item MUD_BRICK_DRY;
		public static Item MUD_BRICK_WET;
		public static Item MUD_CLUMP;
		public static Item MUSHROOM_COOKED;
		public static Item NETHER_CLOTH;
		public static Item NETHER_WART_COOKED;
		public static Item NICKEL_DUST;
		public static Item NICKEL_INGOT;
		public static Item NICKEL_NUGGET;
		public static Item NICKEL_PLATE;
		public static Item OBSIDIAN_BODY;
		public static Item OBSIDIAN_FEET;
		public static Item OBSIDIAN_HEAD;
		public static Item OBSIDIAN_LEGS;
		public static Item OBSIDIAN_LENS;
		public static Item OBSIDIAN_PLATE;
		public static Item OBSIDIAN_SHARD;
		public static Item OVIS_BODY;
		public static Item OVIS_FEET;
		public static Item OVIS_LEGS;
		public static Item OVIS_MILK_BOTTLE;
		public static Item PARAFFIN_CLUMP;
		public static Item PELT_WOLF;
		public static Item PIGMAN_HIDE_DRIED;
		public static Item PIGMAN_HIDE_RAW;
		public static Item PIGMAN_HIDE_SALTED;
		public static Item PIGMAN_HIDE_TANNED;
		public static Item PLANT_CLOTH;
		public static Item PLANT_FIBER;
		public static Item PLATINUM_DUST;
		public static Item PLATINUM_INGOT;
		public static Item PLATINUM_NUGGET;
		public static Item PLATINUM_PLATE;
		public static Item POTATO_BOILED;
		public static Item QUARTZ_CLIPPERS;
		public static Item QUARTZ_VITRIFIED;
		public static Item QUARTZ_VITRIFIED_LENS;
		public static Item ROCK_ANDESITE;
		public static Item ROCK_DIORITE;
		public static Item ROCK_GRANITE;
		public static Item ROCK_NETHERRACK;
		public static Item ROCK_STONE;
		public static Item RUSH_SEEDS;
		public static Item RUSH_SEEDS_COOKED;
		public static Item RUSH_STEMS;
		public static Item SALO;
		public static Item SALT_DUST_FIRE;
		public static Item SEARING_EMBER;
		public static Item SEARING_SPRIG;
		public static Item SHARP_BONE;
		public static Item SHIBUICHI_DUST;
		public static Item SHIBUICHI_INGOT;
		public static Item SHIBUICHI_NUGGET;
		public static Item SHIBUICHI_PLATE;
		public static Item SILVER_DUST;
		public static Item SILVER_INGOT;
		public static Item SILVER_NUGGET;
		public static Item SILVER_PLATE;
		public static Item SINUOUS_RESIN;
		public static Item SINUOUS_SPORE;
		public static Item SINUOUS_TENDRIL;
		public static Item SLAG;
		public static Item SOUL_RESIDUE;
		public static Item STEEL_INGOT;
		public static Item STEEL_NUGGET;
		public static Item STEEL_PLATE;
		public static Item STONE_BASIN;
		public static Item STONE_MALLET;
		public static Item TALLOW;
		public static Item TALL_GRASS_SEEDS;
		public static Item TAMAHAGANE_BLOOM;
		public static Item TAMAHAGANE_DUST;
		public static Item TAMAHAGANE_INGOT;
		public static Item TAMAHAGANE_NUGGET;
		public static Item TAMAHAGANE_PLATE;
		public static Item TERRA_BRICK_DRY;
		public static Item TERRA_BRICK_WET;
		public static Item TERRA_CLUMP;
		public static Item TIN_DUST;
		public static Item TIN_INGOT;
		public static Item TIN_NUGGET;
		public static Item TIN_PLATE;
		public static Item TORCH_NETHER_LIT;
		public static Item VALUS_BREAD;
		public static Item VALUS_FIBER;
		public static Item VALUS_MELON;
		public static Item VALUS_SEED;
		public static Item VALUS_SEPALS;
		public static Item VALUS_STALK_FRESH;
		public static Item VANADIUM_DUST;
		public static Item VANADIUM_INGOT;
		public static Item VANADIUM_NUGGET;
		public static Item VANADIUM_PLATE;
		public static Item VOID_FIBER;
		public static Item VOID_ROOT;
		public static Item VOID_SEED;
		public static Item WAX_RESIDUE;
		public static Item WHEAT_GROUND;
		public static Item WOLF_BODY;
		public static Item WOLF_FEET;
		public static Item WOLF_HEAD;
		public static Item WOLF_HEAD_ITEM;
		public static Item WOLF_LEGS;
		public static Item WOOD_PIN;
		public static Item WOOTZ_DUST;
		public static Item WOOTZ_INGOT;
		public static Item WOOTZ_NUGGET;
		public static Item WOOTZ_PLATE;
		public static Item YEW_ARIL;
		public static Item YEW_SEED;
		public static Item YEW_STICK;
		public static Item ZINC_DUST;
		public static Item ZINC_INGOT;
		public static Item ZINC_NUGGET;
		public static Item ZINC_PLATE;
	}

	/**
	 * Forge Fluid slots, null until assigned elsewhere. Unlike the block and item slots, a value
	 * here is the fluid type itself, not a placed block or a held item.
	 */
	public static class Fluids {
		public static Fluid BITUMEN;
		public static Fluid BITUMEN_BOILING;
		public static Fluid BRINE;
		public static Fluid MAGMA;
		public static Fluid OVIS_ATRE_MILK;
		public static Fluid PARAFFIN;
		public static Fluid RAIN_WATER;
		public static Fluid SMOKE;
		public static Fluid TANNIN;
		public static Fluid URUSHI;
		public static Fluid WASTE;
	}

	/**
	 * SoundEvent slots, also null until assigned. Code that plays one of these before setup would
	 * pass null along to whatever plays it.
	 */
	public static class Sounds {
		public static SoundEvent SOUND_BLOCK_CAULDRON_ADD;
		public static SoundEvent SOUND_BLOCK_CAULDRON_EMPTY;
		public static SoundEvent SOUND_BLOCK_CAULDRON_FILLED;
		public static SoundEvent SOUND_BLOCK_CAULDRON_FINISH;
		public static SoundEvent SOUND_BLOCK_CAULDRON_MATCH;
		public static SoundEvent SOUND_BLOCK_ICE_FREEZE;
		public static SoundEvent SOUND_BLOCK_OOZE;
		public static SoundEvent SOUND_BLOCK_POTTERY_ACTIVE;
		public static SoundEvent SOUND_BLOCK_POTTERY_BREAK;
		public static SoundEvent SOUND_BLOCK_POTTERY_HIT;
		public static SoundEvent SOUND_BLOCK_POTTERY_LID;
		public static SoundEvent SOUND_BLOCK_QUERN_ADD;
		public static SoundEvent SOUND_BLOCK_QUERN_BREAK;
		public static SoundEvent SOUND_BLOCK_QUERN_GRIND;
		public static SoundEvent SOUND_BLOCK_QUERN_HIT;
		public static SoundEvent SOUND_BLOCK_QUERN_JAMMED;
		public static SoundEvent SOUND_BLOCK_QUERN_PLACE;
		public static SoundEvent SOUND_BLOCK_QUERN_RECIPE_COMPLETE;
		public static SoundEvent SOUND_BLOCK_QUERN_TAKE;
		public static SoundEvent SOUND_EFFECT_MAGIC_INHIBIT;
		public static SoundEvent SOUND_ENTITY_OVIS_ANGRY;
		public static SoundEvent SOUND_ENTITY_OVIS_HURT;
		public static SoundEvent SOUND_ENTITY_OVIS_SAY;
		public static SoundEvent SOUND_FLUID_SPLASH;
		public static SoundEvent SOUND_FLUID_SWISH;
		public static SoundEvent SOUND_MISC_PLACEMENT;
		public static SoundEvent SOUND_MISC_STEAM;
	}

	/**
	 * Block-state properties created once when States first loads; because they are final, one
	 * instance of each can be used by several blocks. Each property's name, such as "open" or
	 * "fluid", is the key under which its value appears in a state, so changing the string changes
	 * that key.
	 */
	public static class States {
		/** fill level: ash layers use 1 to 8, the dust bin 0 to 15 */
		public static final PropertyInteger LAYERS = PropertyInteger.func_177719_a("layers", 0, 15);
		/**
		 * A two-valued property, true or false, stored under the name "open".
		 */
		public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
		/**
		 * Also a boolean, but under its own name "covered", so one block can hold both this and
		 * OPEN at the same time with independent values.
		 */
		public static final PropertyBool COVERED = PropertyBool.func_177716_a("covered");
		/**
		 * Allowed values are the EnumBasicFluid constants, WATER and LAVA, under the name "fluid".
		 * Each value is written as the enum's lower-case name, "water" or "lava", which that
		 * enum's func_176610_l returns. Adding a constant to the enum adds a value here.
		 */
		public static final PropertyEnum<EnumBasicFluid> BASIC_FLUID = PropertyEnum.func_177709_a("fluid", EnumBasicFluid.class);
	}

	/**
	 * Shapes in block-local units, where 0 to 1 spans one block on each axis; the constructor
	 * takes minX, minY, minZ, then maxX, maxY, maxZ. Multiplied by 16 the values are pixels:
	 * 0.0625 is 1/16, 0.125 is 2/16, 0.3125 is 5/16 and 0.6875 is 11/16. Being static final, each
	 * box is built once and the same instance is handed to every reader.
	 */
	public static class Bounds {
		/**
		 * Min and max coincide at the origin on every axis, so this box encloses no volume.
		 */
		public static final AxisAlignedBB AABB_EMPTY = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		/**
		 * X and Z from 0.3 to 0.7 give a centred square 0.4 wide, and the box rises to 0.6 of a
		 * block.
		 */
		public static final AxisAlignedBB AABB_BUSH = new AxisAlignedBB(0.3D, 0.0D, 0.3D, 0.7D, 0.6D, 0.7D);
		/**
		 * Inset 0.1 from each side, so 0.8 wide and 0.8 tall, twice AABB_BUSH's 0.4 width.
		 */
		public static final AxisAlignedBB AABB_BUSH_LARGE = new AxisAlignedBB(0.1D, 0.0D, 0.1D, 0.9D, 0.8D, 0.9D);
		/**
		 * The lower half of the block: Y 0 to 0.5 over the full 1 by 1 footprint.
		 */
		public static final AxisAlignedBB AABB_SLAB_BOTTOM = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
		/**
		 * The upper half, Y 0.5 to 1. Together with AABB_SLAB_BOTTOM it fills the block, the two
		 * meeting at Y 0.5.
		 */
		public static final AxisAlignedBB AABB_SLAB_TOP = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
		/**
		 * 5/16 to 11/16 on X and Z gives a centred column 6/16 wide. Y from 2/16 to 14/16 lifts it
		 * 2/16 off the floor and stops it 2/16 short of the top.
		 */
		public static final AxisAlignedBB AABB_LANTERN = new AxisAlignedBB(0.3125D, 0.125D, 0.3125D, 0.6875D, 0.875D, 0.6875D);
		/**
		 * Same 6/16 footprint and 12/16 height as AABB_LANTERN, but shifted down by 2/16 so it
		 * starts at the floor and ends at 12/16.
		 */
		public static final AxisAlignedBB AABB_LANTERN_UP = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.75D, 0.6875D);
		/**
		 * Inset 1/16 on every side, so 14/16 across, and only 4/16 tall.
		 */
		public static final AxisAlignedBB AABB_BRICK_MOLD = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.25D, 0.9375D);
		/**
		 * Same 1/16 inset and 14/16 footprint as AABB_BRICK_MOLD, but 11/16 tall.
		 */
		public static final AxisAlignedBB AABB_HIBACHI = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.6875D, 0.9375D);
		/**
		 * Inset 2/16 on every side, so 12/16 across, and 14/16 tall.
		 */
		public static final AxisAlignedBB AABB_SMELTER = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.875D, 0.875D);
		/**
		 * The 14/16 footprint of AABB_HIBACHI combined with the 14/16 height of AABB_SMELTER.
		 */
		public static final AxisAlignedBB AABB_FISH_TRAP = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.875D, 0.9375D);
		/**
		 * The 12/16 footprint of AABB_SMELTER carried up the full block height.
		 */
		public static final AxisAlignedBB AABB_BARREL = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);
	}

	/**
	 * Shared block predicates, built from the config and the block fields by BlockHelper.postInit.
	 * The collections only gather entries until their predicate is built.
	 */
	public static class Predicates {
		/**
		 * Each slot stays null until assigned, so calling apply on one before then throws
		 * NullPointerException. As Guava predicates they take a block state and return true or
		 * false, and only the assigned predicate decides which states match.
		 */
		public static Predicate<IBlockState> CHARCOAL_PIT_INSULATION;
		public static Predicate<IBlockState> STABILIZING_BLOCKS;
		public static Predicate<IBlockState> INVASIVE_SPREAD_INTERDICTION;
		public static Predicate<IBlockState> INVASIVE_SPREAD_RESISTANT;
		public static Predicate<IBlockState> PORTAL_SPREAD_INTERDICTION;
		public static Predicate<IBlockState> SPREAD_NETHER_GROWTH;
		public static Predicate<IBlockState> SPREAD_NETHER_MYCELIUM;
		public static Predicate<IBlockState> SPREAD_STONE_DESICCATED;
		public static Predicate<IBlockState> SPREAD_MUD;
		public static Predicate<IBlockState> SOIL_NETHER_FARMING;
		public static Predicate<IBlockState> SOIL_NETHER_COMMON;
		public static Predicate<IBlockState> SOIL_SURFACE_COMMON;
		public static Predicate<IBlockState> SOIL_DIRT;
		public static Predicate<IBlockState> SOFT_FALL_BLOCKS;
		public static Predicate<IBlockState> FURNACE;
		public static Predicate<IBlockState> LOOTING_2_BLOCKS;
		public static Predicate<IBlockState> LOOTING_3_BLOCKS;
		public static Predicate<IBlockState> COOLING_SOURCE;
		public static Predicate<IBlockState> FIRE_HEAT_SOURCE;
		public static Predicate<IBlockState> TELEPORT_INTERDICTION;
		public static Predicate<IBlockState> DESPAWN_INTERDICTION;

		/**
		 * The list references are final, but the lists themselves are ordinary ArrayLists that can
		 * be added to, removed from or cleared. Duplicates are kept and entries stay in insertion
		 * order. This list holds Materials, while the two below hold Blocks.
		 */
		public static final List<Material> FIRE_HEAT_SOURCE_MATERIALS = new ArrayList<Material>();
		public static final List<Block> TELEPORT_INTERDICTION_BLOCKS = new ArrayList<Block>();
		public static final List<Block> DESPAWN_INTERDICTION_BLOCKS = new ArrayList<Block>();
	}

	/**
	 * Particle kinds as plain constants with no fields. ordinal() follows declaration order, from
	 * 0 for ROCK through 7 for IGNIS, so inserting or reordering a constant shifts the ordinal of
	 * every constant after it.
	 */
	public enum Particles {
		ROCK,
		MUD,
		MUCK,
		MUCK_MOLTEN,
		SLAG,
		ANCIENT_ICE,
		WATER,
		IGNIS
	}
}
