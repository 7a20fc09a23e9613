package nmd.primal.core.common.compat.jei.quern;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.core.common.crafting.handlers.tile.QuernRecipe;

/**
 * The quern recipes JEI lists: every registered one that is neither hidden nor disabled.
 */
public class QuernRecipeChecker {

    public static List<QuernRecipe> getRecipes() {
        List<QuernRecipe> recipes = new ArrayList<>();
        for (QuernRecipe recipe : GameRegistry.findRegistry(QuernRecipe.class).getValuesCollection()) {
            if (!recipe.isHidden() && !recipe.isDisabled()) recipes.add(recipe);
        }
        return recipes;
    }
}
