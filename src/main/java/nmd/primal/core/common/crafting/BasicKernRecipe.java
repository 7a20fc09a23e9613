/*
 * Registers one shaped recipe per BASIC_KERN_CRAFTING_REGISTRY entry for the given tool: a rock
 * ore-dictionary item on top, the entry's key in the middle, and the tool below. Entries added
 * after the call get no recipe.
 */
package nmd.primal.core.common.crafting;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.core.api.PrimalRegistries;

public class BasicKernRecipe {

    public static void registerHandlerRecipe(Item tool) {

		// Short.MAX_VALUE is the wildcard damage, so the tool matches at any wear.
		ItemStack STONE_BASIN = new ItemStack(tool, 1, Short.MAX_VALUE);

		for (Map.Entry<Object, ItemStack> entry : PrimalRegistries.BASIC_KERN_CRAFTING_REGISTRY.entrySet())

			GameRegistry.addRecipe(new ShapedOreRecipe(entry.getValue(), true, "S", "I", "C", 'S', "rock", 'I', entry.getKey(), 'C', STONE_BASIN));
	}
}
