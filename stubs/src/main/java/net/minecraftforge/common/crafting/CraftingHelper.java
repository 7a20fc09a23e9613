/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common.crafting;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreIngredient;

public class CraftingHelper {

    /** Stands for an object that names nothing (an unassigned block or item, an empty stack): matches no slot. */
    static final Ingredient NOTHING = new Ingredient() { @Override public boolean apply(@Nullable ItemStack stack) { return false; } };

    /** Stack, item, block, ore name or ingredient as an ingredient; null for anything else. */
    @Nullable
    public static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) return (Ingredient) obj;
        if (obj instanceof ItemStack) return ((ItemStack) obj).func_190926_b() ? NOTHING : Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
        if (obj instanceof Item) return Ingredient.func_193367_a((Item) obj);
        if (obj instanceof Block) return getIngredient(new ItemStack((Block) obj, 1, Short.MAX_VALUE));
        if (obj instanceof String) return new OreIngredient((String) obj);
        return null;
    }

    /**
     * Parses a shaped recipe: an optional leading Boolean (mirrored) or a Boolean and an Object[],
     * the pattern rows, then character/ingredient pairs. A key whose object is no ingredient (an
     * unassigned block or item) matches no slot here.
     */
    public static ShapedPrimer parseShaped(Object... recipe) {
        ShapedPrimer ret = new ShapedPrimer();
        int idx = 0;
        if (recipe[idx] instanceof Boolean) {
            ret.mirrored = (Boolean) recipe[idx];
            if (recipe[idx + 1] instanceof Object[]) recipe = (Object[]) recipe[idx + 1];
            else idx = 1;
        }
        StringBuilder shape = new StringBuilder();
        if (recipe[idx] instanceof String[]) {
            for (String s : (String[]) recipe[idx++]) { ret.width = s.length(); shape.append(s); ret.height++; }
        } else {
            while (recipe[idx] instanceof String) { String s = (String) recipe[idx++]; ret.width = s.length(); shape.append(s); ret.height++; }
        }
        Map<Character, Ingredient> itemMap = new HashMap<Character, Ingredient>();
        itemMap.put(' ', Ingredient.field_193370_a);
        for (; idx < recipe.length; idx += 2) {
            Ingredient ing = getIngredient(recipe[idx + 1]);
            itemMap.put((Character) recipe[idx], ing == null ? NOTHING : ing);
        }
        ret.input = NonNullList.func_191197_a(ret.width * ret.height, Ingredient.field_193370_a);
        for (int i = 0; i < shape.length(); i++) {
            Ingredient ing = itemMap.get(shape.charAt(i));
            if (ing == null) throw new IllegalArgumentException("Pattern references symbol '" + shape.charAt(i) + "' but it's not defined in the key");
            ret.input.set(i, ing);
        }
        return ret;
    }

    public static class ShapedPrimer {
        public int height = 0;
        public int width = 0;
        public boolean mirrored = true;
        public NonNullList<Ingredient> input = null;
    }
}
