/*
 * Blade use on a block as a registered tool recipe: the worked and resulting states, the dropped
 * stack with its amount range and the orientation all come from AbstractToolRecipe, leaving this
 * class only its registry and a sound.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import java.util.Collection;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractToolRecipe;

/**
 * Tool recipe for a blade used on a block, with one fixed sound.
 */
public class BladeRecipe extends AbstractToolRecipe<BladeRecipe> {

	public static final String RECIPE_PREFIX = "blade";
	public final static IForgeRegistry<BladeRecipe> REGISTRY = GameRegistry.findRegistry(BladeRecipe.class);
	public final static Collection<BladeRecipe> RECIPES = REGISTRY.getValuesCollection();

	public BladeRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount, Orientation output_orientation) {
		super(input_state, output_state, output_stack, output_amount, output_orientation);
	}

	/**
	 * Every blade recipe plays this same sound; no recipe can pick its own.
	 */
	@Override
	public SoundEvent getSound() { return SoundEvents.field_187571_bR; }
}
