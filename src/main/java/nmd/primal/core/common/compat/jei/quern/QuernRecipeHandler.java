package nmd.primal.core.common.compat.jei.quern;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.QuernRecipe;

/**
 * Wraps a quern recipe for JEI: each stack the recipe takes gets a slot of its own.
 */
public class QuernRecipeHandler implements IRecipeWrapperFactory<QuernRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(QuernRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
