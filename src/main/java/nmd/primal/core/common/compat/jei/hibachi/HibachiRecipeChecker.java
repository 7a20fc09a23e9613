package nmd.primal.core.common.compat.jei.hibachi;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;

/**
 * The hibachi recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class HibachiRecipeChecker {

    public static List<HibachiRecipe> getRecipes() {
        List<HibachiRecipe> recipes = new ArrayList<>();
        for (HibachiRecipe recipe : HibachiRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
