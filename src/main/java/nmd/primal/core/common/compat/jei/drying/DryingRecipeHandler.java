package nmd.primal.core.common.compat.jei.drying;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.DryingRecipe;

/**
 * Wraps a drying rack recipe for JEI: each stack the recipe takes gets a slot of its own.
 */
public class DryingRecipeHandler implements IRecipeWrapperFactory<DryingRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(DryingRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
