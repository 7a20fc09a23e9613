/*
 * Holds one smelter recipe: a list of ingredients, each a list of stacks any of which will do, a
 * cook time, output stacks, and optional slag, passive and catalyst settings. The four public
 * constructors take one to four ingredient lists and pass them, in order, to one private
 * constructor that stores them. The setters return the recipe, so they chain after construction.
 * Recipes are looked up through REGISTRY and RECIPES, and listInputs flattens the ingredients for
 * display.
 */
package nmd.primal.core.common.crafting.handlers.tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Recipe worked in the smelter: each input list is one ingredient (any of its stacks will do),
 * cooked for cook_time, giving the outputs and, if set, slag.
 */
public class SmelterRecipe extends AbstractRecipe<SmelterRecipe> {

	public final static IForgeRegistry<SmelterRecipe> REGISTRY = GameRegistry.findRegistry(SmelterRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<SmelterRecipe> RECIPES = REGISTRY.getValuesCollection();

	private final int cook_time;
	private final List<List<ItemStack>> input;
	private final List<ItemStack> output;
	private boolean has_slag = false;
	private boolean is_passive = false;
	/**
	 * Empty by default, so matchCatalyst is false for every stack until setCatalyst gives one.
	 */
	private ItemStack catalyst = ItemStack.field_190927_a;

	private SmelterRecipe(List<List<ItemStack>> input, int cook_time, ItemStack... output) {
		this.cook_time = cook_time;
		this.input = input;
		// The varargs array is copied into an ArrayList; with no output stacks passed, the list is
		// empty.
		this.output = new ArrayList<ItemStack>(Arrays.asList(output));
	}

	public SmelterRecipe(int cook_time, List<ItemStack> input_1, ItemStack... output) {
		this(new ArrayList<List<ItemStack>>(Arrays.asList(input_1)), cook_time, output);
	}

	public SmelterRecipe(int cook_time, List<ItemStack> input_1, List<ItemStack> input_2, ItemStack... output) {
		this(new ArrayList<List<ItemStack>>(Arrays.asList(input_1, input_2)), cook_time, output);
	}

	public SmelterRecipe(int cook_time, List<ItemStack> input_1, List<ItemStack> input_2, List<ItemStack> input_3, ItemStack... output) {
		this(new ArrayList<List<ItemStack>>(Arrays.asList(input_1, input_2, input_3)), cook_time, output);
	}

	public SmelterRecipe(int cook_time, List<ItemStack> input_1, List<ItemStack> input_2, List<ItemStack> input_3, List<ItemStack> input_4, ItemStack... output) {
		this(new ArrayList<List<ItemStack>>(Arrays.asList(input_1, input_2, input_3, input_4)), cook_time, output);
	}

	/**
	 * Each setter returns this, e.g. new SmelterRecipe(200, ores,
	 * ingot).setSlag(true).setCatalyst(flux).
	 */
	public SmelterRecipe setSlag(boolean has_slag) {
		this.has_slag = has_slag;
		return this;
	}

	public SmelterRecipe setPassive(boolean is_passive) {
		this.is_passive = is_passive;
		return this;
	}

	public SmelterRecipe setCatalyst(ItemStack catalyst) {
		this.catalyst = catalyst;
		return this;
	}

	public int getCookTime() { return cook_time; }
	public List<List<ItemStack>> getInput() { return input; }
	/**
	 * Returns the stored list itself, so changing it changes the recipe and listOutputs too.
	 */
	public List<ItemStack> getOutput() { return output; }
	public boolean hasSlag() { return has_slag; }
	public boolean isPassive() { return is_passive; }

	/** True if the stack is this recipe's catalyst, which is not used up. */
	public boolean matchCatalyst(ItemStack stack) { return !catalyst.func_190926_b() && catalyst.func_185136_b(stack); }

	@Override
	public List<ItemStack> listInputs() {
		// Flattening drops which stack belongs to which ingredient: lists of two stacks and of one
		// stack give three entries.
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (List<ItemStack> ingredient : input) list.addAll(ingredient);
		return list;
	}
	@Override
	public List<ItemStack> listOutputs() { return getOutput(); }
}
