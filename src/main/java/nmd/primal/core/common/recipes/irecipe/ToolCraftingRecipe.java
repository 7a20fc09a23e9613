package nmd.primal.core.common.recipes.irecipe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistryEntry;

import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;

/**
 * A crafting-grid recipe that needs a tool of one type besides its ingredients. The tool is not
 * used up: it stays in its slot, damaged by one, and is gone only when that breaks it.
 */
public class ToolCraftingRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	private final EnumToolType tool_type;
	private final IRecipe recipe;

	public ToolCraftingRecipe(EnumToolType tool_type, IRecipe recipe) {
		this.tool_type = tool_type;
		this.recipe = recipe;
	}

	/**
	 * Shaped when the input holds a key character: the key mapped to "@" is the tool's slot.
	 * Otherwise shapeless: the tool plus the given ingredients, anywhere in the grid.
	 */
	public static void addRecipe(EnumToolType tool_type, ItemStack output, Object... input) {
		Object[] params = input.clone();
		boolean shaped = false;
		for (int i = 0; i < params.length; i++) {
			if (params[i] instanceof Character) {
				shaped = true;
				if ("@".equals(params[i + 1])) params[i + 1] = tool_type.getIngredient();
			}
		}
		IRecipe recipe;
		if (shaped) {
			recipe = new ShapedOreRecipe(null, output, params);
		} else {
			Object[] shapeless = new Object[params.length + 1];
			shapeless[0] = tool_type.getIngredient();
			System.arraycopy(params, 0, shapeless, 1, params.length);
			recipe = new ShapelessOreRecipe(null, output, shapeless);
		}
		RecipeHandler.addRecipe(new ToolCraftingRecipe(tool_type, recipe), output);
	}

	public EnumToolType getToolType() { return tool_type; }

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) { return recipe.func_77569_a(inv, world); }

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) { return recipe.func_77572_b(inv); }

	@Override
	public boolean func_194133_a(int width, int height) { return recipe.func_194133_a(width, height); }

	@Override
	public ItemStack func_77571_b() { return recipe.func_77571_b(); }

	@Override
	public NonNullList<Ingredient> func_192400_c() { return recipe.func_192400_c(); }

	/**
	 * The tool leaves nothing here, not even its container item: CraftingEvents puts it back one
	 * point more damaged, as it does every crafting-matrix item. Other slots keep their container items.
	 */
	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		NonNullList<ItemStack> remaining = recipe.func_179532_b(inv);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (tool_type.getIngredient().apply(inv.func_70301_a(i))) remaining.set(i, ItemStack.field_190927_a);
		}
		return remaining;
	}

	/**
	 * The kinds of tool a recipe can ask for. Log to plank recipes give a tool's base plank
	 * output plus its modifier.
	 */
	public enum EnumToolType {
		WORK_BLADE(2, 0),
		HATCHET(2, 1),
		HANDSAW_FLINT(3, 0),
		HANDSAW_METAL(4, 0),
		HANDSAW_GEM(4, 1),
		CLIPPERS(0, 0),
		GALLAGHER(0, 0);

		private final int base_plank_output;
		private final int output_modifier;
		private final Ingredient ingredient = new Ingredient() {
			@Override
			public boolean apply(@Nullable ItemStack stack) {
				return stack != null && stack.func_77973_b() instanceof IToolHandler && ((IToolHandler) stack.func_77973_b()).getToolType() == EnumToolType.this;
			}

			@Override
			public ItemStack[] func_193365_a() {
				List<ItemStack> tools = new ArrayList<ItemStack>();
				for (Item item : ForgeRegistries.ITEMS) {
					if (apply(new ItemStack(item))) tools.add(new ItemStack(item));
				}
				return tools.toArray(new ItemStack[0]);
			}
		};

		EnumToolType(int base_plank_output, int output_modifier) {
			this.base_plank_output = base_plank_output;
			this.output_modifier = output_modifier;
		}

		/** Matches any stack of an item that handles this tool type. */
		public Ingredient getIngredient() { return ingredient; }

		public static int getBasePlankOutput(EnumToolType tool_type) { return tool_type.base_plank_output; }

		public static int getOutputModifier(EnumToolType tool_type) { return tool_type.output_modifier; }
	}
}
