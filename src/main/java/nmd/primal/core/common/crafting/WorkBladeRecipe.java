/*
 * Crafts each WORKBLADE_CRAFTING_REGISTRY entry with a cutting tool placed above its key.
 * registerHandlerRecipe does this for every tool in WORKBLADE_REGISTRY. recipeHandlerDouble does
 * it for one given tool with two of the key stacked below, so the same output costs twice the
 * input.
 */
package nmd.primal.core.common.crafting;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import nmd.primal.core.api.PrimalRegistries;

public class WorkBladeRecipe {

    public static void registerStaticRecipes(){

        for (Map.Entry<Item, Integer> tool : PrimalRegistries.WORKBLADE_REGISTRY.entrySet()){
        }
    }

    public static void registerHandlerRecipe(){

        // With t tools and r entries this registers t times r recipes.
        for (Map.Entry<Item, Integer> tool : PrimalRegistries.WORKBLADE_REGISTRY.entrySet()){

            ItemStack tooStack = new ItemStack(tool.getKey(), 1, Short.MAX_VALUE);

            for(Map.Entry<Object, ItemStack> recipe : PrimalRegistries.WORKBLADE_CRAFTING_REGISTRY.entrySet())
                GameRegistry.addRecipe(new ShapedOreRecipe(recipe.getValue(), "C", "S", 'S', recipe.getKey(), 'C', tooStack));
        }
    }

    public static void recipeHandlerDouble(Item tool){

        ItemStack tooStack = new ItemStack(tool, 1, Short.MAX_VALUE);

        for(Map.Entry<Object, ItemStack> entry : PrimalRegistries.WORKBLADE_CRAFTING_REGISTRY.entrySet())

            GameRegistry.addRecipe(new ShapedOreRecipe(entry.getValue(), "C", "S", "S", 'S', entry.getKey(), 'C', tooStack));
    }
}
