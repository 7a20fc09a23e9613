package nmd.primal.core.common.compat.jei.smelter;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

/**
 * Wraps a smelter recipe for JEI: each input slot with the stacks it accepts, and the outputs.
 */
public class SmelterRecipeHandler implements IRecipeWrapperFactory<SmelterRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(SmelterRecipe recipe) {
        return new PrimalRecipeWrapper(recipe.getInput(), recipe.getOutput());
    }
}
