package nmd.primal.core.common.compat.jei.tools.hoe;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;

/**
 * The hoe recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class HoeRecipeChecker {

    public static List<HoeRecipe> getRecipes() {
        List<HoeRecipe> recipes = new ArrayList<>();
        for (HoeRecipe recipe : HoeRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
