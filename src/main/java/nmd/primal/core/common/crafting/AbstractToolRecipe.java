package nmd.primal.core.common.crafting;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundEvent;

/**
 * A tool used on a block in the world: the input state becomes the output state, and the output
 * stack drops in an amount between the two values of output_amount.
 */
public abstract class AbstractToolRecipe<RECIPE extends AbstractToolRecipe<RECIPE>> extends AbstractRecipe<RECIPE> {

	private final IBlockState input_state;
	private final IBlockState output_state;
	private final ItemStack output_stack;
	private final int[] output_amount;
	private final Orientation output_orientation;

	public AbstractToolRecipe(IBlockState input_state, IBlockState output_state, ItemStack output_stack, int[] output_amount, Orientation output_orientation) {
		this.input_state = input_state;
		this.output_state = output_state;
		this.output_stack = output_stack;
		this.output_amount = output_amount;
		this.output_orientation = output_orientation;
	}

	/** The sound played when the recipe is worked. */
	public abstract SoundEvent getSound();

	public IBlockState getInputState() { return input_state; }
	public IBlockState getOutputState() { return output_state; }
	public ItemStack getOutputStack() { return output_stack; }
	public int[] getOutputAmount() { return output_amount; }
	public Orientation getOrientation() { return output_orientation; }

	@Override
	public List<ItemStack> listOutputs() { return output_stack.func_190926_b() ? Collections.<ItemStack>emptyList() : Collections.singletonList(output_stack); }

	/** How the output state is turned: kept as given, to the facing of the input, or along the log axis. */
	public enum Orientation implements IStringSerializable {
		NORMAL("normal"),
		FACING("facing"),
		LOG("log");

		private final String name;

		Orientation(String name) { this.name = name; }

		@Override
		public String func_176610_l() { return this.name; }

		/** The orientation of that name, or null for null or an unknown name. */
		public static Orientation byName(String name) {
			for (Orientation orientation : values()) {
				if (orientation.name.equals(name)) return orientation;
			}
			return null;
		}
	}
}
