/*
 * Defines gallagher recipes: a conversion from one block state to another, with an optional item
 * drop, an amount pair and an orientation, all stored and handled by AbstractToolRecipe. The five
 * constructors only fill in defaults for what the caller leaves out. getSound is the one override,
 * and it picks the sound from the material of the output state.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import java.util.Collection;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractToolRecipe;
import nmd.primal.core.common.helper.checks.MaterialMultiplexer;

public class GallagherRecipe extends AbstractToolRecipe<GallagherRecipe> {

	public static final String RECIPE_PREFIX = "gallagher";
	public final static IForgeRegistry<GallagherRecipe> REGISTRY = GameRegistry.findRegistry(GallagherRecipe.class);
	public final static Collection<GallagherRecipe> RECIPES = REGISTRY.getValuesCollection();

	public GallagherRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount, Orientation output_orientation) {
		super(input_state, output_state, output_stack, output_amount, output_orientation);
	}

	public GallagherRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount) {
		super(input_state, output_state, output_stack, output_amount, Orientation.NORMAL);
	}

	/**
	 * With no output state given, Blocks.field_150350_a.func_176223_P() is used, and the drop
	 * stack and amounts are kept.
	 */
	public GallagherRecipe(IBlockState input_state, ItemStack output_stack, int[] output_amount) {
		super(input_state, Blocks.field_150350_a.func_176223_P(), output_stack, output_amount, Orientation.NORMAL);
	}

	public GallagherRecipe(IBlockState input_state, IBlockState output_state, Orientation output_orientation) {
		// With no drop given, ItemStack.field_190927_a and the amount pair {0, 0} are passed,
		// along with the given orientation.
		super(input_state, output_state, ItemStack.field_190927_a, new int[] {0, 0}, output_orientation);
	}

	public GallagherRecipe(IBlockState input_state, IBlockState output_state) {
		super(input_state, output_state, ItemStack.field_190927_a, new int[] {0, 0}, Orientation.NORMAL);
	}
	
	/**
	 * The one-material test runs first, so a state that matches it gets field_187835_fT even if it
	 * would also match the two-material test. Only a state that fails the first test and passes
	 * the second gets field_187581_bW. A state that matches neither test falls back to
	 * field_187835_fT.
	 */
	@Override
	public SoundEvent getSound() {
		IBlockState state = getOutputState();
		return MaterialMultiplexer.forMaterial(Material.field_151576_e).apply(state) ? SoundEvents.field_187835_fT : 
			  (MaterialMultiplexer.forMaterial(Material.field_151578_c, Material.field_151595_p).apply(state) ? SoundEvents.field_187581_bW : SoundEvents.field_187835_fT);
	}
}
