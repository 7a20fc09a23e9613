package nmd.primal.core.common.compat.jei.tools.blade;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;

/**
 * Wraps a work blade recipe for JEI: the block worked on, the block it becomes and the stack it drops.
 */
public class BladeRecipeHandler implements IRecipeWrapperFactory<BladeRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(BladeRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
