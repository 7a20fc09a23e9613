/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A shapeless recipe: every ingredient must take exactly one of the grid's non-empty stacks. */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input = NonNullList.func_191196_a();
    protected ResourceLocation group;

    public ShapelessOreRecipe(@Nullable ResourceLocation group, ItemStack result, Object... recipe) {
        this.group = group;
        this.output = result.func_77946_l();
        for (Object in : recipe) {
            // An argument that CraftingHelper cannot turn into an ingredient becomes the
            // empty-stack ingredient here, whereas Forge throws a RuntimeException naming the
            // invalid recipe.
            Ingredient ing = CraftingHelper.getIngredient(in);
            input.add(ing == null ? CraftingHelper.getIngredient(ItemStack.field_190927_a) : ing);
        }
    }

    @Override public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
    @Override public ItemStack func_77571_b() { return output; }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (int i = 0; i < inv.func_70302_i_(); i++) if (!inv.func_70301_a(i).func_190926_b()) items.add(inv.func_70301_a(i));
        return items.size() == input.size() && matches(items, 0, new boolean[items.size()]);
    }

    private boolean matches(List<ItemStack> items, int ing, boolean[] used) {
        if (ing == input.size()) return true;
        for (int i = 0; i < items.size(); i++) {
            if (!used[i] && input.get(ing).apply(items.get(i))) {
                used[i] = true;
                if (matches(items, ing + 1, used)) return true;
                used[i] = false;
            }
        }
        return false;
    }

    @Override public NonNullList<Ingredient> func_192400_c() { return input; }
    @Override public boolean func_194133_a(int w, int h) { return w * h >= input.size(); }
    @Override public String func_193358_e() { return group == null ? "" : group.toString(); }
}
