package nmd.primal.core.common.compat.jei.tools.axe;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;

/**
 * The axe recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class AxeRecipeChecker {

    public static List<AxeRecipe> getRecipes() {
        List<AxeRecipe> recipes = new ArrayList<>();
        for (AxeRecipe recipe : AxeRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
