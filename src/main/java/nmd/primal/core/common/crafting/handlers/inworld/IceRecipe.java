/*
 * Pairs a Forge fluid with a block state and finds the pair for a block state in the world.
 * getRecipe scans the registered recipes and compares blocks. The disabled and hidden flags are
 * stored on each recipe and set through setters that return the recipe.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import java.util.Collection;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

public class IceRecipe extends AbstractRecipe<IceRecipe> {

	public static final String RECIPE_PREFIX = "ice";
	public final static IForgeRegistry<IceRecipe> REGISTRY = GameRegistry.findRegistry(IceRecipe.class);
    public final static Collection<IceRecipe> RECIPES = REGISTRY.getValuesCollection();

	private final Fluid input;
    private final IBlockState output;
    
    private boolean is_disabled;
    private boolean is_hidden;

    public IceRecipe(Fluid input, IBlockState output) {
        this.input = input;
        this.output = output;
        this.is_disabled = false;
        this.is_hidden = false;
    }

    /**
     * Returns this so that calls can chain, for example new IceRecipe(f,
     * s).setDisabled(true).setHidden(true).
     */
    @Override
    public IceRecipe setDisabled(boolean is_disabled) {
		this.is_disabled = is_disabled;
		return this;
	}
    
    @Override
    public IceRecipe setHidden(boolean is_hidden) {
		this.is_hidden = is_hidden;
		return this;
	}

    @Override
    public boolean isDisabled() { return is_disabled; }

    @Override
    public boolean isHidden() { return is_hidden; }

    /**
     * Matches on the block alone, so every state of the fluid's block finds the same recipe. The
     * first match in iteration order wins, null means no match, and disabled recipes are still
     * returned because the flag is not checked here.
     */
    public static IceRecipe getRecipe(IBlockState fluid) {
        for (IceRecipe recipe : RECIPES) {
            if (fluid.func_177230_c() == recipe.input.getBlock()) {
                return recipe;
            }
        } return null;
    }

    public Fluid getInput() { return input; }

    public IBlockState getOutput() { return output; }
}
