package nmd.primal.core.common.compat.jei.tools.shovel;

import java.util.ArrayList;
import java.util.List;

import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;

/**
 * The shovel recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class ShovelRecipeChecker {

    public static List<ShovelRecipe> getRecipes() {
        List<ShovelRecipe> recipes = new ArrayList<>();
        for (ShovelRecipe recipe : ShovelRecipe.RECIPES) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
