package nmd.primal.core.common.compat.jei.tools.gallahger;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;

/**
 * The gallagher recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class GallagherRecipeChecker {

    public static List<GallagherRecipe> getRecipes() {
        List<GallagherRecipe> recipes = new ArrayList<>();
        for (GallagherRecipe recipe : GallagherRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
