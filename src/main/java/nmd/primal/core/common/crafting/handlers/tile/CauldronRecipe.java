package nmd.primal.core.common.crafting.handlers.tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.machines.TileCauldron;

/**
 * Recipe worked in the cauldron: an optional input fluid is turned into an optional output fluid
 * (neither given: fluid is not touched; only input: it is used up; only output: it is made), with
 * up to four ingredients (a null list or an empty stack means none; an empty list, such as an ore
 * name nothing is registered under, is an ingredient no stack matches) and two output stacks.
 */
public class CauldronRecipe extends AbstractRecipe<CauldronRecipe> {

	public final static IForgeRegistry<CauldronRecipe> REGISTRY = GameRegistry.findRegistry(CauldronRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<CauldronRecipe> RECIPES = REGISTRY.getValuesCollection();

	private final int cook_time;
	private final FluidStack fluid_input;
	private final FluidStack fluid_output;
	private final List<List<ItemStack>> input = new ArrayList<List<ItemStack>>();
	private final List<ItemStack> output;
	private ItemStack bottle = ItemStack.field_190927_a;
	private ItemStack bucket = ItemStack.field_190927_a;
	private ItemStack catalyst = ItemStack.field_190927_a;
	private boolean requires_lid = false;

	public CauldronRecipe(int cook_time, FluidStack fluid_input, FluidStack fluid_output, List<ItemStack> input_1, List<ItemStack> input_2, List<ItemStack> input_3, List<ItemStack> input_4, ItemStack output_1, ItemStack output_2) {
		this.cook_time = cook_time;
		this.fluid_input = fluid_input;
		this.fluid_output = fluid_output;
		for (List<ItemStack> list : Arrays.asList(input_1, input_2, input_3, input_4)) {
			if (list != null) this.input.add(list);
		}
		this.output = Arrays.asList(output_1, output_2);
	}

	public CauldronRecipe(int cook_time, FluidStack fluid_input, FluidStack fluid_output, List<ItemStack> input_1, List<ItemStack> input_2, List<ItemStack> input_3, ItemStack output_1, ItemStack output_2) {
		this(cook_time, fluid_input, fluid_output, input_1, input_2, input_3, null, output_1, output_2);
	}

	public CauldronRecipe(int cook_time, FluidStack fluid_input, FluidStack fluid_output, List<ItemStack> input_1, List<ItemStack> input_2, ItemStack output_1, ItemStack output_2) {
		this(cook_time, fluid_input, fluid_output, input_1, input_2, null, null, output_1, output_2);
	}

	public CauldronRecipe(int cook_time, FluidStack fluid_input, FluidStack fluid_output, List<ItemStack> input_1, ItemStack output_1, ItemStack output_2) {
		this(cook_time, fluid_input, fluid_output, input_1, null, null, null, output_1, output_2);
	}

	public CauldronRecipe(int cook_time, FluidStack fluid_input, FluidStack fluid_output, ItemStack input_1, ItemStack input_2, ItemStack input_3, ItemStack input_4, ItemStack output_1, ItemStack output_2) {
		this(cook_time, fluid_input, fluid_output, single(input_1), single(input_2), single(input_3), single(input_4), output_1, output_2);
	}

	private static List<ItemStack> single(ItemStack stack) {
		return stack.func_190926_b() ? null : Collections.singletonList(stack);
	}

	public CauldronRecipe setBottle(ItemStack bottle) {
		this.bottle = bottle;
		return this;
	}

	public CauldronRecipe setBucket(ItemStack bucket) {
		this.bucket = bucket;
		return this;
	}

	public CauldronRecipe setCatalyst(ItemStack catalyst) {
		this.catalyst = catalyst;
		return this;
	}

	public CauldronRecipe setRequiresLid(boolean requires_lid) {
		this.requires_lid = requires_lid;
		return this;
	}

	public int getCookTime() { return cook_time; }
	public FluidStack getFluidInput() { return fluid_input; }
	public FluidStack getFluidOutput() { return fluid_output; }
	public boolean hasFluidInput() { return fluid_input != null; }
	public boolean hasFluidOutput() { return fluid_output != null; }
	public boolean hasItemInput() { return !input.isEmpty(); }
	public List<List<ItemStack>> getInput() { return input; }
	public List<ItemStack> getOutput() { return output; }
	public ItemStack getBottle() { return bottle; }
	public ItemStack getBucket() { return bucket; }
	public boolean requiresLid() { return requires_lid; }

	/** True if the stack is this recipe's catalyst, which is not used up. */
	public boolean matchCatalyst(ItemStack stack) { return !catalyst.func_190926_b() && catalyst.func_185136_b(stack); }

	/**
	 * Whether the cauldron can work this recipe now: enabled, lid on if needed, hot if asked, its
	 * fluid in the tank (or, for a recipe that only makes fluid, an empty tank or the same fluid,
	 * with room for it), each ingredient in one input slot, and room for the outputs. A recipe that
	 * converts fluid works the whole tank, so it needs each ingredient (but a catalyst) once for
	 * every batch of its fluid input that the tank holds.
	 */
	public boolean matches(TileCauldron tile, boolean needs_heat) {
		if (isDisabled() || (requires_lid && !tile.isCovered()) || (needs_heat && !tile.isHot())) return false;
		FluidStack fluid = tile.getContainedFluid();
		if (hasFluidInput()) {
			if (fluid == null || !fluid.containsFluid(fluid_input)) return false;
		} else if (hasFluidOutput() && ((fluid != null && !fluid.isFluidEqual(fluid_output)) || tile.getTank().fill(fluid_output, false) < fluid_output.amount)) {
			return false;
		}
		int batches = hasFluidInput() && hasFluidOutput() ? fluid.amount / fluid_input.amount : 1;
		ItemStackHandler handler = tile.getInputHandler();
		for (List<ItemStack> ingredient : input) {
			boolean found = false;
			for (int slot = 0; slot < handler.getSlots() && !found; slot++) {
				for (ItemStack stack : ingredient) {
					ItemStack needed = matchCatalyst(stack) ? stack : StackHelper.multipleStack(stack, batches);
					if (StackHelper.containsStack(handler.getStackInSlot(slot), needed)) { found = true; break; }
				}
			}
			if (!found) return false;
		}
		List<ItemStack> outputs = new ArrayList<ItemStack>();
		for (ItemStack stack : output) if (!stack.func_190926_b()) outputs.add(stack);
		return tile.canStoreOutput(outputs);
	}

	@Override
	public List<ItemStack> listInputs() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (List<ItemStack> ingredient : input) list.addAll(ingredient);
		return list;
	}
	@Override
	public List<ItemStack> listOutputs() { return getOutput(); }
}
