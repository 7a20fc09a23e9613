package nmd.primal.core.common.compat.jei.smelter;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

/**
 * The smelter recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class SmelterRecipeChecker {

    public static List<SmelterRecipe> getRecipes() {
        List<SmelterRecipe> recipes = new ArrayList<>();
        for (SmelterRecipe recipe : SmelterRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
