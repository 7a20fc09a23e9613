/*
 * Collects saw recipes in a static list through addRecipe and turns them into shaped ore recipes
 * when registerRecipes runs. Each recipe puts the tool, at any damage, above the input, with an
 * optional secondary input in a third row. Recipes added after registerRecipes are not registered.
 */
package nmd.primal.core.common.crafting;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class SawRecipe {

    private static ArrayList<SawRecipe> sawRecipes = new ArrayList<>();

    private Item tool;
    private ItemStack input;
    /**
     * Null marks a one-ingredient recipe; the three-argument constructor sets it to null.
     */
    private ItemStack input_secondary;
    private ItemStack output;

    public SawRecipe(Item tool, ItemStack input, ItemStack input_secondary, ItemStack output) {

        this.tool = tool;
        this.input = input;
        this.input_secondary = input_secondary;
        this.output = output;
    }

    public SawRecipe(Item tool, ItemStack input, ItemStack output) {

        this(tool, input, null, output);
    }

    public static void addRecipe(Item tool, ItemStack input, ItemStack input_secondary, ItemStack output){

        sawRecipes.add(new SawRecipe(tool, input, input_secondary, output));
    }

    public static void addRecipe(Item tool, ItemStack input, ItemStack output){

        sawRecipes.add(new SawRecipe(tool, input, output));
    }
    
    public static void registerRecipes() {

		for (SawRecipe recipe : sawRecipes) {

			ItemStack tool = new ItemStack(recipe.tool, 1, Short.MAX_VALUE);

			// Picks the three-row layout when a secondary input exists and the two-row layout
			// otherwise.
			if (recipe.input_secondary != null)
				GameRegistry.addRecipe(new ShapedOreRecipe(recipe.output, true, "T", "A", "B", 'T', tool, 'A', recipe.input, 'B', recipe.input_secondary));

			else GameRegistry.addRecipe(new ShapedOreRecipe(recipe.output, true, "T", "A", 'T', tool, 'A', recipe.input));
		}
	}
}
