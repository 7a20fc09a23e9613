/*
 * Lets CraftTweaker scripts add and disable axe recipes that turn one block state into another
 * block state, an item stack and an amount. Each public script method wraps its arguments in a
 * small IAction and hands it to CraftTweakerAPI.apply, which runs the action's apply() to change
 * the shared AxeRecipe registry. Add builds and registers a new AxeRecipe under the given name.
 * Remove and RemoveAll never delete entries; they only mark matching recipes as disabled and leave
 * hidden ones alone.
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
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.helper.RecipeHelper;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Exposed to scripts as mods.primal.Axe, and only loaded when the "primal" mod is present.
 */
@ZenClass("mods.primal.Axe")
@ModOnly("primal")
@ZenRegister

public class CTAxe {

    static { PrimalCore.LOGGER.info("Registering CraftTweaker: axe"); }

    // Base Crafting Tweaker Interface
    @ZenMethod public static void addRecipe(String recipe_name, IBlockState input_state, @Optional IBlockState output_state, @Optional IItemStack output_stack, @Optional int[] output_amount, @Optional String output_orientation) {
        // Converts both CraftTweaker block states to game states; an omitted output state becomes
        // the default state of Blocks.field_150350_a and an omitted stack becomes
        // ItemStack.field_190927_a, while a missing amount or orientation is left for Add to fill
        // in.
        CraftTweakerAPI.apply(new Add(recipe_name, CraftTweakerMC.getBlockState(input_state), output_state != null ? CraftTweakerMC.getBlockState(output_state) : Blocks.field_150350_a.func_176223_P(), output_stack != null ? (ItemStack) output_stack.getInternal() : ItemStack.field_190927_a, output_amount, AbstractToolRecipe.Orientation.byName(output_orientation)));
    }

    /**
     * Overload for scripts that name blocks as item stacks; the input stack must stand for a
     * placeable block.
     */
    @ZenMethod public static void addRecipe(String recipe_name, IItemStack input_state, @Optional IItemStack output_state, @Optional IItemStack output_stack, @Optional int[] output_amount, @Optional String output_orientation) {
        // Only stacks that RecipeHelper.isBlock accepts can be turned into a block state, so
        // anything else goes to the error branch.
        if (RecipeHelper.isBlock((ItemStack) input_state.getInternal())) {
            Block input_block = CraftTweakerMC.getBlock(input_state);
            // The stack's metadata picks the state, so an input with metadata 2 becomes the
            // block's state for meta 2.
            net.minecraft.block.state.IBlockState input = input_block.func_176203_a(input_state.getMetadata());

            net.minecraft.block.state.IBlockState output;
            
            if (output_state != null) {
                Block output_block = CraftTweakerMC.getBlock(output_state);
                output = output_block.func_176203_a(output_state.getMetadata());
            } else {
                // Same fallback as the block-state overload, so both overloads give the same
                // recipe when no output block is given.
                output = Blocks.field_150350_a.func_176223_P();
            }

            CraftTweakerAPI.apply(new Add(recipe_name, input, output, output_stack != null ? (ItemStack) output_stack.getInternal() : ItemStack.field_190927_a, output_amount, AbstractToolRecipe.Orientation.byName(output_orientation)));
        } else {
            // The exception is only attached to the log entry, not thrown, so the script keeps
            // running and no recipe is added.
            PrimalCore.LOGGER.error(String.format("%s input must create a valid BlockState", input_state.getDisplayName()), new IllegalArgumentException(String.format("%s input must create a valid BlockState", input_state.getDisplayName())));
        }
    }

    /**
     * The name is matched against recipes already in the registry when the action is applied.
     */
    @ZenMethod public static void removeRecipe(String recipe_name) { CraftTweakerAPI.apply(new Remove(recipe_name)); }
    @ZenMethod public static void removeAll() { CraftTweakerAPI.apply(new RemoveAll()); }

    // Recipe Classes
    private static class Add implements IAction {

        /**
         * Stored on the recipe through setRecipeName; Remove later finds it again through
         * getFullRecipeName.
         */
        private String recipe_name;
        private net.minecraft.block.state.IBlockState input_state;
        private net.minecraft.block.state.IBlockState output_state;
        private ItemStack output_stack;
        private AbstractToolRecipe.Orientation output_orientation;
        /**
         * Two entries; defaults to {0, 0} when the script gives none.
         */
        private int[] output_amount;
        private boolean is_disabled;
        private boolean is_hidden;

        public Add(String recipe_name, net.minecraft.block.state.IBlockState input_state, net.minecraft.block.state.IBlockState output_state, ItemStack output_stack, int[] output_amount, AbstractToolRecipe.Orientation output_orientation) {
            this.recipe_name = recipe_name;
            this.input_state = input_state;
            // The null checks repeat the script-side defaults, so an Add built with nulls still
            // registers a complete recipe.
            this.output_state = output_state != null ? output_state : Blocks.field_150350_a.func_176223_P();
            this.output_stack = output_stack != null ? output_stack : ItemStack.field_190927_a;
            this.output_amount = output_amount != null ? output_amount : new int[]{0,0};
            this.output_orientation = output_orientation != null ? output_orientation : AbstractToolRecipe.Orientation.NORMAL;
            this.is_disabled = false;
            this.is_hidden = false;
        }

        @Override
        public void apply() {
            PrimalCore.LOGGER.info("Add CraftTweaker Recipe: " + recipe_name);
            // Registration happens here, when CraftTweaker applies the action, not when addRecipe
            // is called.
            AxeRecipe.REGISTRY.register(new AxeRecipe(this.input_state, this.output_state, this.output_stack, this.output_amount, this.output_orientation).setRecipeName(recipe_name));
        }

        @Override
        public String describe() {
            return "[PrimalCore] Adding Crafting Tweaker recipe for: axe";
        }

    }

    private static class Remove implements IAction {

        private String recipe_name;

        public Remove(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        @Override
        public void apply() {
            // The short script name is expanded to the registry key before lookup.
            AxeRecipe recipe = AxeRecipe.REGISTRY.getValue(AxeRecipe.getFullRecipeName(recipe_name));
            // An unknown name or a hidden recipe is skipped without any log message.
            if (recipe != null && !recipe.isHidden()) {
                PrimalCore.LOGGER.info("Remove CraftTweaker Recipe: " + recipe_name);
                // The recipe stays in the registry, so it is still found by name, just turned off.
                recipe.setDisabled(true);
            }
            
        }

        @Override
        public String describe() {
            return "[PrimalCore] Removing Crafting Tweaker recipe for: axe";
        }

    }

    private static class RemoveAll implements IAction {

        public RemoveAll() { }

        @Override
        public void apply() {
            // Walks the full RECIPES collection rather than looking names up, so every recipe that
            // is not hidden ends up disabled.
            for (AxeRecipe recipe : AxeRecipe.RECIPES) {
                if (!recipe.isHidden()) {
                    recipe.setDisabled(true);
                }
            }
        }

        @Override
        public String describe() {
            // Returns the same text as Remove, so the log does not tell a single removal from a
            // bulk one.
            return "[PrimalCore] Removing Crafting Tweaker recipe for: axe";
        }

    }

}
