/*
 * Axe use on a block as a registered tool recipe; the worked and resulting states, the drop, its
 * amount range and the orientation all live in AbstractToolRecipe, and this class adds only its
 * registry and a fixed sound.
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
 * Tool recipe for an axe used on a block, with one fixed sound.
 */
public class AxeRecipe extends AbstractToolRecipe<AxeRecipe> {

	public static final String RECIPE_PREFIX = "axe";
	public final static IForgeRegistry<AxeRecipe> REGISTRY = GameRegistry.findRegistry(AxeRecipe.class);
	/**
	 * Both static fields are set when the class first loads, so the axe registry has to exist by
	 * then.
	 */
	public final static Collection<AxeRecipe> RECIPES = REGISTRY.getValuesCollection();

	public AxeRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount, Orientation output_orientation) {
		super(input_state, output_state, output_stack, output_amount, output_orientation);
	}

	@Override
	public SoundEvent getSound() { return SoundEvents.field_187763_eJ; }
}
