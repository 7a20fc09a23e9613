package nmd.primal.core.common.compat.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.AbstractToolRecipe;

/**
 * A recipe as JEI shows it: each input slot with the stacks it accepts, the output stacks, and the
 * fluids taken and given. Empty stacks are left out.
 */
public class PrimalRecipeWrapper implements IRecipeWrapper {

    private final List<List<ItemStack>> inputs = new ArrayList<>();
    private final List<ItemStack> outputs = new ArrayList<>();
    private final List<FluidStack> fluid_inputs = new ArrayList<>();
    private final List<FluidStack> fluid_outputs = new ArrayList<>();

    public PrimalRecipeWrapper(List<List<ItemStack>> inputs, List<ItemStack> outputs) {
        for (List<ItemStack> slot : inputs) {
            List<ItemStack> stacks = new ArrayList<>();
            for (ItemStack stack : slot) if (!stack.func_190926_b()) stacks.add(stack);
            if (!stacks.isEmpty()) this.inputs.add(stacks);
        }
        for (ItemStack stack : outputs) if (!stack.func_190926_b()) this.outputs.add(stack);
    }

    /** Each stack the recipe takes gets a slot of its own. */
    public PrimalRecipeWrapper(AbstractRecipe<?> recipe) {
        this(singles(recipe.listInputs()), recipe.listOutputs());
    }

    /** A tool recipe: the block worked on, the block it becomes and the stack it drops. */
    public PrimalRecipeWrapper(AbstractToolRecipe<?> recipe) {
        this(singles(Collections.singletonList(stateStack(recipe.getInputState()))), Arrays.asList(stateStack(recipe.getOutputState()), recipe.getOutputStack()));
    }

    public PrimalRecipeWrapper setFluids(@Nullable FluidStack input, @Nullable FluidStack output) {
        if (input != null) fluid_inputs.add(input);
        if (output != null) fluid_outputs.add(output);
        return this;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, inputs);
        ingredients.setOutputs(VanillaTypes.ITEM, outputs);
        if (!fluid_inputs.isEmpty()) ingredients.setInputs(VanillaTypes.FLUID, fluid_inputs);
        if (!fluid_outputs.isEmpty()) ingredients.setOutputs(VanillaTypes.FLUID, fluid_outputs);
    }

    /** The item form of a block state, or an empty stack for blocks without one (air included). */
    public static ItemStack stateStack(IBlockState state) {
        Block block = state.func_177230_c();
        Item item = Item.func_150898_a(block);
        return item == Items.field_190931_a ? ItemStack.field_190927_a : new ItemStack(item, 1, block.func_180651_a(state));
    }

    private static List<List<ItemStack>> singles(List<ItemStack> stacks) {
        List<List<ItemStack>> list = new ArrayList<>();
        for (ItemStack stack : stacks) list.add(Collections.singletonList(stack));
        return list;
    }
}
