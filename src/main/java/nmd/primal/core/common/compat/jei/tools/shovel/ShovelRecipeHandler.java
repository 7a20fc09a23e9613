package nmd.primal.core.common.compat.jei.tools.shovel;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;

/**
 * Wraps a shovel recipe for JEI: the block worked on, the block it becomes and the stack it drops.
 */
public class ShovelRecipeHandler implements IRecipeWrapperFactory<ShovelRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(ShovelRecipe recipe) {
        return new PrimalRecipeWrapper(recipe);
    }
}
