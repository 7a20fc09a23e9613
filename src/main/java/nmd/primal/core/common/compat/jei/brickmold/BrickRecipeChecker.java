package nmd.primal.core.common.compat.jei.brickmold;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;

/**
 * The brick mold recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class BrickRecipeChecker {

    public static List<BrickRecipe> getRecipes() {
        List<BrickRecipe> recipes = new ArrayList<>();
        for (BrickRecipe recipe : BrickRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
