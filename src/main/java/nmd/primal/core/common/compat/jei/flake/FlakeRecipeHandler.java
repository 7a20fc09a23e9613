package nmd.primal.core.common.compat.jei.flake;

import java.util.Collections;

import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import nmd.primal.core.common.compat.jei.PrimalRecipeWrapper;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;

/**
 * Wraps a flaking recipe for JEI: one input slot holding every stack that flakes, and the flakes it gives.
 */
public class FlakeRecipeHandler implements IRecipeWrapperFactory<FlakeRecipe> {

    @Override
    public IRecipeWrapper getRecipeWrapper(FlakeRecipe recipe) {
        return new PrimalRecipeWrapper(Collections.singletonList(recipe.getInput()), recipe.getOutput());
    }
}
