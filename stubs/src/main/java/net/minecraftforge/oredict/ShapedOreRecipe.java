/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.oredict;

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

/** A shaped recipe whose keys may be ore names; matches anywhere in the grid, mirrored too unless turned off. */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input;
    protected int width;
    protected int height;
    protected boolean mirrored;
    protected ResourceLocation group;

    public ShapedOreRecipe(@Nullable ResourceLocation group, ItemStack result, Object... recipe) { this(group, result, CraftingHelper.parseShaped(recipe)); }

    public ShapedOreRecipe(@Nullable ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer) {
        this.group = group;
        this.output = result.func_77946_l();
        this.width = primer.width;
        this.height = primer.height;
        this.input = primer.input;
        this.mirrored = primer.mirrored;
    }

    @Override public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
    @Override public ItemStack func_77571_b() { return output; }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (checkMatch(inv, x, y, false)) return true;
                if (mirrored && checkMatch(inv, x, y, true)) return true;
            }
        }
        return false;
    }

    protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int subX = x - startX;
                int subY = y - startY;
                Ingredient target = Ingredient.field_193370_a;
                if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
                    target = mirror ? input.get(width - subX - 1 + subY * width) : input.get(subX + subY * width);
                }
                if (!target.apply(inv.func_70463_b(x, y))) return false;
            }
        }
        return true;
    }

    @Override public NonNullList<Ingredient> func_192400_c() { return input; }
    @Override public boolean func_194133_a(int w, int h) { return w >= width && h >= height; }
    @Override public String func_193358_e() { return group == null ? "" : group.toString(); }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
