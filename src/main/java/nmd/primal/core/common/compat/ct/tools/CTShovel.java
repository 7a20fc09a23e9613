/*
 * Lets CraftTweaker scripts add, disable or disable all in-world shovel recipes. Each ZenScript
 * method turns its script-side arguments into Minecraft block states and item stacks, wraps the
 * request in an IAction and hands it to CraftTweakerAPI.apply, which runs the action's apply
 * method. Add registers a new ShovelRecipe in ShovelRecipe.REGISTRY under the script's name.
 * Remove and RemoveAll unregister nothing; they mark existing recipes disabled and leave hidden
 * ones alone. Omitted optional arguments get defaults here and again in Add's constructor.
 */
package nmd.primal.core.common.compat.ct.tools;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.IAction;
import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.block.IBlockState;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.crafting.AbstractToolRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.helper.RecipeHelper;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.primal.Shovel")
@ModOnly("primal")
@ZenRegister
public class CTShovel {

    static {
        // Runs once, when the class is first initialised, so the log line marks when CraftTweaker
        // loads this class.
        PrimalCore.LOGGER.info("Registering CraftTweaker: shovel");
    }

    @ZenMethod
    public static void addRecipe(String recipe_name, IBlockState input_state, @Optional IBlockState output_state, @Optional IItemStack output_stack, @Optional int[] output_amount, @Optional String output_orientation) {
        // A missing output_state becomes the default state of Blocks.field_150350_a and a missing
        // output_stack becomes ItemStack.field_190927_a. A null output_amount, or a null result
        // from Orientation.byName, is left for Add's constructor to default.
        CraftTweakerAPI.apply(new Add(recipe_name, CraftTweakerMC.getBlockState(input_state), (output_state != null ? CraftTweakerMC.getBlockState(output_state) : Blocks.field_150350_a.func_176223_P()), (output_stack != null ? (ItemStack) output_stack.getInternal() : ItemStack.field_190927_a), output_amount, AbstractToolRecipe.Orientation.byName(output_orientation)));
    }

    @ZenMethod
    public static void addRecipe(String recipe_name, IItemStack input_state, @Optional IItemStack output_state, @Optional IItemStack output_stack, @Optional int[] output_amount, @Optional String output_orientation) {
        // Only stacks whose item maps to a block are accepted, because the recipe works on block
        // states. For such stacks, func_176203_a picks the block's state from the stack's
        // metadata.
        if (RecipeHelper.isBlock((ItemStack) input_state.getInternal())) {
            Block input_block = CraftTweakerMC.getBlock(input_state);
            net.minecraft.block.state.IBlockState input = input_block.func_176203_a(input_state.getMetadata());
            net.minecraft.block.state.IBlockState output;
            if (output_state != null) {
                Block output_block = CraftTweakerMC.getBlock(output_state);
                output = output_block.func_176203_a(output_state.getMetadata());
            } else
                output = Blocks.field_150350_a.func_176223_P();
            CraftTweakerAPI.apply(new Add(recipe_name, input, output, (output_stack != null ? (ItemStack) output_stack.getInternal() : ItemStack.field_190927_a), output_amount, AbstractToolRecipe.Orientation.byName(output_orientation)));
        } else {
            // The error is logged with an exception object but nothing is thrown, so the script
            // keeps running and no recipe is added for this call.
            PrimalCore.LOGGER.error(String.format("%s input must create a valid BlockState", input_state.getDisplayName()), new IllegalArgumentException(String.format("%s input must create a valid BlockState", input_state.getDisplayName())));
        }
    }

    @ZenMethod
    public static void removeRecipe(String recipe_name) { CraftTweakerAPI.apply(new Remove(recipe_name)); }

    @ZenMethod
    public static void removeAll() { CraftTweakerAPI.apply(new RemoveAll()); }

    private static class Add implements IAction {

        private String recipe_name;
        private net.minecraft.block.state.IBlockState input_state;
        private net.minecraft.block.state.IBlockState output_state;
        private ItemStack output_stack;
        private AbstractToolRecipe.Orientation output_orientation;
        private int[] output_amount;
        private boolean is_disabled;
        private boolean is_hidden;

        /**
         * The null checks here also cover direct callers. Both public overloads already pass a
         * non-null output state and stack, so at this point only output_amount and
         * output_orientation can still be null.
         */
        public Add(String recipe_name, net.minecraft.block.state.IBlockState input_state, net.minecraft.block.state.IBlockState output_state, ItemStack output_stack, int[] output_amount, AbstractToolRecipe.Orientation output_orientation) {
            this.recipe_name = recipe_name;
            this.input_state = input_state;
            this.output_state = (output_state != null ? output_state : Blocks.field_150350_a.func_176223_P());
            this.output_stack = (output_stack != null ? output_stack : ItemStack.field_190927_a);
            // With no amounts given, the recipe gets {0, 0}.
            this.output_amount = (output_amount != null ? output_amount : new int[]{0, 0});
            this.output_orientation = (output_orientation != null ? output_orientation : AbstractToolRecipe.Orientation.NORMAL);
            this.is_disabled = false;
            this.is_hidden = false;
        }

        @Override
        public void apply() {
            PrimalCore.LOGGER.info("Add CraftTweaker Recipe: " + this.recipe_name);
            // The recipe is registered only when CraftTweaker applies this action, not when the
            // script line is parsed. setRecipeName is chained, so its return value is what gets
            // registered.
            ShovelRecipe.REGISTRY.register(new ShovelRecipe(input_state, output_state, output_stack, output_amount, output_orientation).setRecipeName(this.recipe_name));
        }

        @Override
        public String describe() { return "[PrimalCore] Adding Crafting Tweaker recipe for: shovel"; }

    }

    private static class Remove implements IAction {

        private String recipe_name;

        public Remove(String recipe_name) { this.recipe_name = recipe_name; }

        @Override
        public void apply() {
            // getFullRecipeName turns the short script name into the registry key. An unknown name
            // yields null and the call does nothing, without any log line.
            final ShovelRecipe recipe = ShovelRecipe.REGISTRY.getValue(ShovelRecipe.getFullRecipeName(recipe_name));
            // Hidden recipes are never disabled, so a script cannot switch them off by name.
            if (recipe != null && !recipe.isHidden()) {
                PrimalCore.LOGGER.info("Remove CraftTweaker Recipe: " + recipe_name);
                recipe.setDisabled(true);
            }
        }

        @Override
        public String describe() { return "[PrimalCore] Removing Crafting Tweaker recipe for: shovel"; }

    }

    private static class RemoveAll implements IAction {

        public RemoveAll() {}

        @Override
        public void apply() {
            // Walks ShovelRecipe.RECIPES instead of the registry and disables every non-hidden
            // recipe in that collection, whoever added it.
            for (ShovelRecipe recipe : ShovelRecipe.RECIPES) {
                if (!recipe.isHidden())
                    recipe.setDisabled(true);
            }
        }

        @Override
        public String describe() { return "[PrimalCore] Removing Crafting Tweaker recipe for: shovel"; }

    }

}
