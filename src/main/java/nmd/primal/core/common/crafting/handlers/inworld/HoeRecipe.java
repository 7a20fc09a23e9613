/*
 * Defines hoe recipes, which are block-state conversions handled by AbstractToolRecipe and always
 * play field_187693_cj. The four constructors supply defaults: orientation NORMAL when none is
 * given, and ItemStack.field_190927_a with amount {0, 0} when no drop is given. Unlike
 * GallagherRecipe, every constructor here needs an explicit output state.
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

public class HoeRecipe extends AbstractToolRecipe<HoeRecipe> {

	public static final String RECIPE_PREFIX = "hoe";
	public final static IForgeRegistry<HoeRecipe> REGISTRY = GameRegistry.findRegistry(HoeRecipe.class);
	public final static Collection<HoeRecipe> RECIPES = REGISTRY.getValuesCollection();

	public HoeRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount, Orientation output_orientation) {
		super(input_state, output_state, output_stack, output_amount, output_orientation);
	}

	public HoeRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount) {
		super(input_state, output_state, output_stack, output_amount, Orientation.NORMAL);
	}

	/**
	 * Form without a drop: the two-element amount {0, 0} is passed with ItemStack.field_190927_a,
	 * and the caller's orientation is kept.
	 */
	public HoeRecipe(IBlockState input_state, IBlockState output_state, Orientation output_orientation) {
		super(input_state, output_state, ItemStack.field_190927_a, new int[] {0, 0}, output_orientation);
	}

	public HoeRecipe(IBlockState input_state, IBlockState output_state) {
		super(input_state, output_state, ItemStack.field_190927_a, new int[] {0, 0}, Orientation.NORMAL);
	}
	
	@Override
	public SoundEvent getSound() { return SoundEvents.field_187693_cj; }
}
