/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** The furnace's smelting list: input stack to result and experience; the first recipe for an input stays. */
public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }

    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        if (!func_151395_a(input).func_190926_b()) return;
        smeltingList.put(input, stack);
        experienceList.put(stack, experience);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) if (compareItemStacks(stack, entry.getKey())) return entry.getValue();
        return ItemStack.field_190927_a;
    }

    public float func_151398_b(ItemStack stack) {
        for (Map.Entry<ItemStack, Float> entry : experienceList.entrySet()) if (compareItemStacks(stack, entry.getKey())) return entry.getValue();
        return 0.0F;
    }

    private boolean compareItemStacks(ItemStack a, ItemStack b) { return !a.func_190926_b() && b.func_77973_b() == a.func_77973_b() && (b.func_77960_j() == 32767 || b.func_77960_j() == a.func_77960_j()); }

    public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }
}
