package nmd.primal.core.common.crafting.handlers.irecipe;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistryModifiable;

/**
 * Adds the mod's crafting and furnace recipes to the game, and takes out the game's recipes it
 * replaces. Each crafting recipe is registered under "primal:<output name>_<number>", the number
 * counting every recipe added here, so two recipes for the same output never clash.
 */
public class RecipeHandler {

	private static final ResourceLocation GROUP = new ResourceLocation("primal", "recipes");
	private static int recipe_count = 0;

	public static void addSmelting(Item input, ItemStack output, float xp) { GameRegistry.addSmelting(input, output, xp); }
	public static void addSmelting(Block input, ItemStack output, float xp) { GameRegistry.addSmelting(input, output, xp); }
	public static void addSmelting(ItemStack input, ItemStack output, float xp) { GameRegistry.addSmelting(input, output, xp); }

	/** Rows, then character/ingredient pairs; a leading true lets the recipe match mirrored too. */
	public static void addShapedOreRecipe(ItemStack output, Object... input) {
		addRecipe(new ShapedOreRecipe(GROUP, output, input), output);
	}

	public static void addShapelessOreRecipe(ItemStack output, Object... input) {
		addRecipe(new ShapelessOreRecipe(GROUP, output, input), output);
	}

	public static void addShapelessRecipe(ItemStack output, Object... input) {
		addRecipe(new ShapelessOreRecipe(GROUP, output, input), output);
	}

	/** Registers the recipe under a new name made from its output. */
	public static void addRecipe(IRecipe recipe, ItemStack output) {
		ResourceLocation item_name = output.func_77973_b().getRegistryName();
		recipe.setRegistryName(new ResourceLocation("primal", (item_name == null ? "recipe" : item_name.getResourcePath()) + "_" + recipe_count++));
		ForgeRegistries.RECIPES.register(recipe);
	}

	/** Takes the named recipe out of the game; a name that is not registered changes nothing. */
	public static void removeRecipe(ResourceLocation name) {
		((IForgeRegistryModifiable<IRecipe>) ForgeRegistries.RECIPES).remove(name);
	}
}
