/*
 * Fixed-size item grid for a container, backed by a plain array of rows times cols stacks and
 * implementing the vanilla inventory interface. Most slot reads and writes go straight to the
 * array. The remove-amount method instead goes through the owning container's slot with the same
 * index, so the container passed in must already hold slots whose indices line up with this array.
 * The remaining overrides return constants or do nothing.
 */
package nmd.primal.core.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryShelf implements IInventory
{
    private ItemStack[] stackList;
    private Container container;

    public InventoryShelf(Container container, int rows, int cols)
    {
        // The size is not range-checked; for example, 3 rows by 3 cols gives 9 slots, all starting
        // null.
        int size = rows * cols;

        this.stackList = new ItemStack[size];

        this.container = container;
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) { }

    @Override
    public String func_70005_c_()
    {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // func_145818_k_ always returns false here, so this always builds a translation component
        // from "container.crafting".
        return (ITextComponent) (this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_()));
    }

    @Override
    @Nullable
    public ItemStack func_70304_b(int index)
    {
        // Delegates to ItemStackHelper on the backing array at the given index.
        return ItemStackHelper.func_188383_a(this.stackList, index);
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        return true;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public int func_70302_i_()
    {
        return this.stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        // An index at or past the array length yields null instead of reaching the array.
        return slot >= this.func_70302_i_() ? null : this.stackList[slot];
    }

    @Override
    public void func_174888_l()
    {
        // Nulls every slot in place; the array keeps its length and identity.
        for (int i = 0; i < this.stackList.length; ++i)
        {
            this.stackList[i] = null;
        }
    }

    @Override
    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public void func_174889_b(EntityPlayer player) { }

    @Override
    public void func_174886_c(EntityPlayer player) { }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // Writes straight into the array with no length guard, unlike the read in func_70301_a.
        this.stackList[slot] = stack;
    }

    @Override
    public void func_70296_d() { }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        // Goes through the container's slot at this index rather than through stackList, so the
        // result depends on how the container maps its slots.
        return container.func_75139_a(slot).func_75209_a(amount);
    }
}
