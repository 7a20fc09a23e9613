package nmd.primal.core.common.compat.jei.cauldron;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;

/**
 * Wraps a cauldron recipe for JEI: each input slot with the stacks it accepts, the outputs, and the fluid taken and given.
 */
public class CauldronRecipeHandler implements IRecipeWrapperFactory<CauldronRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(CauldronRecipe recipe) {
        return new PrimalRecipeWrapper(recipe.getInput(), recipe.getOutput()).setFluids(recipe.getFluidInput(), recipe.getFluidOutput());
    }
}
