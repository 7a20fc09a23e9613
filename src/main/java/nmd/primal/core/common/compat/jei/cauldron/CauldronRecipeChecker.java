package nmd.primal.core.common.compat.jei.cauldron;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;

/**
 * The cauldron recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class CauldronRecipeChecker {

    public static List<CauldronRecipe> getRecipes() {
        List<CauldronRecipe> recipes = new ArrayList<>();
        for (CauldronRecipe recipe : CauldronRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
