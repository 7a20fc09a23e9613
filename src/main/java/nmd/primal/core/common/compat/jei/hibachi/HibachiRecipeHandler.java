package nmd.primal.core.common.compat.jei.hibachi;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;

/**
 * Wraps a hibachi recipe for JEI: each stack the recipe takes gets a slot of its own.
 */
public class HibachiRecipeHandler implements IRecipeWrapperFactory<HibachiRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(HibachiRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
