package nmd.primal.core.common.compat.jei.tools.axe;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;

/**
 * Wraps an axe recipe for JEI: the block worked on, the block it becomes and the stack it drops.
 */
public class AxeRecipeHandler implements IRecipeWrapperFactory<AxeRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(AxeRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
