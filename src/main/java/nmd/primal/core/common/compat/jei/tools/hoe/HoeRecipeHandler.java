package nmd.primal.core.common.compat.jei.tools.hoe;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;

/**
 * Wraps a hoe recipe for JEI: the block worked on, the block it becomes and the stack it drops.
 */
public class HoeRecipeHandler implements IRecipeWrapperFactory<HoeRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(HoeRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
