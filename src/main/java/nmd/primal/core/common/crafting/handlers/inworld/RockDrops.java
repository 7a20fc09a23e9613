/*
 * Keeps a plain static list of pairs, each a block state and an item stack, outside any registry.
 * addRecipe appends to the list, and the lookups scan it in insertion order.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

@Deprecated
public class RockDrops {

    /**
     * Shared by all callers and never cleared here. Adding the same input twice keeps both
     * entries, but lookups only ever reach the first.
     */
    private static ArrayList<RockDrops> recipes = new ArrayList<>();
    private IBlockState input;
    private ItemStack output;

    private RockDrops(IBlockState input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    public static void addRecipe(IBlockState input, ItemStack output) {
        recipes.add(new RockDrops(input, output));
    }

    public static ArrayList<RockDrops> getAllRecipes() {
        return recipes;
    }

    public static boolean isRecipeItem(IBlockState input) {
        for (RockDrops recipe : recipes) {
            // Compares by reference (==), not by equals.
            if (input == recipe.input) { return true; }
        } return false;
    }

    public static RockDrops getRecipe(IBlockState input) {
        for (RockDrops recipe : recipes) {
            if (input == recipe.input) { return recipe; }
        } return null;
    }

    public IBlockState getInput() {
        return this.input;
    }

    public ItemStack getOutput() {
        // Hands out func_77946_l() of the stored stack, not the stored field itself.
        return this.output.func_77946_l();
    }
}
