package nmd.primal.core.common.init;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;

/**
 * Crafting recipes made for a tool as it is created.
 */
public class ModCrafting {

	/**
	 * One recipe per entry of the basic clipper registry: the clipper, at any damage, above the
	 * entry's input gives its output.
	 */
	public static void addBasicClipperRecipes(Item clipper) {
		for (Map.Entry<Object, ItemStack> entry : PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.entrySet()) {
			RecipeHandler.addShapedOreRecipe(entry.getValue(), "C", "S", 'S', entry.getKey(), 'C', new ItemStack(clipper, 1, OreDictionary.WILDCARD_VALUE));
		}
	}
}
