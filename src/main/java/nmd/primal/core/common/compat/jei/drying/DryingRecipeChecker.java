package nmd.primal.core.common.compat.jei.drying;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.tile.DryingRecipe;

/**
 * The drying rack recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class DryingRecipeChecker {

    public static List<DryingRecipe> getRecipes() {
        List<DryingRecipe> recipes = new ArrayList<>();
        for (DryingRecipe recipe : DryingRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
