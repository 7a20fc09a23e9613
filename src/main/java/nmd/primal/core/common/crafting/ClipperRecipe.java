/*
 * Pairs each tool in CLIPPER_REGISTRY with each BASIC_CLIPPER_CRAFTING_REGISTRY entry. The tool,
 * at any damage, sits above the entry's key and yields the entry's value.
 */
package nmd.primal.core.common.crafting;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.core.api.PrimalRegistries;

public class ClipperRecipe {

    public static void registerStaticRecipes(){

		for (Map.Entry<Item, Integer> tool : PrimalRegistries.CLIPPER_REGISTRY.entrySet()) {

			ItemStack tooStack = new ItemStack(tool.getKey(), 1, Short.MAX_VALUE);
		}
	}

	/**
	 * Both registries must be filled before this runs. With t tools and r entries it registers t
	 * times r recipes, so 2 tools and 5 entries give 10.
	 */
	public static void registerHandlerRecipe() {

		for (Map.Entry<Item, Integer> tool : PrimalRegistries.CLIPPER_REGISTRY.entrySet()) {

			ItemStack tooStack = new ItemStack(tool.getKey(), 1, Short.MAX_VALUE);

			for(Map.Entry<Object, ItemStack> entry : PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.entrySet())

				GameRegistry.addRecipe(new ShapedOreRecipe(entry.getValue(), "C", "S", 'S', entry.getKey(), 'C', tooStack));


		}
	}
}
