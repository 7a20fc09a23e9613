/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item.crafting;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.registries.ForgeRegistry;

/** The crafting recipes: the Forge recipe registry, seen by name and id. */
public class CraftingManager {
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<ResourceLocation, IRecipe>() {
        @Override public IRecipe func_82594_a(ResourceLocation name) { return ForgeRegistries.RECIPES.getValue(name); }
        @Override public IRecipe func_148754_a(int id) { return ((ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES).getValue(id); }
        @Override public int func_148757_b(IRecipe value) { return ((ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES).getID(value); }
        @Override public Iterator<IRecipe> iterator() { return ForgeRegistries.RECIPES.iterator(); }
    };

    /** Registers the game's own recipes that the mod replaces (the game loads these from its data). */
    public static boolean func_193377_a() {
        register("arrow", new ShapedOreRecipe(null, new ItemStack(Items.field_151032_g, 4), "X", "#", "Y", 'X', Items.field_151145_ak, '#', Items.field_151055_y, 'Y', Items.field_151008_G));
        register("torch", new ShapedOreRecipe(null, new ItemStack(Blocks.field_150478_aa, 4), "X", "#", 'X', Items.field_151044_h, '#', Items.field_151055_y));
        register("leather_helmet", new ShapedOreRecipe(null, new ItemStack(Items.field_151024_Q), "XXX", "X X", 'X', Items.field_151116_aA));
        return true;
    }

    private static void register(String name, IRecipe recipe) { ForgeRegistries.RECIPES.register(recipe.setRegistryName(new ResourceLocation(name))); }

    /** The first registered recipe that matches the grid, or null. */
    @Nullable
    public static IRecipe func_192413_b(InventoryCrafting inv, World world) {
        for (IRecipe recipe : ForgeRegistries.RECIPES) if (recipe.func_77569_a(inv, world)) return recipe;
        return null;
    }

    /** What the grid crafts, or the empty stack. */
    public static ItemStack func_82787_a(InventoryCrafting inv, World world) {
        IRecipe recipe = func_192413_b(inv, world);
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(inv);
    }

    /** What stays in each slot after crafting (container items, tools kept by their recipe). */
    public static net.minecraft.util.NonNullList<ItemStack> func_180303_b(InventoryCrafting inv, World world) {
        IRecipe recipe = func_192413_b(inv, world);
        if (recipe != null) return recipe.func_179532_b(inv);
        // Without a recipe nothing is given back.
        return net.minecraft.util.NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}
