/*
 * Registers the mod's furnace recipes in one pass: the single static method calls
 * RecipeHandler.addSmelting once per recipe, each time with an input, an output and a float that
 * ranges from 0.05 to 0.35 here. Inputs are a bare item, a bare block or an ItemStack whose
 * metadata selects one variant. Outputs are ItemStacks built inline, whose count sets how many
 * come out, or the result of getEmptyBucket. Most recipes are added unconditionally; three bucket
 * recipes depend on config flags read at call time, and the class keeps no state of its own.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.IQuality;
import nmd.primal.core.common.blocks.misc.ObsidianGlass;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;

/**
 * Holds only the static registration method, so it is final and never needs an instance.
 */
public final class RecipesFurnace {

    /**
     * Must run after PrimalAPI's items and blocks are set, since every call reads them as
     * arguments. Config flags are checked once per call of this method, so a bucket recipe skipped
     * here is only added if the method runs again.
     */
    public static void addRecipes() {

        RecipeHandler.addSmelting(Items.field_151045_i, new ItemStack(PrimalAPI.Items.DIAMOND_PLATE, 1, 0), 0.35f);
        // Together with the next line this forms a chain: a shard smelts to a plate, and that
        // plate can go back in to become a lens, so each step is a separate recipe.
        RecipeHandler.addSmelting(PrimalAPI.Items.OBSIDIAN_SHARD, new ItemStack(PrimalAPI.Items.OBSIDIAN_PLATE, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.OBSIDIAN_PLATE, new ItemStack(PrimalAPI.Items.OBSIDIAN_LENS, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.CORN_GROUND, new ItemStack(PrimalAPI.Items.CORN_BREAD, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.WHEAT_GROUND, new ItemStack(Items.field_151025_P, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_HORSE, new ItemStack(PrimalAPI.Items.MEAT_COOKED_HORSE, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_WOLF, new ItemStack(PrimalAPI.Items.MEAT_COOKED_WOLF, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_OVIS, new ItemStack(PrimalAPI.Items.MEAT_COOKED_OVIS, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_BEAR, new ItemStack(PrimalAPI.Items.MEAT_COOKED_BEAR, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_GATOR, new ItemStack(PrimalAPI.Items.MEAT_COOKED_GATOR, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_LLAMA, new ItemStack(PrimalAPI.Items.MEAT_COOKED_LLAMA, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_PIGMAN, new ItemStack(PrimalAPI.Items.MEAT_COOKED_PIGMAN, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_BAT, new ItemStack(PrimalAPI.Items.MEAT_COOKED_BAT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.MEAT_RAW_SHARK, new ItemStack(PrimalAPI.Items.MEAT_COOKED_SHARK, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.CORN_COB, new ItemStack(PrimalAPI.Items.CORN_COB_COOKED, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.SINUOUS_SPORE, new ItemStack(PrimalAPI.Items.SINUOUS_RESIN, 1, 0), 0.35f);
        // The third argument is not uniform: food, shards and dusts mostly pass 0.35, while
        // several conversions pass 0.15 and the pelt below passes only 0.05.
        RecipeHandler.addSmelting(PrimalAPI.Items.VALUS_MELON, new ItemStack(PrimalAPI.Items.VALUS_BREAD, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.DAUCUS_MURN_ROOT, new ItemStack(PrimalAPI.Items.DAUCUS_MURN_ROOT_COOKED, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.PELT_WOLF, new ItemStack(PrimalAPI.Items.ASH_WOLF, 1, 0), 0.05f);
        RecipeHandler.addSmelting(Blocks.field_150425_aM, new ItemStack(PrimalAPI.Blocks.SOUL_GLASS, 1, 0), 0.35f);
        // Output counts above one are set in the ItemStack constructor: here a single input yields
        // two of the output block, as does the wool recipe below.
        RecipeHandler.addSmelting(PrimalAPI.Blocks.SOUL_GLASS, new ItemStack(Blocks.field_150359_w, 2, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Blocks.OVIS_ATRE_WOOL, new ItemStack(Blocks.field_150325_L, 2, 0), 0.15f);
        // This and the next line register two different block inputs that share one output, so
        // both cook into the same item.
        RecipeHandler.addSmelting(Blocks.field_150338_P, new ItemStack(PrimalAPI.Items.MUSHROOM_COOKED, 1, 0), 0.15f);
        RecipeHandler.addSmelting(Blocks.field_150337_Q, new ItemStack(PrimalAPI.Items.MUSHROOM_COOKED, 1, 0), 0.15f);
        RecipeHandler.addSmelting(Items.field_151075_bm, new ItemStack(PrimalAPI.Items.NETHER_WART_COOKED, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.RUSH_SEEDS, new ItemStack(PrimalAPI.Items.RUSH_SEEDS_COOKED, 1, 0), 0.15f);
        // The fish input is one shared item told apart by metadata, so the FishType value picks
        // the variant; the single-argument output constructor gives a stack of one with metadata
        // 0.
        RecipeHandler.addSmelting(new ItemStack(Items.field_151115_aP, 1, ItemFishFood.FishType.CLOWNFISH.func_150976_a()), new ItemStack(PrimalAPI.Items.FISH_CLOWN_COOKED), 0.15f);
        RecipeHandler.addSmelting(new ItemStack(Items.field_151115_aP, 1, ItemFishFood.FishType.PUFFERFISH.func_150976_a()), new ItemStack(PrimalAPI.Items.FISH_PUFFER_COOKED), 0.15f);
        // The five SATETSU recipes key on quality metadata and scale both output count and the
        // float with it: POOR gives 1 at 0.15, FAIR 2 at 0.20, GOOD 4 at 0.25, HIGH 5 at 0.30 and
        // PURE 6 at 0.35, so the count jumps by two only between FAIR and GOOD.
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.POOR.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 1), 0.15f);
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.FAIR.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 2), 0.20f);
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.GOOD.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 4), 0.25f);
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.HIGH.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 5), 0.30f);
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.PURE.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 6), 0.35f);
        // Input and output are the same block, told apart only by metadata, so the NORMAL variant
        // turns into the SMOOTH one.
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT, 1, ObsidianGlass.EnumType.NORMAL.getMetadata()),
                new ItemStack(PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT, 1, ObsidianGlass.EnumType.SMOOTH.getMetadata()), 0.15f);
        // OreDictionary.WILDCARD_VALUE as metadata makes the input match every variant of this
        // block, so they all give the same output.
        RecipeHandler.addSmelting(new ItemStack(PrimalAPI.Blocks.NETHER_EARTH, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(PrimalAPI.Blocks.NETHER_GROWTH), 0.35f);
        // Each wet brick turns into its dry form one to one; these four recipes share the 0.15
        // value.
        RecipeHandler.addSmelting(PrimalAPI.Items.MUD_BRICK_WET, new ItemStack(PrimalAPI.Items.MUD_BRICK_DRY), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TERRA_BRICK_WET, new ItemStack(PrimalAPI.Items.TERRA_BRICK_DRY), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.CINIS_BRICK_WET, new ItemStack(PrimalAPI.Items.CINIS_BRICK_DRY), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ADOBE_BRICK_WET, new ItemStack(PrimalAPI.Items.ADOBE_BRICK_DRY), 0.15f);

        // Each bucket recipe is added only when its matching config flag is true at call time;
        // with the flag off, the soft bucket gets no furnace recipe from this method.
        if (ModConfig.Fluids.BUCKETS_CLAY_ENABLED)
            RecipeHandler.addSmelting(PrimalAPI.Items.BUCKET_CLAY_SOFT, PrimalAPI.Items.BUCKET_CLAY.getEmptyBucket(), 0.15f);

        if (ModConfig.Fluids.BUCKETS_TERRA_ENABLED)
            RecipeHandler.addSmelting(PrimalAPI.Items.BUCKET_TERRA_SOFT, PrimalAPI.Items.BUCKET_TERRA.getEmptyBucket(), 0.15f);

        if (ModConfig.Fluids.BUCKETS_CINIS_ENABLED)
            RecipeHandler.addSmelting(PrimalAPI.Items.BUCKET_CINIS_SOFT, PrimalAPI.Items.BUCKET_CINIS.getEmptyBucket(), 0.15f);

        // From here on most metals get two recipes, one from dust and one from plate, both ending
        // in the same ingot; crude iron and tamahagane also take other inputs to that ingot.
        RecipeHandler.addSmelting(PrimalAPI.Items.CRUDE_IRON_DUST, new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.CRUDE_IRON_PLATE, new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TAMAHAGANE_BLOOM, new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TAMAHAGANE_DUST, new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TAMAHAGANE_PLATE, new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.SHIBUICHI_DUST, new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.SHIBUICHI_PLATE, new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT, 1, 0), 0.35f);

        RecipeHandler.addSmelting(PrimalAPI.Items.VANADIUM_DUST, new ItemStack(PrimalAPI.Items.VANADIUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.VANADIUM_PLATE, new ItemStack(PrimalAPI.Items.VANADIUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.WOOTZ_DUST, new ItemStack(PrimalAPI.Items.WOOTZ_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.WOOTZ_PLATE, new ItemStack(PrimalAPI.Items.WOOTZ_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ADAMANT_DUST, new ItemStack(PrimalAPI.Items.ADAMANT_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ADAMANT_PLATE, new ItemStack(PrimalAPI.Items.ADAMANT_INGOT, 1, 0), 0.35f);


        // Plates in this block pass 0.15, while the dust recipes below pass 0.35 for the same
        // ingots; plates of copper, aluminum, platinum, nickel and the metals above pass 0.35
        // instead.
        RecipeHandler.addSmelting(PrimalAPI.Items.GOLD_PLATE, new ItemStack(Items.field_151043_k, 1, 0), 0.15f);
        // The iron plate and the iron dust further down both produce the same Items field, as the
        // gold plate and gold dust do with theirs.
        RecipeHandler.addSmelting(PrimalAPI.Items.IRON_PLATE, new ItemStack(Items.field_151042_j, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.BRASS_PLATE, new ItemStack(PrimalAPI.Items.BRASS_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.BRONZE_PLATE, new ItemStack(PrimalAPI.Items.BRONZE_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.LEAD_PLATE, new ItemStack(PrimalAPI.Items.LEAD_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.SILVER_PLATE, new ItemStack(PrimalAPI.Items.SILVER_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.STEEL_PLATE, new ItemStack(PrimalAPI.Items.STEEL_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TIN_PLATE, new ItemStack(PrimalAPI.Items.TIN_INGOT, 1, 0), 0.15f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ZINC_PLATE, new ItemStack(PrimalAPI.Items.ZINC_INGOT, 1, 0), 0.15f);

        // Dusts below smelt straight to ingots; each dust also has a plate recipe above or below
        // that gives the same ingot.
        RecipeHandler.addSmelting(PrimalAPI.Items.IRON_DUST, new ItemStack(Items.field_151042_j, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.GOLD_DUST, new ItemStack(Items.field_151043_k, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.BRASS_DUST, new ItemStack(PrimalAPI.Items.BRASS_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.BRONZE_DUST, new ItemStack(PrimalAPI.Items.BRONZE_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.COPPER_DUST, new ItemStack(PrimalAPI.Items.COPPER_INGOT, 1, 0), 0.35f);
        // Copper's plate recipe sits with the dusts and passes 0.35, unlike the other plates that
        // pass 0.15.
        RecipeHandler.addSmelting(PrimalAPI.Items.COPPER_PLATE, new ItemStack(PrimalAPI.Items.COPPER_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.LEAD_DUST, new ItemStack(PrimalAPI.Items.LEAD_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.SILVER_DUST, new ItemStack(PrimalAPI.Items.SILVER_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.TIN_DUST, new ItemStack(PrimalAPI.Items.TIN_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ZINC_DUST, new ItemStack(PrimalAPI.Items.ZINC_INGOT, 1, 0), 0.35f);

        // Aluminum, platinum and nickel follow the dust-and-plate pairing, each pair passing 0.35.
        RecipeHandler.addSmelting(PrimalAPI.Items.ALUMINUM_DUST, new ItemStack(PrimalAPI.Items.ALUMINUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.ALUMINUM_PLATE, new ItemStack(PrimalAPI.Items.ALUMINUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.PLATINUM_DUST, new ItemStack(PrimalAPI.Items.PLATINUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.PLATINUM_PLATE, new ItemStack(PrimalAPI.Items.PLATINUM_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.NICKEL_DUST, new ItemStack(PrimalAPI.Items.NICKEL_INGOT, 1, 0), 0.35f);
        RecipeHandler.addSmelting(PrimalAPI.Items.NICKEL_PLATE, new ItemStack(PrimalAPI.Items.NICKEL_INGOT, 1, 0), 0.35f);


    }
}
