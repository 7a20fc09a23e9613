package nmd.primal.core.common.compat.jei.brickmold;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;

/**
 * Wraps a brick mold recipe for JEI: each stack the recipe takes gets a slot of its own.
 */
public class BrickRecipeHandler implements IRecipeWrapperFactory<BrickRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(BrickRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
