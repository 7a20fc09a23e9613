/*
 * Registers the mod's items when Forge opens the item registry, and stores each one in its
 * PrimalAPI.Items field. It then gives an item block to each block in PrimalCore.BLOCKS that has
 * none. After that it fills the ore dictionary in three passes: metal forms named from
 * PrimalAPI.Items field names, a fixed table of items, blocks and stacks, and prefix rules that
 * read the PrimalAPI.Items and PrimalAPI.Blocks fields by reflection. The reflection passes read
 * the fields, so they run only after every assignment above them. Block fields must already be set
 * by then, and null ones are passed over. Every named item goes through register, which names and
 * registers it in one step.
 */
package nmd.primal.core.common.init;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.api.interfaces.types.ITypeLogs;
import nmd.primal.core.api.interfaces.types.ITypeLogsAll;
import nmd.primal.core.api.interfaces.types.ITypePlanks;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.TypedBlock;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.fluids.PrimalBucket;
import nmd.primal.core.common.items.foods.BottleDrink;
import nmd.primal.core.common.compat.vanilla.VanillaTorchItem;
import nmd.primal.core.common.items.projectiles.Arrow;
import nmd.primal.core.common.items.projectiles.BottleSplash;
import nmd.primal.core.common.items.block.PrimalItemBlock;
import nmd.primal.core.common.items.PlantableFiber;
import nmd.primal.core.common.items.foods.Seeds;
import nmd.primal.core.common.items.tools.HandClipper;
import nmd.primal.core.common.items.tools.Gallagher;
import nmd.primal.core.common.items.tools.WorkBlade;
import nmd.primal.core.common.items.tools.WorkMallet;
import nmd.primal.core.common.items.CraftingItem;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

/**
 * Registers the mod's items and fills the PrimalAPI.Items fields with them. Blocks that were given
 * no item form of their own get a PrimalItemBlock.
 */
@Mod.EventBusSubscriber
public final class ModItems {

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		PrimalCore.LOGGER.info("Register Items");
		// Every item below goes into this one registry. register returns the same object, so each
		// PrimalAPI.Items field holds the exact instance the registry holds.
		IForgeRegistry<Item> registry = event.getRegistry();

		/** materials, food and crafting items */
		PrimalAPI.Items.ADAMANT_DUST = register(registry, new Item(), "adamant_dust");
		// Each line names the item after its field in lower case, e.g. ADAMANT_INGOT as
		// "adamant_ingot". The field name itself matters too, because the ore dictionary loop
		// reads it and turns ADAMANT_INGOT into ingotAdamant.
		PrimalAPI.Items.ADAMANT_INGOT = register(registry, new Item(), "adamant_ingot");
		PrimalAPI.Items.ADAMANT_NUGGET = register(registry, new Item(), "adamant_nugget");
		PrimalAPI.Items.ADAMANT_PLATE = register(registry, new Item(), "adamant_plate");
		// ADOBE_BRICK_DRY and ADOBE_BRICK_WET end in none of nugget, ingot, dust or plate, and the
		// table has no row for them, so they get no ore name.
		PrimalAPI.Items.ADOBE_BRICK_DRY = register(registry, new Item(), "adobe_brick_dry");
		PrimalAPI.Items.ADOBE_BRICK_WET = register(registry, new Item(), "adobe_brick_wet");
		PrimalAPI.Items.ALUMINUM_DUST = register(registry, new Item(), "aluminum_dust");
		PrimalAPI.Items.ALUMINUM_INGOT = register(registry, new Item(), "aluminum_ingot");
		PrimalAPI.Items.ALUMINUM_NUGGET = register(registry, new Item(), "aluminum_nugget");
		PrimalAPI.Items.ALUMINUM_PLATE = register(registry, new Item(), "aluminum_plate");
		PrimalAPI.Items.ANCIENT_ICE_CHUNK = register(registry, new Item(), "ancient_ice_chunk");
		PrimalAPI.Items.ASH_BONE = register(registry, new Item(), "ash_bone");
		PrimalAPI.Items.ASH_WOLF = register(registry, new Item(), "ash_wolf");
		// Every BARK_ field gets the shared name barkWood from the prefix loop in
		// registerOreNames, so a recipe asking for barkWood takes any of these nine barks.
		PrimalAPI.Items.BARK_ACACIA = register(registry, new Item(), "bark_acacia");
		PrimalAPI.Items.BARK_BIRCH = register(registry, new Item(), "bark_birch");
		PrimalAPI.Items.BARK_CORYPHA = register(registry, new Item(), "bark_corypha");
		PrimalAPI.Items.BARK_DARK_OAK = register(registry, new Item(), "bark_dark_oak");
		PrimalAPI.Items.BARK_IRONWOOD = register(registry, new Item(), "bark_ironwood");
		PrimalAPI.Items.BARK_JUNGLE = register(registry, new Item(), "bark_jungle");
		PrimalAPI.Items.BARK_OAK = register(registry, new Item(), "bark_oak");
		PrimalAPI.Items.BARK_SPRUCE = register(registry, new Item(), "bark_spruce");
		PrimalAPI.Items.BARK_YEW = register(registry, new Item(), "bark_yew");
		// All ten BARREL_LID_ fields, lacquer included, share the name lidBarrel through the
		// prefix loop.
		PrimalAPI.Items.BARREL_LID_ACACIA = register(registry, new Item(), "barrel_lid_acacia");
		PrimalAPI.Items.BARREL_LID_BIRCH = register(registry, new Item(), "barrel_lid_birch");
		PrimalAPI.Items.BARREL_LID_CORYPHA = register(registry, new Item(), "barrel_lid_corypha");
		PrimalAPI.Items.BARREL_LID_DARK_OAK = register(registry, new Item(), "barrel_lid_dark_oak");
		PrimalAPI.Items.BARREL_LID_IRONWOOD = register(registry, new Item(), "barrel_lid_ironwood");
		PrimalAPI.Items.BARREL_LID_JUNGLE = register(registry, new Item(), "barrel_lid_jungle");
		PrimalAPI.Items.BARREL_LID_LACQUER = register(registry, new Item(), "barrel_lid_lacquer");
		PrimalAPI.Items.BARREL_LID_OAK = register(registry, new Item(), "barrel_lid_oak");
		PrimalAPI.Items.BARREL_LID_SPRUCE = register(registry, new Item(), "barrel_lid_spruce");
		PrimalAPI.Items.BARREL_LID_YEW = register(registry, new Item(), "barrel_lid_yew");
		// BARREL_TRAP starts with BARREL_ but not with BARREL_LID_, so it gets no lidBarrel name.
		PrimalAPI.Items.BARREL_TRAP = register(registry, new Item(), "barrel_trap");
		// The table in registerOreNames names this clumpBitumin, spelled the way the field is.
		PrimalAPI.Items.BITUMIN_CLUMP = register(registry, new Item(), "bitumin_clump");
		PrimalAPI.Items.BOAT_CORYPHA = register(registry, new Item(), "boat_corypha");
		PrimalAPI.Items.BOAT_IRONWOOD = register(registry, new Item(), "boat_ironwood");
		PrimalAPI.Items.BOAT_LACQUER = register(registry, new Item(), "boat_lacquer");
		PrimalAPI.Items.BOAT_YEW = register(registry, new Item(), "boat_yew");
		PrimalAPI.Items.BRASS_DUST = register(registry, new Item(), "brass_dust");
		PrimalAPI.Items.BRASS_INGOT = register(registry, new Item(), "brass_ingot");
		PrimalAPI.Items.BRASS_NUGGET = register(registry, new Item(), "brass_nugget");
		PrimalAPI.Items.BRASS_PLATE = register(registry, new Item(), "brass_plate");
		PrimalAPI.Items.BRONZE_DUST = register(registry, new Item(), "bronze_dust");
		PrimalAPI.Items.BRONZE_INGOT = register(registry, new Item(), "bronze_ingot");
		PrimalAPI.Items.BRONZE_NUGGET = register(registry, new Item(), "bronze_nugget");
		PrimalAPI.Items.BRONZE_PLATE = register(registry, new Item(), "bronze_plate");
		// CARBONATE_SLACK gets slackLime from the table. CARBONATE_FERRO_SLACK has no row there
		// and gets no ore name.
		PrimalAPI.Items.CARBONATE_FERRO_SLACK = register(registry, new Item(), "carbonate_ferro_slack");
		PrimalAPI.Items.CARBONATE_SLACK = register(registry, new Item(), "carbonate_slack");
		// Both charcoal items get their own names, charcoalMote and charcoalPure, from the table.
		// The table's plain charcoal row is a separate vanilla stack at metadata 1.
		PrimalAPI.Items.CHARCOAL_MOTE = register(registry, new Item(), "charcoal_mote");
		PrimalAPI.Items.CHARCOAL_PURE = register(registry, new Item(), "charcoal_pure");
		PrimalAPI.Items.CHEESE_RED = register(registry, new Item(), "cheese_red");
		PrimalAPI.Items.CHEESE_WHITE = register(registry, new Item(), "cheese_white");
		PrimalAPI.Items.CHUM = register(registry, new Item(), "chum");
		PrimalAPI.Items.CINIS_BRICK_DRY = register(registry, new Item(), "cinis_brick_dry");
		PrimalAPI.Items.CINIS_BRICK_WET = register(registry, new Item(), "cinis_brick_wet");
		PrimalAPI.Items.CINIS_CLUMP = register(registry, new Item(), "cinis_clump");
		PrimalAPI.Items.COPPER_DUST = register(registry, new Item(), "copper_dust");
		PrimalAPI.Items.COPPER_INGOT = register(registry, new Item(), "copper_ingot");
		PrimalAPI.Items.COPPER_NUGGET = register(registry, new Item(), "copper_nugget");
		PrimalAPI.Items.COPPER_PLATE = register(registry, new Item(), "copper_plate");
		// COPPER_STRAND ends in strand, so the metal loop skips it. IRON_STRAND gets strandIron
		// from the table, but this one has no row.
		PrimalAPI.Items.COPPER_STRAND = register(registry, new Item(), "copper_strand");
		PrimalAPI.Items.CORN_BREAD = register(registry, new Item(), "corn_bread");
		PrimalAPI.Items.CORN_COB = register(registry, new Item(), "corn_cob");
		PrimalAPI.Items.CORN_COB_COOKED = register(registry, new Item(), "corn_cob_cooked");
		PrimalAPI.Items.CORN_GROUND = register(registry, new Item(), "corn_ground");
		PrimalAPI.Items.CORYPHA_PIN = register(registry, new Item(), "corypha_pin");
		PrimalAPI.Items.CORYPHA_STICK = register(registry, new Item(), "corypha_stick");
		// Metals with several words join them: CRUDE_IRON_DUST splits into crude, iron and dust,
		// and becomes dustCrudeIron.
		PrimalAPI.Items.CRUDE_IRON_DUST = register(registry, new Item(), "crude_iron_dust");
		PrimalAPI.Items.CRUDE_IRON_INGOT = register(registry, new Item(), "crude_iron_ingot");
		PrimalAPI.Items.CRUDE_IRON_NUGGET = register(registry, new Item(), "crude_iron_nugget");
		PrimalAPI.Items.CRUDE_IRON_PLATE = register(registry, new Item(), "crude_iron_plate");
		// Of the seventeen DAUB_ items, only DAUB_WHITE gets an ore name, clumpDaubWhite, from the
		// table.
		PrimalAPI.Items.DAUB_BASIC = register(registry, new Item(), "daub_basic");
		PrimalAPI.Items.DAUB_BLACK = register(registry, new Item(), "daub_black");
		PrimalAPI.Items.DAUB_BLUE = register(registry, new Item(), "daub_blue");
		PrimalAPI.Items.DAUB_BROWN = register(registry, new Item(), "daub_brown");
		PrimalAPI.Items.DAUB_CYAN = register(registry, new Item(), "daub_cyan");
		PrimalAPI.Items.DAUB_GRAY = register(registry, new Item(), "daub_gray");
		PrimalAPI.Items.DAUB_GREEN = register(registry, new Item(), "daub_green");
		PrimalAPI.Items.DAUB_LIGHTBLUE = register(registry, new Item(), "daub_lightblue");
		PrimalAPI.Items.DAUB_LIME = register(registry, new Item(), "daub_lime");
		PrimalAPI.Items.DAUB_MAGENTA = register(registry, new Item(), "daub_magenta");
		PrimalAPI.Items.DAUB_ORANGE = register(registry, new Item(), "daub_orange");
		PrimalAPI.Items.DAUB_PINK = register(registry, new Item(), "daub_pink");
		PrimalAPI.Items.DAUB_PURPLE = register(registry, new Item(), "daub_purple");
		PrimalAPI.Items.DAUB_RED = register(registry, new Item(), "daub_red");
		PrimalAPI.Items.DAUB_SILVER = register(registry, new Item(), "daub_silver");
		PrimalAPI.Items.DAUB_WHITE = register(registry, new Item(), "daub_white");
		PrimalAPI.Items.DAUB_YELLOW = register(registry, new Item(), "daub_yellow");
		PrimalAPI.Items.DAUCUS_MURN_FRONDS = register(registry, new Item(), "daucus_murn_fronds");
		PrimalAPI.Items.DAUCUS_MURN_ROOT = register(registry, new Item(), "daucus_murn_root");
		PrimalAPI.Items.DAUCUS_MURN_ROOT_COOKED = register(registry, new Item(), "daucus_murn_root_cooked");
		PrimalAPI.Items.DEVILS_TONGUE_SEPALS = register(registry, new Item(), "devils_tongue_sepals");
		// DIAMOND_PLATE ends in plate, so it is named plateDiamond even though this method
		// registers no diamond ingot, nugget or dust.
		PrimalAPI.Items.DIAMOND_PLATE = register(registry, new Item(), "diamond_plate");
		PrimalAPI.Items.DIRT_STICK = register(registry, new Item(), "dirt_stick");
		PrimalAPI.Items.EGG_BOILED = register(registry, new Item(), "egg_boiled");
		PrimalAPI.Items.EGG_DEATH = register(registry, new Item(), "egg_death");
		PrimalAPI.Items.FERMENTED_JUNGLE = register(registry, new Item(), "fermented_jungle");
		PrimalAPI.Items.FIRE_BOW = register(registry, new Item(), "fire_bow");
		PrimalAPI.Items.FISH_CLOWN_COOKED = register(registry, new Item(), "fish_clown_cooked");
		PrimalAPI.Items.FISH_CLOWN_SALTED = register(registry, new Item(), "fish_clown_salted");
		PrimalAPI.Items.FISH_COD_SALTED = register(registry, new Item(), "fish_cod_salted");
		PrimalAPI.Items.FISH_LAVA_CRAWDAD_RAW = register(registry, new Item(), "fish_lava_crawdad_raw");
		PrimalAPI.Items.FISH_LAVA_CRAWDAD_SALTED = register(registry, new Item(), "fish_lava_crawdad_salted");
		PrimalAPI.Items.FISH_LAVA_WORM_RAW = register(registry, new Item(), "fish_lava_worm_raw");
		PrimalAPI.Items.FISH_LAVA_WORM_SALTED = register(registry, new Item(), "fish_lava_worm_salted");
		PrimalAPI.Items.FISH_PUFFER_COOKED = register(registry, new Item(), "fish_puffer_cooked");
		PrimalAPI.Items.FISH_PUFFER_SALTED = register(registry, new Item(), "fish_puffer_salted");
		PrimalAPI.Items.FISH_SALMON_SALTED = register(registry, new Item(), "fish_salmon_salted");
		PrimalAPI.Items.FLETCHING = register(registry, new Item(), "fletching");
		PrimalAPI.Items.FLINT_FLAKE = register(registry, new Item(), "flint_flake");
		PrimalAPI.Items.GLASS_STICK = register(registry, new Item(), "glass_stick");
		PrimalAPI.Items.GOGGLES_DARK_LENS = register(registry, new Item(), "goggles_dark_lens");
		// GOLD_DUST and GOLD_PLATE become dustGold and plateGold. No gold ingot or nugget is
		// registered here.
		PrimalAPI.Items.GOLD_DUST = register(registry, new Item(), "gold_dust");
		PrimalAPI.Items.GOLD_PLATE = register(registry, new Item(), "gold_plate");
		// The table gives the raw hides, animal and pigman alike, the names hide and hideRaw. The
		// dried, salted and tanned ones get only hide.
		PrimalAPI.Items.HIDE_DRIED = register(registry, new Item(), "hide_dried");
		PrimalAPI.Items.HIDE_RAW = register(registry, new Item(), "hide_raw");
		PrimalAPI.Items.HIDE_SALTED = register(registry, new Item(), "hide_salted");
		PrimalAPI.Items.HIDE_TANNED = register(registry, new Item(), "hide_tanned");
		PrimalAPI.Items.IRONWOOD_STICK = register(registry, new Item(), "ironwood_stick");
		// IRON_DUST and IRON_PLATE become dustIron and plateIron. IRON_MESH, IRON_PIN, IRON_RING
		// and IRON_STRAND end in other words, so they depend on table rows: pinMetal, ringIron and
		// strandIron, while the mesh has none.
		PrimalAPI.Items.IRON_DUST = register(registry, new Item(), "iron_dust");
		PrimalAPI.Items.IRON_MESH = register(registry, new Item(), "iron_mesh");
		PrimalAPI.Items.IRON_PIN = register(registry, new Item(), "iron_pin");
		PrimalAPI.Items.IRON_PLATE = register(registry, new Item(), "iron_plate");
		PrimalAPI.Items.IRON_RING = register(registry, new Item(), "iron_ring");
		PrimalAPI.Items.IRON_STRAND = register(registry, new Item(), "iron_strand");
		PrimalAPI.Items.LACQUER_STICK = register(registry, new Item(), "lacquer_stick");
		PrimalAPI.Items.LEAD_DUST = register(registry, new Item(), "lead_dust");
		PrimalAPI.Items.LEAD_INGOT = register(registry, new Item(), "lead_ingot");
		PrimalAPI.Items.LEAD_NUGGET = register(registry, new Item(), "lead_nugget");
		PrimalAPI.Items.LEAD_PLATE = register(registry, new Item(), "lead_plate");
		PrimalAPI.Items.LEATHER_BOILED = register(registry, new Item(), "leather_boiled");
		PrimalAPI.Items.LEATHER_STRIP = register(registry, new Item(), "leather_strip");
		PrimalAPI.Items.MEAT_COOKED_BAT = register(registry, new Item(), "meat_cooked_bat");
		PrimalAPI.Items.MEAT_COOKED_BEAR = register(registry, new Item(), "meat_cooked_bear");
		PrimalAPI.Items.MEAT_COOKED_GATOR = register(registry, new Item(), "meat_cooked_gator");
		PrimalAPI.Items.MEAT_COOKED_HORSE = register(registry, new Item(), "meat_cooked_horse");
		PrimalAPI.Items.MEAT_COOKED_LLAMA = register(registry, new Item(), "meat_cooked_llama");
		PrimalAPI.Items.MEAT_COOKED_OVIS = register(registry, new Item(), "meat_cooked_ovis");
		PrimalAPI.Items.MEAT_COOKED_PIGMAN = register(registry, new Item(), "meat_cooked_pigman");
		PrimalAPI.Items.MEAT_COOKED_SHARK = register(registry, new Item(), "meat_cooked_shark");
		PrimalAPI.Items.MEAT_COOKED_WOLF = register(registry, new Item(), "meat_cooked_wolf");
		PrimalAPI.Items.MEAT_RAW_BAT = register(registry, new Item(), "meat_raw_bat");
		PrimalAPI.Items.MEAT_RAW_BEAR = register(registry, new Item(), "meat_raw_bear");
		PrimalAPI.Items.MEAT_RAW_GATOR = register(registry, new Item(), "meat_raw_gator");
		PrimalAPI.Items.MEAT_RAW_HORSE = register(registry, new Item(), "meat_raw_horse");
		PrimalAPI.Items.MEAT_RAW_LLAMA = register(registry, new Item(), "meat_raw_llama");
		PrimalAPI.Items.MEAT_RAW_OVIS = register(registry, new Item(), "meat_raw_ovis");
		PrimalAPI.Items.MEAT_RAW_PIGMAN = register(registry, new Item(), "meat_raw_pigman");
		PrimalAPI.Items.MEAT_RAW_SHARK = register(registry, new Item(), "meat_raw_shark");
		PrimalAPI.Items.MEAT_RAW_WOLF = register(registry, new Item(), "meat_raw_wolf");
		PrimalAPI.Items.MEAT_SALTED_BAT = register(registry, new Item(), "meat_salted_bat");
		PrimalAPI.Items.MEAT_SALTED_BEAR = register(registry, new Item(), "meat_salted_bear");
		PrimalAPI.Items.MEAT_SALTED_GATOR = register(registry, new Item(), "meat_salted_gator");
		PrimalAPI.Items.MEAT_SALTED_HORSE = register(registry, new Item(), "meat_salted_horse");
		PrimalAPI.Items.MEAT_SALTED_LLAMA = register(registry, new Item(), "meat_salted_llama");
		PrimalAPI.Items.MEAT_SALTED_OVIS = register(registry, new Item(), "meat_salted_ovis");
		PrimalAPI.Items.MEAT_SALTED_PIGMAN = register(registry, new Item(), "meat_salted_pigman");
		PrimalAPI.Items.MEAT_SALTED_SHARK = register(registry, new Item(), "meat_salted_shark");
		PrimalAPI.Items.MEAT_SALTED_WOLF = register(registry, new Item(), "meat_salted_wolf");
		PrimalAPI.Items.MORTAR = register(registry, new Item(), "mortar");
		PrimalAPI.Items.MUCK = register(registry, new Item(), "muck");
		PrimalAPI.Items.MUCK_MOLTEN = register(registry, new Item(), "muck_molten");
		PrimalAPI.Items.MUD_BRICK_DRY = register(registry, new Item(), "mud_brick_dry");
		PrimalAPI.Items.MUD_BRICK_WET = register(registry, new Item(), "mud_brick_wet");
		PrimalAPI.Items.MUD_CLUMP = register(registry, new Item(), "mud_clump");
		PrimalAPI.Items.MUSHROOM_COOKED = register(registry, new Item(), "mushroom_cooked");
		PrimalAPI.Items.NETHER_CLOTH = register(registry, new Item(), "nether_cloth");
		PrimalAPI.Items.NETHER_WART_COOKED = register(registry, new Item(), "nether_wart_cooked");
		PrimalAPI.Items.NICKEL_DUST = register(registry, new Item(), "nickel_dust");
		PrimalAPI.Items.NICKEL_INGOT = register(registry, new Item(), "nickel_ingot");
		PrimalAPI.Items.NICKEL_NUGGET = register(registry, new Item(), "nickel_nugget");
		PrimalAPI.Items.NICKEL_PLATE = register(registry, new Item(), "nickel_plate");
		PrimalAPI.Items.OBSIDIAN_BODY = register(registry, new Item(), "obsidian_body");
		PrimalAPI.Items.OBSIDIAN_FEET = register(registry, new Item(), "obsidian_feet");
		PrimalAPI.Items.OBSIDIAN_HEAD = register(registry, new Item(), "obsidian_head");
		PrimalAPI.Items.OBSIDIAN_LEGS = register(registry, new Item(), "obsidian_legs");
		PrimalAPI.Items.OBSIDIAN_LENS = register(registry, new Item(), "obsidian_lens");
		PrimalAPI.Items.OBSIDIAN_PLATE = register(registry, new Item(), "obsidian_plate");
		PrimalAPI.Items.OBSIDIAN_SHARD = register(registry, new Item(), "obsidian_shard");
		PrimalAPI.Items.OVIS_BODY = register(registry, new Item(), "ovis_body");
		PrimalAPI.Items.OVIS_FEET = register(registry, new Item(), "ovis_feet");
		PrimalAPI.Items.OVIS_LEGS = register(registry, new Item(), "ovis_legs");
		PrimalAPI.Items.PARAFFIN_CLUMP = register(registry, new Item(), "paraffin_clump");
		PrimalAPI.Items.PELT_WOLF = register(registry, new Item(), "pelt_wolf");
		PrimalAPI.Items.PIGMAN_HIDE_DRIED = register(registry, new Item(), "pigman_hide_dried");
		PrimalAPI.Items.PIGMAN_HIDE_RAW = register(registry, new Item(), "pigman_hide_raw");
		PrimalAPI.Items.PIGMAN_HIDE_SALTED = register(registry, new Item(), "pigman_hide_salted");
		PrimalAPI.Items.PIGMAN_HIDE_TANNED = register(registry, new Item(), "pigman_hide_tanned");
		PrimalAPI.Items.PLANT_CLOTH = register(registry, new Item(), "plant_cloth");
		PrimalAPI.Items.PLANT_FIBER = register(registry, new Item(), "plant_fiber");
		PrimalAPI.Items.PLATINUM_DUST = register(registry, new Item(), "platinum_dust");
		PrimalAPI.Items.PLATINUM_INGOT = register(registry, new Item(), "platinum_ingot");
		PrimalAPI.Items.PLATINUM_NUGGET = register(registry, new Item(), "platinum_nugget");
		PrimalAPI.Items.PLATINUM_PLATE = register(registry, new Item(), "platinum_plate");
		PrimalAPI.Items.POTATO_BOILED = register(registry, new Item(), "potato_boiled");
		PrimalAPI.Items.QUARTZ_VITRIFIED = register(registry, new Item(), "quartz_vitrified");
		PrimalAPI.Items.QUARTZ_VITRIFIED_LENS = register(registry, new Item(), "quartz_vitrified_lens");
		// The ROCK_ prefix loop gives each of these both rock and rock plus the rest of the name,
		// e.g. ROCK_NETHERRACK as rockNetherrack.
		PrimalAPI.Items.ROCK_ANDESITE = register(registry, new Item(), "rock_andesite");
		PrimalAPI.Items.ROCK_DIORITE = register(registry, new Item(), "rock_diorite");
		PrimalAPI.Items.ROCK_GRANITE = register(registry, new Item(), "rock_granite");
		PrimalAPI.Items.ROCK_NETHERRACK = register(registry, new Item(), "rock_netherrack");
		PrimalAPI.Items.ROCK_STONE = register(registry, new Item(), "rock_stone");
		PrimalAPI.Items.RUSH_SEEDS_COOKED = register(registry, new Item(), "rush_seeds_cooked");
		PrimalAPI.Items.RUSH_STEMS = register(registry, new Item(), "rush_stems");
		PrimalAPI.Items.SALO = register(registry, new Item(), "salo");
		// SALT_DUST_FIRE ends in fire, not dust, so the metal loop skips it. The table gives it
		// dustSaltFire and saltSpecial.
		PrimalAPI.Items.SALT_DUST_FIRE = register(registry, new Item(), "salt_dust_fire");
		PrimalAPI.Items.SEARING_SPRIG = register(registry, new Item(), "searing_sprig");
		PrimalAPI.Items.SHARP_BONE = register(registry, new Item(), "sharp_bone");
		PrimalAPI.Items.SHIBUICHI_DUST = register(registry, new Item(), "shibuichi_dust");
		PrimalAPI.Items.SHIBUICHI_INGOT = register(registry, new Item(), "shibuichi_ingot");
		PrimalAPI.Items.SHIBUICHI_NUGGET = register(registry, new Item(), "shibuichi_nugget");
		PrimalAPI.Items.SHIBUICHI_PLATE = register(registry, new Item(), "shibuichi_plate");
		PrimalAPI.Items.SILVER_DUST = register(registry, new Item(), "silver_dust");
		PrimalAPI.Items.SILVER_INGOT = register(registry, new Item(), "silver_ingot");
		PrimalAPI.Items.SILVER_NUGGET = register(registry, new Item(), "silver_nugget");
		PrimalAPI.Items.SILVER_PLATE = register(registry, new Item(), "silver_plate");
		PrimalAPI.Items.SINUOUS_RESIN = register(registry, new Item(), "sinuous_resin");
		PrimalAPI.Items.SLAG = register(registry, new Item(), "slag");
		PrimalAPI.Items.SOUL_RESIDUE = register(registry, new Item(), "soul_residue");
		// Steel has ingot, nugget and plate fields here but no dust field, so this class never
		// adds dustSteel.
		PrimalAPI.Items.STEEL_INGOT = register(registry, new Item(), "steel_ingot");
		PrimalAPI.Items.STEEL_NUGGET = register(registry, new Item(), "steel_nugget");
		PrimalAPI.Items.STEEL_PLATE = register(registry, new Item(), "steel_plate");
		// The only material item built as a CraftingItem. Its constructor gets a value read from
		// the stone tool material. The field ends in basin, so it gets no ore name.
		PrimalAPI.Items.STONE_BASIN = register(registry, new CraftingItem(Item.ToolMaterial.STONE.func_77997_a()), "stone_basin");
		PrimalAPI.Items.TALLOW = register(registry, new Item(), "tallow");
		// TAMAHAGANE_BLOOM ends in bloom and gets no ore name. The four forms after it follow the
		// metal naming, e.g. ingotTamahagane.
		PrimalAPI.Items.TAMAHAGANE_BLOOM = register(registry, new Item(), "tamahagane_bloom");
		PrimalAPI.Items.TAMAHAGANE_DUST = register(registry, new Item(), "tamahagane_dust");
		PrimalAPI.Items.TAMAHAGANE_INGOT = register(registry, new Item(), "tamahagane_ingot");
		PrimalAPI.Items.TAMAHAGANE_NUGGET = register(registry, new Item(), "tamahagane_nugget");
		PrimalAPI.Items.TAMAHAGANE_PLATE = register(registry, new Item(), "tamahagane_plate");
		PrimalAPI.Items.TERRA_BRICK_DRY = register(registry, new Item(), "terra_brick_dry");
		PrimalAPI.Items.TERRA_BRICK_WET = register(registry, new Item(), "terra_brick_wet");
		PrimalAPI.Items.TERRA_CLUMP = register(registry, new Item(), "terra_clump");
		PrimalAPI.Items.TIN_DUST = register(registry, new Item(), "tin_dust");
		PrimalAPI.Items.TIN_INGOT = register(registry, new Item(), "tin_ingot");
		PrimalAPI.Items.TIN_NUGGET = register(registry, new Item(), "tin_nugget");
		PrimalAPI.Items.TIN_PLATE = register(registry, new Item(), "tin_plate");
		PrimalAPI.Items.VALUS_BREAD = register(registry, new Item(), "valus_bread");
		PrimalAPI.Items.VALUS_FIBER = register(registry, new Item(), "valus_fiber");
		PrimalAPI.Items.VALUS_MELON = register(registry, new Item(), "valus_melon");
		PrimalAPI.Items.VALUS_SEPALS = register(registry, new Item(), "valus_sepals");
		PrimalAPI.Items.VALUS_STALK_FRESH = register(registry, new Item(), "valus_stalk_fresh");
		PrimalAPI.Items.VANADIUM_DUST = register(registry, new Item(), "vanadium_dust");
		PrimalAPI.Items.VANADIUM_INGOT = register(registry, new Item(), "vanadium_ingot");
		PrimalAPI.Items.VANADIUM_NUGGET = register(registry, new Item(), "vanadium_nugget");
		PrimalAPI.Items.VANADIUM_PLATE = register(registry, new Item(), "vanadium_plate");
		PrimalAPI.Items.WAX_RESIDUE = register(registry, new Item(), "wax_residue");
		PrimalAPI.Items.WHEAT_GROUND = register(registry, new Item(), "wheat_ground");
		PrimalAPI.Items.WOLF_BODY = register(registry, new Item(), "wolf_body");
		PrimalAPI.Items.WOLF_FEET = register(registry, new Item(), "wolf_feet");
		PrimalAPI.Items.WOLF_HEAD = register(registry, new Item(), "wolf_head");
		// Field names ending in item, such as WOLF_HEAD_ITEM, fall outside the metal loop's four
		// forms.
		PrimalAPI.Items.WOLF_HEAD_ITEM = register(registry, new Item(), "wolf_head_item");
		PrimalAPI.Items.WOLF_LEGS = register(registry, new Item(), "wolf_legs");
		PrimalAPI.Items.WOOD_PIN = register(registry, new Item(), "wood_pin");
		PrimalAPI.Items.WOOTZ_DUST = register(registry, new Item(), "wootz_dust");
		PrimalAPI.Items.WOOTZ_INGOT = register(registry, new Item(), "wootz_ingot");
		PrimalAPI.Items.WOOTZ_NUGGET = register(registry, new Item(), "wootz_nugget");
		PrimalAPI.Items.WOOTZ_PLATE = register(registry, new Item(), "wootz_plate");
		PrimalAPI.Items.YEW_STICK = register(registry, new Item(), "yew_stick");
		PrimalAPI.Items.ZINC_DUST = register(registry, new Item(), "zinc_dust");
		PrimalAPI.Items.ZINC_INGOT = register(registry, new Item(), "zinc_ingot");
		PrimalAPI.Items.ZINC_NUGGET = register(registry, new Item(), "zinc_nugget");
		// Last material entry. Every field whose last word is nugget, ingot, dust or plate must be
		// assigned by this point, because the metal loop runs afterwards and reads each one.
		PrimalAPI.Items.ZINC_PLATE = register(registry, new Item(), "zinc_plate");

		/** tools */
		PrimalAPI.Items.IRON_CLIPPERS = register(registry, new HandClipper(Item.ToolMaterial.IRON), "iron_clippers");
		// QUARTZ_CLIPPERS is built with the iron tool material, the same as IRON_CLIPPERS. Only
		// the registry name tells them apart here.
		PrimalAPI.Items.QUARTZ_CLIPPERS = register(registry, new HandClipper(Item.ToolMaterial.IRON), "quartz_clippers");
		// WorkMallet serves for the mallet, the hatchet and the three handsaws. Each one differs
		// only by its tool material and the ToolCraftingRecipe tool type it is given. The mallet
		// takes the GALLAGHER type, while IRON_GALLAGHER is a separate Gallagher item.
		PrimalAPI.Items.STONE_MALLET = register(registry, new WorkMallet(Item.ToolMaterial.STONE, ToolCraftingRecipe.EnumToolType.GALLAGHER), "stone_mallet");
		PrimalAPI.Items.IRON_GALLAGHER = register(registry, new Gallagher(Item.ToolMaterial.IRON), "iron_gallagher");
		PrimalAPI.Items.IRON_WORK_BLADE = register(registry, new WorkBlade(Item.ToolMaterial.IRON), "iron_work_blade");
		PrimalAPI.Items.FLINT_HATCHET = register(registry, new WorkMallet(Item.ToolMaterial.STONE, ToolCraftingRecipe.EnumToolType.HATCHET), "flint_hatchet");
		PrimalAPI.Items.FLINT_HANDSAW = register(registry, new WorkMallet(Item.ToolMaterial.STONE, ToolCraftingRecipe.EnumToolType.HANDSAW_FLINT), "flint_handsaw");
		// The handsaw tool types follow the material: flint for stone, metal for iron, gem for
		// diamond.
		PrimalAPI.Items.IRON_HANDSAW = register(registry, new WorkMallet(Item.ToolMaterial.IRON, ToolCraftingRecipe.EnumToolType.HANDSAW_METAL), "iron_handsaw");
		PrimalAPI.Items.DIAMOND_HANDSAW = register(registry, new WorkMallet(Item.ToolMaterial.DIAMOND, ToolCraftingRecipe.EnumToolType.HANDSAW_GEM), "diamond_handsaw");


		/** lighting */
		PrimalAPI.Items.TORCH_NETHER_LIT = register(registry, new Item(), "torch_nether_lit");
		// Runs only when the config flag is on. The torch item is registered directly, not through
		// register, so this class sets no registry name or unlocalized name on it and stores it in
		// no PrimalAPI field.
		if (ModConfig.Survival.REPLACE_VANILLA_TORCHES) {
			registry.register(new VanillaTorchItem(Blocks.field_150478_aa));
		}


		/** plants and seeds */
		PrimalAPI.Items.RUSH_SEEDS = register(registry, new Seeds(), "rush_seeds");
		// Seeds takes no constructor arguments, so whatever ties each seed to its plant lies
		// outside this method. Only the names differ here.
		PrimalAPI.Items.CORN_SEEDS = register(registry, new Seeds(), "corn_seeds");
		PrimalAPI.Items.DRY_GRASS_ROOT = register(registry, new Seeds(), "dry_grass_root");
		PrimalAPI.Items.DRY_GRASS_SEED = register(registry, new Seeds(), "dry_grass_seed");
		PrimalAPI.Items.CINERIS_ROOT = register(registry, new Seeds(), "cineris_root");
		PrimalAPI.Items.CINERIS_SEED = register(registry, new Seeds(), "cineris_seed");
		PrimalAPI.Items.SEARING_EMBER = register(registry, new Seeds(), "searing_ember");
		PrimalAPI.Items.SINUOUS_SPORE = register(registry, new Seeds(), "sinuous_spore");
		PrimalAPI.Items.DAUCUS_MURN_SEEDS = register(registry, new Seeds(), "daucus_murn_seeds");
		PrimalAPI.Items.DEVILS_TONGUE_TENDRIL = register(registry, new Seeds(), "devils_tongue_tendril");
		PrimalAPI.Items.VALUS_SEED = register(registry, new Seeds(), "valus_seed");
		PrimalAPI.Items.INANIS_ROOT = register(registry, new Seeds(), "inanis_root");
		PrimalAPI.Items.INANIS_SEED = register(registry, new Seeds(), "inanis_seed");
		PrimalAPI.Items.ACONITE_ROOT = register(registry, new Seeds(), "aconite_root");
		PrimalAPI.Items.ACONITE_SPRIG = register(registry, new Seeds(), "aconite_sprig");
		PrimalAPI.Items.YEW_ARIL = register(registry, new Seeds(), "yew_aril");
		PrimalAPI.Items.YEW_SEED = register(registry, new Seeds(), "yew_seed");
		PrimalAPI.Items.CORYPHA_SEED = register(registry, new Seeds(), "corypha_seed");
		PrimalAPI.Items.TALL_GRASS_SEEDS = register(registry, new Seeds(), "tall_grass_seeds");
		// These three fibers use PlantableFiber instead of Seeds. The VOID_ seed, fiber and root
		// below are plain Items.
		PrimalAPI.Items.CINERIS_FIBER = register(registry, new PlantableFiber(), "cineris_fiber");
		PrimalAPI.Items.INANIS_FIBER = register(registry, new PlantableFiber(), "inanis_fiber");
		PrimalAPI.Items.SINUOUS_TENDRIL = register(registry, new PlantableFiber(), "sinuous_tendril");
		PrimalAPI.Items.VOID_SEED = register(registry, new Item(), "void_seed");
		PrimalAPI.Items.VOID_FIBER = register(registry, new Item(), "void_fiber");
		PrimalAPI.Items.VOID_ROOT = register(registry, new Item(), "void_root");


		/** entities, fluids and buckets */
		PrimalAPI.Items.BUCKET_CINIS = register(registry, new PrimalBucket(), "bucket_cinis");
		// Only the three base buckets are PrimalBucket. Their soft and milk variants below are
		// plain Items.
		PrimalAPI.Items.BUCKET_CLAY = register(registry, new PrimalBucket(), "bucket_clay");
		PrimalAPI.Items.BUCKET_TERRA = register(registry, new PrimalBucket(), "bucket_terra");
		PrimalAPI.Items.BUCKET_CINIS_SOFT = register(registry, new Item(), "bucket_cinis_soft");
		PrimalAPI.Items.BUCKET_CLAY_SOFT = register(registry, new Item(), "bucket_clay_soft");
		PrimalAPI.Items.BUCKET_TERRA_SOFT = register(registry, new Item(), "bucket_terra_soft");
		PrimalAPI.Items.BUCKET_CINIS_MILK = register(registry, new Item(), "bucket_cinis_milk");
		PrimalAPI.Items.BUCKET_CLAY_MILK = register(registry, new Item(), "bucket_clay_milk");
		PrimalAPI.Items.BUCKET_TERRA_MILK = register(registry, new Item(), "bucket_terra_milk");
		// OVIS_MILK_BOTTLE is a BottleDrink. The milk fluid itself is created in ModFluids, not
		// here.
		PrimalAPI.Items.OVIS_MILK_BOTTLE = register(registry, new BottleDrink(), "ovis_milk_bottle");
		// Arrow and BottleSplash each take a type constant, one per registered item. BITUMEN and
		// PARAFFIN appear in both.
		PrimalAPI.Items.ARROW_QUARTZ = register(registry, new Arrow(Arrow.Type.QUARTZ), "arrow_quartz");
		PrimalAPI.Items.ARROW_IRONWOOD = register(registry, new Arrow(Arrow.Type.IRONWOOD), "arrow_ironwood");
		PrimalAPI.Items.ARROW_TORCH_WOOD = register(registry, new Arrow(Arrow.Type.TORCH_WOOD), "arrow_torch_wood");
		PrimalAPI.Items.ARROW_TORCH_NETHER = register(registry, new Arrow(Arrow.Type.TORCH_NETHER), "arrow_torch_nether");
		PrimalAPI.Items.ARROW_TORCH_REDSTONE = register(registry, new Arrow(Arrow.Type.TORCH_REDSTONE), "arrow_torch_redstone");
		PrimalAPI.Items.ARROW_WATER = register(registry, new Arrow(Arrow.Type.WATER), "arrow_water");
		PrimalAPI.Items.ARROW_PARAFFIN = register(registry, new Arrow(Arrow.Type.PARAFFIN), "arrow_paraffin");
		PrimalAPI.Items.ARROW_BITUMEN = register(registry, new Arrow(Arrow.Type.BITUMEN), "arrow_bitumen");
		PrimalAPI.Items.BOTTLE_PARAFFIN = register(registry, new BottleSplash(BottleSplash.Type.PARAFFIN), "bottle_paraffin");
		PrimalAPI.Items.BOTTLE_BITUMEN = register(registry, new BottleSplash(BottleSplash.Type.BITUMEN), "bottle_bitumen");


		// Runs after every item above is registered. The lookup gives the item already registered
		// for the block, or air when there is none, so only blocks without their own item get a
		// PrimalItemBlock.
		for (Block block : PrimalCore.BLOCKS) {
			if (Item.func_150898_a(block) == net.minecraft.init.Items.field_190931_a) {
				// The item block takes the block's registry name, so block and item share one id.
				// The flag is true only for TypedBlock and ITypeBrick blocks.
				registry.register(new PrimalItemBlock(block, block instanceof TypedBlock || block instanceof ITypeBrick).setRegistryName(block.getRegistryName()));
			}
		}

		// The metal forms join the ore dictionary under the names the recipes ask for:
		// COPPER_NUGGET as nuggetCopper, CRUDE_IRON_INGOT as ingotCrudeIron.
		for (Field field : PrimalAPI.Items.class.getFields()) {
			// The name is lower-cased and split on underscores: CRUDE_IRON_INGOT gives crude,
			// iron, ingot.
			String[] words = field.getName().toLowerCase().split("_");
			// The last word is the form, and it becomes the start of the ore name.
			String form = words[words.length - 1];
			// Matching looks only at the last word, so ADAMANT_PLATE and DIAMOND_PLATE match,
			// while the same word in the middle of a name does not count.
			if (Arrays.asList("nugget", "ingot", "dust", "plate").contains(form)) {
				StringBuilder name = new StringBuilder(form);
				// The remaining words are capitalised and appended in order after the lowercase
				// form: crude and iron after ingot give ingotCrudeIron.
				for (int i = 0; i < words.length - 1; i++) {
					name.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
				}
				try {
					// A static field, read with a null receiver.
					RecipeHelper.addDictionaryName(new ItemStack((Item) field.get(null)), name.toString());
				} catch (IllegalAccessException e) {
					// A failed read stops registration with an unchecked exception instead of
					// silently leaving the name out.
					throw new IllegalStateException(e);
				}
			}
		}
		// Runs after the metal names, so both passes read the same, fully assigned fields. It adds
		// the names that follow no suffix rule.
		registerOreNames();
	}

	/**
	 * The mod's other items and blocks join the ore dictionary under the names its recipes ask for:
	 * each row is an item, a block (every type) or a stack, then its names. A field not yet
	 * registered (null) is passed over.
	 */
	private static void registerOreNames() {
		// The vanilla planks block, used below with metadata 0 to 5 for plankOak through
		// plankDarkOak.
		Block planks = net.minecraft.init.Blocks.field_150344_f;
		// Read once from PrimalAPI.Blocks. The stacks made below from logs and stripped use
		// explicit metadata from the type enums, not the wildcard.
		Block logs = PrimalAPI.Blocks.LOGS;
		Block stripped = PrimalAPI.Blocks.LOGS_STRIPPED;
		// In each row, row[0] is an Item, a Block or an ItemStack, and every later entry is a
		// String name. Several rows may give the same name, e.g. foodCheese for both cheeses and
		// hide for all eight hides, and one row may give several names.
		Object[][] table = {
				{PrimalAPI.Items.CHARCOAL_MOTE, "charcoalMote"},
				{PrimalAPI.Items.CHARCOAL_PURE, "charcoalPure"},
				{new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1), "charcoal"},
				{PrimalAPI.Items.SALT_DUST_FIRE, "dustSaltFire", "saltSpecial"},
				{PrimalAPI.Items.SINUOUS_RESIN, "resinSinuous"},
				{PrimalAPI.Items.BITUMIN_CLUMP, "clumpBitumin"},
				{PrimalAPI.Items.MUD_CLUMP, "clumpMud"},
				{PrimalAPI.Items.CINIS_CLUMP, "clayCinis"},
				{PrimalAPI.Items.DAUB_WHITE, "clumpDaubWhite"},
				{PrimalAPI.Items.CHEESE_RED, "foodCheese"},
				{PrimalAPI.Items.CHEESE_WHITE, "foodCheese"},
				{PrimalAPI.Items.EGG_BOILED, "foodBoiledegg"},
				{PrimalAPI.Items.SALO, "fatAnimal"},
				{PrimalAPI.Items.FLINT_FLAKE, "flake", "flakeFlint", "pointFlint"},
				{PrimalAPI.Items.FLETCHING, "fletching"},
				{PrimalAPI.Items.QUARTZ_VITRIFIED, "gemQuartzVitrified"},
				{PrimalAPI.Items.QUARTZ_VITRIFIED_LENS, "lensQuartzVitrified"},
				{PrimalAPI.Items.ANCIENT_ICE_CHUNK, "iceAncientChunk"},
				{PrimalAPI.Blocks.ANCIENT_ICE, "iceAncient"},
				{PrimalAPI.Items.PELT_WOLF, "pelt", "peltMedium"},
				{PrimalAPI.Items.HIDE_RAW, "hide", "hideRaw"},
				{PrimalAPI.Items.PIGMAN_HIDE_RAW, "hide", "hideRaw"},
				{PrimalAPI.Items.HIDE_DRIED, "hide"},
				{PrimalAPI.Items.HIDE_SALTED, "hide"},
				{PrimalAPI.Items.HIDE_TANNED, "hide"},
				{PrimalAPI.Items.PIGMAN_HIDE_DRIED, "hide"},
				{PrimalAPI.Items.PIGMAN_HIDE_SALTED, "hide"},
				{PrimalAPI.Items.PIGMAN_HIDE_TANNED, "hide"},
				{PrimalAPI.Items.LEATHER_BOILED, "leatherBoiled"},
				{PrimalAPI.Items.LEATHER_STRIP, "cordageLeather"},
				{PrimalAPI.Items.ASH_BONE, "ash"},
				{PrimalAPI.Items.ASH_WOLF, "ash"},
				{PrimalAPI.Blocks.ASH_COMMON, "ash", "dustAsh"},
				{PrimalAPI.Blocks.ASH_IRONWOOD, "ash"},
				{PrimalAPI.Blocks.ASH_YEW, "ash"},
				{PrimalAPI.Items.IRON_RING, "ringIron"},
				{PrimalAPI.Items.IRON_STRAND, "strandIron"},
				{PrimalAPI.Items.WOOD_PIN, "pinBasic"},
				{PrimalAPI.Items.IRON_PIN, "pinMetal"},
				{PrimalAPI.Items.CORYPHA_PIN, "pinNether"},
				{net.minecraft.init.Items.field_151055_y, "stick"},
				{PrimalAPI.Items.IRONWOOD_STICK, "stick", "stickIronwood"},
				{PrimalAPI.Items.YEW_STICK, "stick", "stickYew"},
				{PrimalAPI.Items.LACQUER_STICK, "stick", "stickLacquer"},
				{PrimalAPI.Items.CORYPHA_STICK, "stick", "stickCorypha", "stickNether"},
				{PrimalAPI.Items.CARBONATE_SLACK, "slackLime"},
				{PrimalAPI.Items.SLAG, "slag"},
				{PrimalAPI.Items.MUCK, "muck"},
				{PrimalAPI.Items.MORTAR, "mortar"},
				{PrimalAPI.Items.SOUL_RESIDUE, "soulresidue"},
				{PrimalAPI.Blocks.OVIS_ATRE_WOOL, "woolOvisAtre"},
				{PrimalAPI.Blocks.NETHER_STONE, "stoneNether"},
				{PrimalAPI.Blocks.FERRO_STONE, "stoneFerro"},
				{PrimalAPI.Blocks.SAPLING, "treeSapling"},
				{PrimalAPI.Blocks.TORCH_WOOD, "torchUnlit"},
				{PrimalAPI.Blocks.TORCH_NETHER, "torchUnlit"},
				{PrimalAPI.Blocks.LOGS_STACKED, "logStack"},
				{stripped, "logStripped"},
				{net.minecraft.init.Blocks.field_150351_n, "blockGravel"},
				{net.minecraft.init.Blocks.field_150432_aD, "blockIce"},
				{net.minecraft.init.Blocks.field_150337_Q, "mushroom"},
				{net.minecraft.init.Blocks.field_150338_P, "mushroom"},
				{net.minecraft.init.Items.field_151119_aD, "clayball"},
				{new ItemStack(net.minecraft.init.Items.field_151144_bL, 1, 2), "skullZombie"},
				{net.minecraft.init.Blocks.field_150364_r, "logWoodNormal"},
				{net.minecraft.init.Blocks.field_150363_s, "logWoodNormal"},
				{new ItemStack(net.minecraft.init.Blocks.field_150364_r, 1, 0), "logOak"},
				{new ItemStack(net.minecraft.init.Blocks.field_150364_r, 1, 1), "logSpruce"},
				{new ItemStack(net.minecraft.init.Blocks.field_150364_r, 1, 2), "logBirch"},
				{new ItemStack(net.minecraft.init.Blocks.field_150364_r, 1, 3), "logJungle"},
				{new ItemStack(net.minecraft.init.Blocks.field_150363_s, 1, 0), "logAcacia"},
				{new ItemStack(net.minecraft.init.Blocks.field_150363_s, 1, 1), "logDarkOak"},
				{new ItemStack(logs, 1, ITypeLogs.EnumType.IRONWOOD.getMetadata()), "logIronwood"},
				{new ItemStack(logs, 1, ITypeLogs.EnumType.YEW.getMetadata()), "logYew"},
				{new ItemStack(PrimalAPI.Blocks.CORYPHA_STALK, 1, 0), "logCorypha"},
				{new ItemStack(planks, 1, 0), "plankOak"},
				{new ItemStack(planks, 1, 1), "plankSpruce"},
				{new ItemStack(planks, 1, 2), "plankBirch"},
				{new ItemStack(planks, 1, 3), "plankJungle"},
				{new ItemStack(planks, 1, 4), "plankAcacia"},
				{new ItemStack(planks, 1, 5), "plankDarkOak"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 0), "slabOak"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 1), "slabSpruce"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 2), "slabBirch"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 3), "slabJungle"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 4), "slabAcacia"},
				{new ItemStack(net.minecraft.init.Blocks.field_150376_bx, 1, 5), "slabDarkOak"},
				{new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.IRONWOOD.getMetadata()), "plankIronwood"},
				{new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.YEW.getMetadata()), "plankYew"},
				{new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata()), "plankLacquer"},
				{new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.CORYPHA.getMetadata()), "plankCorypha"}
		};
		// One stack is built per row, and every name in that row is added to it.
		for (Object[] row : table) {
			Object thing = row[0];
			// An Item becomes a one-item stack at its default metadata. A Block becomes a stack
			// with WILDCARD_VALUE metadata so every variant matches, as with ASH_COMMON. An
			// ItemStack is kept as given, so a log stack at metadata 2 alone carries logBirch. A
			// null row[0] fails both instanceof tests and casts to a null stack.
			ItemStack stack = thing instanceof Item ? new ItemStack((Item) thing) : thing instanceof Block ? new ItemStack((Block) thing, 1, OreDictionary.WILDCARD_VALUE) : (ItemStack) thing;
			// The thing != null test adds no names for a field not yet set, such as a
			// PrimalAPI.Blocks entry that is still null.
			for (int i = 1; i < row.length && thing != null; i++) {
				RecipeHelper.addDictionaryName(stack, (String) row[i]);
			}
		}
		// Stripped logs of every tree by type (strippedOak), the six vanilla ones also as strippedNormal.
		for (ITypeLogsAll.EnumType type : ITypeLogsAll.EnumType.values()) {
			// One stack per log type, on the stripped block at that type's metadata.
			ItemStack stack = new ItemStack(stripped, 1, type.getMetadata());
			// camel turns the enum name into the suffix: DARK_OAK gives strippedDarkOak.
			RecipeHelper.addDictionaryName(stack, "stripped" + camel(type.name()));
			// Types whose metadata is no higher than DARK_OAK's also get strippedNormal. This
			// counts on those types coming first in metadata order.
			if (type.getMetadata() <= ITypeLogsAll.EnumType.DARK_OAK.getMetadata()) {
				RecipeHelper.addDictionaryName(stack, "strippedNormal");
			}
		}
		// Name rules: BARK_OAK as barkWood, BARREL_LID_OAK as lidBarrel, ROCK_STONE as rock and rockStone,
		// SLAT_DARK_OAK as slatDarkOak, THIN_SLAB_OAK as thinOak (and thinWood), SLAB_YEW as slabYew.
		for (Field field : PrimalAPI.Items.class.getFields()) {
			String name = field.getName();
			// get reads the static field, and a null value is skipped before any cast.
			Object item = get(field);
			if (item == null) continue;
			// The prefix tests are independent, so one name could match more than one. BARK_ and
			// BARREL_LID_ never overlap.
			if (name.startsWith("BARK_")) RecipeHelper.addDictionaryName(new ItemStack((Item) item), "barkWood");
			if (name.startsWith("BARREL_LID_")) RecipeHelper.addDictionaryName(new ItemStack((Item) item), "lidBarrel");
			// ROCK_ is five characters long, so substring(5) leaves the rest of the name:
			// ROCK_GRANITE gives rock and rockGranite in one call.
			if (name.startsWith("ROCK_")) RecipeHelper.addDictionaryName(new ItemStack((Item) item), "rock", "rock" + camel(name.substring(5)));
		}
		// Every public field of PrimalAPI.Blocks is cast to Block without a check, so each one
		// must hold a Block or null.
		for (Field field : PrimalAPI.Blocks.class.getFields()) {
			String name = field.getName();
			Block block = (Block) get(field);
			if (block == null) continue;
			// Wildcard metadata, so each name covers every variant of the block.
			ItemStack stack = new ItemStack(block, 1, OreDictionary.WILDCARD_VALUE);
			// SLAT_ is five characters long: SLAT_DARK_OAK gives slatDarkOak.
			if (name.startsWith("SLAT_")) RecipeHelper.addDictionaryName(stack, "slat" + camel(name.substring(5)));
			// THIN_SLAB_ names do not start with SLAB_, so thin slabs never get a slab name here.
			if (name.startsWith("SLAB_")) RecipeHelper.addDictionaryName(stack, "slab" + camel(name.substring(5)));
			if (name.startsWith("THIN_SLAB_")) {
				// THIN_SLAB_ is ten characters long: THIN_SLAB_OAK gives thinOak.
				RecipeHelper.addDictionaryName(stack, "thin" + camel(name.substring(10)));
				// thinWood is added only when the block's default state has this Material. Other
				// thin slabs keep just their own thin name.
				if (block.func_149688_o(block.func_176223_P()) == Material.field_151575_d) RecipeHelper.addDictionaryName(stack, "thinWood");
			}
		}
	}

	/** DARK_OAK as DarkOak. */
	private static String camel(String name) {
		StringBuilder out = new StringBuilder();
		// Lower-casing first makes the input case irrelevant, so OAK, oak and Oak all give Oak.
		// split drops trailing empty strings, but a leading or doubled underscore leaves an empty
		// word, and its charAt(0) throws StringIndexOutOfBoundsException.
		for (String word : name.toLowerCase().split("_")) {
			out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		// A single word gives a single capitalised word: YEW gives Yew.
		return out.toString();
	}

	private static Object get(Field field) {
		try {
			// Every field read through here is static, so the receiver is null.
			return field.get(null);
		} catch (IllegalAccessException e) {
			// Wraps the checked exception, so the loops that call this need no try block and
			// registration stops on a failed read.
			throw new IllegalStateException(e);
		}
	}

	/** Names the item (registry name and unlocalized name alike) and registers it. */
	public static <T extends Item> T register(IForgeRegistry<Item> registry, T item, String name) {
		// The registry name takes the mod id as its domain: "tin_plate" is registered under
		// PrimalCore.MOD_ID.
		item.setRegistryName(PrimalCore.MOD_ID, name);
		// The unlocalized name is set from the bare name, with no mod id in it.
		item.func_77655_b(name);
		registry.register(item);
		// Returns the same object typed as it was passed in, so the caller gets its own subclass
		// back without a cast.
		return item;
	}
}
