/*
 * Pairs a Forge fluid with the block state it yields, keeps these pairs in a Forge registry, and
 * answers lookups in both directions. getRecipe goes from a fluid's block state to its recipe, and
 * isOutput asks whether a block is the result of any recipe. Both scan RECIPES and compare blocks
 * by identity, ignoring all other state properties and the disabled flag. Each setter returns the
 * recipe so calls can be chained.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import java.util.Collection;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

public class MagmaRecipe extends AbstractRecipe<MagmaRecipe> {

	public static final String RECIPE_PREFIX = "magma";
	public final static IForgeRegistry<MagmaRecipe> REGISTRY = GameRegistry.findRegistry(MagmaRecipe.class);
    /**
     * Built from REGISTRY in the previous static initializer, so the two fields must keep this
     * order.
     */
    public final static Collection<MagmaRecipe> RECIPES = REGISTRY.getValuesCollection();
    
	private final Fluid input;
    private final IBlockState output;
    
    private boolean is_disabled;
    private boolean is_hidden;

    public MagmaRecipe(Fluid input, IBlockState output) {
        this.input = input;
        this.output = output;
        this.is_disabled = false;
        this.is_hidden = false;
    }
    
    @Override
    public MagmaRecipe setDisabled(boolean is_disabled) {
		this.is_disabled = is_disabled;
		return this;
	}
    
    @Override
    public MagmaRecipe setHidden(boolean is_hidden) {
		this.is_hidden = is_hidden;
		return this;
	}

    @Override
    public boolean isDisabled() { return is_disabled; }

    @Override
    public boolean isHidden() { return is_hidden; }

    /**
     * Matches on the block alone, so every state of the fluid's block finds the same recipe. The
     * first match in iteration order wins, null means no match, and a disabled recipe is returned
     * like any other.
     */
    public static MagmaRecipe getRecipe(IBlockState fluid) {
        for (MagmaRecipe recipe : RECIPES) {
            if (fluid.func_177230_c() == recipe.input.getBlock()) {
                return recipe;
            }
        } return null;
    }

    public Fluid getInput() { return input; }

    public IBlockState getOutput() { return output; }

    /**
     * Reverse lookup: returns true when the block of output equals the block of any recipe's
     * output state. The rest of the state is ignored, and the result is false when the registry is
     * empty.
     */
    public static boolean isOutput(IBlockState output) {
        for (MagmaRecipe recipe : RECIPES) {
            if (output.func_177230_c() == recipe.output.func_177230_c()) {
                return true;
            }
        } return false;
    }
}
