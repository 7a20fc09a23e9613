/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandler;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override public int func_70302_i_() { return stackList.size(); }
    @Override public boolean func_191420_l() { for (ItemStack s : stackList) if (!s.func_190926_b()) return false; return true; }
    @Override public ItemStack func_70301_a(int index) { return index >= func_70302_i_() ? ItemStack.field_190927_a : stackList.get(index); }
    public ItemStack func_70463_b(int row, int column) { return row >= 0 && row < inventoryWidth && column >= 0 && column <= inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a; }
    /**
     * An index outside the grid throws here, where Minecraft returns the empty stack.
     */
    @Override public ItemStack func_70304_b(int index) { ItemStack s = stackList.get(index); stackList.set(index, ItemStack.field_190927_a); return s; }
    @Override public ItemStack func_70298_a(int index, int count) {
        ItemStack s = stackList.get(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack split = s.func_77946_l();
        split.func_190920_e(Math.min(count, s.func_190916_E()));
        s.func_190918_g(split.func_190916_E());
        if (s.func_190926_b()) stackList.set(index, ItemStack.field_190927_a);
        if (eventHandler != null) eventHandler.func_75130_a(this);
        return split;
    }
    @Override public void func_70299_a(int index, ItemStack stack) { stackList.set(index, stack); if (eventHandler != null) eventHandler.func_75130_a(this); }
    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public boolean func_94041_b(int index, ItemStack stack) { return true; }
    @Override public int func_174887_a_(int id) { return 0; }
    @Override public void func_174885_b(int id, int value) { }
    @Override public int func_174890_g() { return 0; }
    @Override public void func_174888_l() { stackList.clear(); }
    public int func_174923_h() { return inventoryHeight; }
    public int func_174922_i() { return inventoryWidth; }
}
