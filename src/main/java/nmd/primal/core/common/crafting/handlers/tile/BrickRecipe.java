package nmd.primal.core.common.crafting.handlers.tile;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.StackHelper;

/**
 * Recipe worked in the brick mold: the input, pressed into the mold, sets into the output after
 * cook_time ticks.
 */
public class BrickRecipe extends AbstractRecipe<BrickRecipe> {

	public final static IForgeRegistry<BrickRecipe> REGISTRY = GameRegistry.findRegistry(BrickRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<BrickRecipe> RECIPES = REGISTRY.getValuesCollection();

	private final int cook_time;
	private final ItemStack input;
	private final ItemStack output;

	public BrickRecipe(int cook_time, ItemStack input, ItemStack output) {
		this.cook_time = cook_time;
		this.input = input;
		this.output = output;
	}

	/** True if the stack is the input, in at least the input's count. */
	public boolean matches(ItemStack stack) { return StackHelper.containsStack(stack, input); }

	public int getCookTime() { return cook_time; }
	public ItemStack getInput() { return input; }
	public ItemStack getOutput() { return output.func_77946_l(); }

	@Override
	public List<ItemStack> listInputs() { return Collections.singletonList(input); }
	@Override
	public List<ItemStack> listOutputs() { return Collections.singletonList(output); }
}
