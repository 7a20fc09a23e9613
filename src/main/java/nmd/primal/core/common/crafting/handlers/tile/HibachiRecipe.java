package nmd.primal.core.common.crafting.handlers.tile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.StackHelper;

/**
 * Recipe cooked on the hibachi: one input item becomes the output after cook_time cooking passes
 * (one per scheduled update of the hibachi).
 */
public class HibachiRecipe extends AbstractRecipe<HibachiRecipe> {

	public final static IForgeRegistry<HibachiRecipe> REGISTRY = GameRegistry.findRegistry(HibachiRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<HibachiRecipe> RECIPES = REGISTRY.getValuesCollection();
	/**
	 * The furnace's smelting list as hibachi recipes, built again when the list has grown. A
	 * furnace takes 200 ticks, ten hibachi passes at the default rate of 20.
	 */
	public final static Iterable<HibachiRecipe> FURNACE_RECIPES = () -> furnaceRecipes().iterator();
	private static List<HibachiRecipe> furnace_recipes;

	private final int cook_time;
	private final ItemStack input;
	private final ItemStack output;

	public HibachiRecipe(int cook_time, ItemStack input, ItemStack output) {
		this.cook_time = cook_time;
		this.input = input;
		this.output = output;
	}

	private static List<HibachiRecipe> furnaceRecipes() {
		Map<ItemStack, ItemStack> smelting = FurnaceRecipes.func_77602_a().func_77599_b();
		if (furnace_recipes == null || furnace_recipes.size() != smelting.size()) {
			furnace_recipes = new ArrayList<HibachiRecipe>();
			for (Map.Entry<ItemStack, ItemStack> entry : smelting.entrySet()) {
				furnace_recipes.add(new HibachiRecipe(10, entry.getKey(), entry.getValue()));
			}
		}
		return furnace_recipes;
	}

	public boolean matches(ItemStack stack) { return StackHelper.matchStack(stack, input, false); }

	public int getCookTime() { return cook_time; }
	public ItemStack getInput() { return input; }
	/** A copy, so the cooked stack put in a slot is not the recipe's own. */
	public ItemStack getOutput() { return output.func_77946_l(); }

	@Override
	public List<ItemStack> listInputs() { return Collections.singletonList(input); }
	@Override
	public List<ItemStack> listOutputs() { return Collections.singletonList(output); }
}
