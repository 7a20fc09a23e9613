/*
 * Static shortcuts that register shaped recipes with fixed grid layouts. Each takes the ingredient
 * either as an ore-dictionary name or as an exact ItemStack. The tool variants place the tool at
 * damage Short.MAX_VALUE, so a tool at any wear matches.
 */
package nmd.primal.core.common.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CraftingHelper {

    /**
     * Four of the ingredient in a 2x2 square give out. The String overload accepts any item
     * registered under that ore name.
     */
    public static void add2x2Crafting(String in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SS", "SS", 'S',  in));
    }

    public static void add2x2Crafting(ItemStack in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SS", "SS", 'S',  in));
    }

    public static void add3x3Crafting(String in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SSS", "SSS", "SSS", 'S', in));
    }

    public static void add3x3Crafting(ItemStack in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SSS", "SSS", "SSS", 'S', in));
    }

    /**
     * Eight of the ingredient in a ring around an empty center.
     */
    public static void addBoxCrafting(String in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SSS", "S S", "SSS", 'S', in));
    }

    public static void addBoxCrafting(ItemStack in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SSS", "S S", "SSS", 'S', in));
    }

    public static void addBasicToolRecipe(Item item, String in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "C", "S", 'S', in, 'C', new ItemStack(item, 1, Short.MAX_VALUE)));
    }

    /**
     * Uses the vanilla GameRegistry shaped recipe instead of ShapedOreRecipe, so the ingredient
     * must be an exact stack; the later ItemStack tool overloads do the same.
     */
    public static void addBasicToolRecipe(Item item, ItemStack in, ItemStack out){

        GameRegistry.addRecipe(out, new Object[]{"C", "S", 'S', in, 'C', new ItemStack(item, 1, Short.MAX_VALUE)});
    }

    /**
     * The tool sits in the center, surrounded by eight of the ingredient.
     */
    public static void addLargeToolRecipe(Item item, String in, ItemStack out){

        GameRegistry.addRecipe(new ShapedOreRecipe(out, true, "SSS", "SCS", "SSS", 'S', in, 'C', new ItemStack(item, 1, Short.MAX_VALUE)));
    }

    public static void addLargeToolRecipe(Item item, ItemStack in, ItemStack out){

        GameRegistry.addRecipe(out, new Object[]{"SSS", "SCS", "SSS", 'S', in, 'C', new ItemStack(item, 1, Short.MAX_VALUE)});
    }

    /**
     * Same layout as addBasicToolRecipe: the blade above one ingredient.
     */
    public static void addBladeRecipe(Item workBlade, ItemStack in, ItemStack out) {

        GameRegistry.addRecipe(out, "C", "S", 'S', in, 'C', new ItemStack(workBlade, 1, Short.MAX_VALUE));
    }
}
