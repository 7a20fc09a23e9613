/*
 * Generates crafting recipes from block variant types. It walks every block in PrimalCore.BLOCKS
 * and, for each block that implements the brick, wood, barrel or all-logs type interface, loops
 * over that interface's enum variants and registers recipes keyed by each variant's metadata. Wood
 * recipes take ore-dictionary names from arrays indexed by that metadata, and most wooden outputs
 * get an NBT "type" tag holding the variant name. addRecipes reads the ore dictionary when called,
 * so split-log entries must already be registered for the reverse stacked-log recipe to appear.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBarrels;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.api.interfaces.types.ITypeLogsAll;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

public final class RecipesAutomatic {

    /**
     * Ore names for the worktable shelf recipe, indexed by ITypeWood metadata, so their order must
     * follow the enum's metadata order. The last two slots hold planks, not logs, and any wood
     * metadata above 9 would index past the end.
     */
    public static final String[] log_ingredient = {
            "logOak",
            "logSpruce",
            "logBirch",
            "logJungle",
            "logAcacia",
            "logDarkOak",
            "logIronwood",
            "logYew",
            "plankLacquer",
            "plankCorypha"
    };

    /**
     * Counterpart of log_ingredient for the brick mold, with the same ordering rule and the same
     * two plank entries at the end.
     */
    public static final String[] stripped_log_ingredient = {
            "strippedOak",
            "strippedSpruce",
            "strippedBirch",
            "strippedJungle",
            "strippedAcacia",
            "strippedDarkOak",
            "strippedIronwood",
            "strippedYew",
            "plankLacquer",
            "plankCorypha"
    };

    /**
     * A block may implement several type interfaces, and each matching branch below adds its own
     * recipes for it.
     */
    public static void addRecipes() {

        for (Block block : PrimalCore.BLOCKS) {

            if (block instanceof ITypeBrick) {

                for (ITypeBrick.EnumType type : ITypeBrick.EnumType.values()) {

                    int meta = type.getMetadata();

                    switch (type) {

                        case NORMAL:
                        case STACKED:
                        case BRICK:
                            // Four of one variant in a 2x2 give four of the next, which assumes
                            // the next variant's metadata is exactly meta + 1.
                            RecipeHelper.add2x2Crafting(new ItemStack(block, 1, meta), new ItemStack(block, 4, meta + 1));
                            break;

                        case COBBLED:
                            // Cobbled skips the meta + 1 rule and crafts straight to SMOOTH.
                            RecipeHelper.add2x2Crafting(new ItemStack(block, 1, meta), new ItemStack(block, 4, ITypeBrick.EnumType.SMOOTH.getMetadata()));
                            break;

                        case SMOOTH:
                            // Work-blade recipes take the second stack as input and the first as
                            // output, forming a loop: SMOOTH is carved to CARVED, CARVED to FACE,
                            // and FACE back to SMOOTH. SMOOTH also gets the 2x2 step to meta + 1.
                            ToolCraftingRecipe.addRecipe(ToolCraftingRecipe.EnumToolType.WORK_BLADE, new ItemStack(block, 1, ITypeBrick.EnumType.CARVED.getMetadata()), new ItemStack(block, 1, meta));
                            RecipeHelper.add2x2Crafting(new ItemStack(block, 1, meta), new ItemStack(block, 4, meta + 1));
                            break;

                        case CARVED:
                            ToolCraftingRecipe.addRecipe(ToolCraftingRecipe.EnumToolType.WORK_BLADE, new ItemStack(block, 1, ITypeBrick.EnumType.FACE.getMetadata()), new ItemStack(block, 1, meta));
                            break;

                        case FACE:
                            ToolCraftingRecipe.addRecipe(ToolCraftingRecipe.EnumToolType.WORK_BLADE, new ItemStack(block, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()), new ItemStack(block, 1, meta));
                            break;

                        case PILLAR:
                            // A column of three smooth blocks yields three pillars, and a column
                            // of two yields two, so the count is the same either way.
                            RecipeHandler.addShapedOreRecipe(new ItemStack(block, 3, ITypeBrick.EnumType.PILLAR.getMetadata()), true, new Object[]{"S", "S", "S", 'S', new ItemStack(block, 1, ITypeBrick.EnumType.SMOOTH.getMetadata())});
                            RecipeHandler.addShapedOreRecipe(new ItemStack(block, 2, ITypeBrick.EnumType.PILLAR.getMetadata()), true, new Object[]{"S", "S", 'S', new ItemStack(block, 1, ITypeBrick.EnumType.SMOOTH.getMetadata())});
                            break;
                    }
                }
            }

            if (block instanceof ITypeWood) { // All ITypeWooded Recipes.

                for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {

                    // Each block test runs once per variant, so every wood variant gets its own
                    // recipe and only the branch for the matching block fires.
                    if (block == PrimalAPI.Blocks.SHELF_HALF) { // Shelf Rack crafting
                        RecipeHelper.addBoxCrafting(ITypeWood.names_thin[type.getMetadata()],
                                NBTHelper.setStackNBT(new ItemStack(block, 2, type.getMetadata()), "type", type.func_176610_l()));
                    }

                    if (block == PrimalAPI.Blocks.FISH_TRAP) { // Fish Trap
                        // The corypha variant swaps in nether cordage and every other variant uses
                        // general cordage; the drying rack below makes the same choice for its
                        // pins.
                        RecipeHandler.addShapedOreRecipe(
                                NBTHelper.setStackNBT(new ItemStack(block, 1, type.getMetadata()), "type", type.func_176610_l()),
                                "CSC",
                                "S S",
                                "CSC",
                                'S', ITypeWood.names_slat[type.getMetadata()],
                                'C', type.func_176610_l().equals("corypha") ? "cordageNether" : "cordageGeneral");
                    }

                    if (block == PrimalAPI.Blocks.DRYING_RACK) { // Drying Rack
                        RecipeHandler.addShapedOreRecipe(NBTHelper.setStackNBT(new ItemStack(block, 1, type.getMetadata()), "type", type.func_176610_l()),
                                "SSS",
                                "P P",
                                "W W",
                                'S', ITypeWood.names_slat[type.getMetadata()],
                                'W', ITypeWood.names_plank[type.getMetadata()],
                                'P', type.func_176610_l().equals("corypha") ? "pinNether" : "pinBasic");

                    }

                    if (block == PrimalAPI.Blocks.WORKTABLE_SLAB) { // Worktable Slab Crafting
                        RecipeHandler.addShapedOreRecipe(NBTHelper.setStackNBT(new ItemStack(block, 1, type.getMetadata()), "type", type.func_176610_l()), "SS", "SS", 'S', ITypeWood.names_thin[type.getMetadata()]);
                    }

                    if (block == PrimalAPI.Blocks.WORKTABLE_SHELF) { // Worktable Shelf Crafting
                        // The 'T' key maps to "@" and sits left of the log in a single row, with
                        // the log name taken from log_ingredient at this variant's metadata.
                        ToolCraftingRecipe.addRecipe(ToolCraftingRecipe.EnumToolType.HATCHET, NBTHelper.setStackNBT(new ItemStack(block, 1, type.getMetadata()), "type", type.func_176610_l()), "TS", 'T', "@", 'S', log_ingredient[type.getMetadata()]);
                    }

                    if (block == PrimalAPI.Blocks.BRICK_MOLD) {
                        ToolCraftingRecipe.addRecipe(ToolCraftingRecipe.EnumToolType.HATCHET, NBTHelper.setStackNBT(new ItemStack(block, 1, type.getMetadata()), "type", type.func_176610_l()), "T", "S", 'T', "@", 'S', stripped_log_ingredient[type.getMetadata()]);
                    }

                    if (block == PrimalAPI.Blocks.STORAGE_CRATE) { // Storage crates
                        // Unlike the other wooden outputs here, the crate stack gets no NBT "type"
                        // tag and is told apart by metadata alone.
                        RecipeHandler.addShapedOreRecipe(new ItemStack(block, 1, type.getMetadata()), "CSC", "S S", "CSC", 'S', ITypeWood.names_plank[type.getMetadata()], 'C', "slatIron");
                    }

                }
            }

            if (block instanceof ITypeBarrels) {

                for (ITypeBarrels.EnumType type : ITypeBarrels.EnumType.values()) {

                    if (block == PrimalAPI.Blocks.BARREL) {
                        // Barrel metadata indexes ITypeWood.names_slab, so barrel variants must
                        // share wood metadata positions. Seven slabs in a U shape yield two
                        // barrels.
                        RecipeHandler.addShapedOreRecipe(new ItemStack(block, 2, type.getMetadata()),
                                "S S",
                                "S S",
                                "SSS",
                                'S', ITypeWood.names_slab[type.getMetadata()]);
                    }

                }
            }

            if (block instanceof ITypeLogsAll) {

                for (ITypeLogsAll.EnumType type : ITypeLogsAll.EnumType.values()) {

                    if (block == PrimalAPI.Blocks.LOGS_STACKED) {
                        // Nine split logs of one variant fill the grid to make one stacked log
                        // block of that variant.
                        RecipeHandler.addShapedOreRecipe(new ItemStack(block, 1, type.getMetadata()),
                                "SSS",
                                "SSS",
                                "SSS",
                                'S', ITypeLogsAll.names_split[type.getMetadata()]);

                        // Reverse recipe: one stacked log block back into nine split logs
                        NonNullList<ItemStack> stacks = OreDictionary.getOres(ITypeLogsAll.names_split[type.getMetadata()]);
                        // The reverse recipe is skipped when no ore entry exists or the first
                        // entry is an empty stack.
                        if (stacks.size() > 0 && !stacks.get(0).func_190926_b()) {
                            // The output is built from the first ore entry's item with a count of
                            // 9 and the default damage of 0, so that entry's own metadata is not
                            // carried over.
                            RecipeHandler.addShapelessOreRecipe(new ItemStack(stacks.get(0).func_77973_b(), 9), new ItemStack(block, 1, type.getMetadata()));
                        }
                    }
                }
            }
        }

    }

}
