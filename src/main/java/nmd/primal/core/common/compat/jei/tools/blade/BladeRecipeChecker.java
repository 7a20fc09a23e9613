package nmd.primal.core.common.compat.jei.tools.blade;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;

/**
 * The work blade recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class BladeRecipeChecker {

    public static List<BladeRecipe> getRecipes() {
        List<BladeRecipe> recipes = new ArrayList<>();
        for (BladeRecipe recipe : BladeRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
