package nmd.primal.core.common.compat.jei.flake;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;

/**
 * The flaking recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class FlakeRecipeChecker {

    public static List<FlakeRecipe> getRecipes() {
        List<FlakeRecipe> recipes = new ArrayList<>();
        for (FlakeRecipe recipe : FlakeRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
