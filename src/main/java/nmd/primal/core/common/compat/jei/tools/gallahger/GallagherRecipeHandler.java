package nmd.primal.core.common.compat.jei.tools.gallahger;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;

/**
 * Wraps a gallagher recipe for JEI: the block worked on, the block it becomes and the stack it drops.
 */
public class GallagherRecipeHandler implements IRecipeWrapperFactory<GallagherRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(GallagherRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
