/*
 * Keeps knapping recipes in a static list, each with an input stack, an output stack, a required
 * block hardness and a difficulty used as a chance. Every lookup scans the list in insertion order
 * and matches the given stack against each entry, so the first matching recipe wins.
 * CraftingEvents reads the hardness and difficulty when a player left-clicks a rock or iron block.
 */
package nmd.primal.core.common.crafting;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class KnapRecipe {

    private static ArrayList<KnapRecipe> knapRecipes = new ArrayList<>();

    private ItemStack input;

    private ItemStack output;
    private ItemStack output_failed;

    private float hardness;
    /**
     * The chance per click that the held item is used up; twice this value is the chance that an
     * output drops. For 0.25 that means 25% and then 50%, so 12.5% overall.
     */
    private float difficulty;

    public KnapRecipe(ItemStack input, ItemStack output, float hardness, float difficulty) {

        this.input = input;
        this.output = output;
        this.hardness = hardness;
        this.difficulty = difficulty;
    }
    public static void addRecipe(ItemStack input, ItemStack output, float hardness, float difficulty){

        knapRecipes.add(new KnapRecipe(input, output, hardness, difficulty));
    }

    /**
     * The stack must be non-null, because it is the receiver of each comparison.
     */
    public static boolean isRecipeItem(ItemStack stack){

        for(KnapRecipe recipe : knapRecipes){

            if(stack.func_77969_a(recipe.input)) return true;
        }
        return false;
    }

    public static boolean isOutputItem(ItemStack stack){

        for(KnapRecipe recipe : knapRecipes){

            if(stack.func_77969_a(recipe.output)) return true;
        }
        return false;
    }

    /**
     * Returns null when no input matches, and CraftingEvents then does nothing.
     */
    public static KnapRecipe getRecipe(ItemStack stack){

        for(KnapRecipe recipe : knapRecipes)

            if(stack.func_77969_a(recipe.input)) return recipe;

        return null;
    }

    public ItemStack getInput(){ return this.input; }

    public ItemStack getOutput(){ return this.output; }

    public ItemStack getOutputFailed(){ return this.output_failed; }

    public float getHardness(){ return this.hardness; }

    public float getDifficulty(){ return this.difficulty; }

}
