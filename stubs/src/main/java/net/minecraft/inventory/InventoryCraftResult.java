/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The one-slot result of a crafting grid. */
public class InventoryCraftResult implements IInventory {
    private ItemStack result = ItemStack.field_190927_a;

    @Override public int func_70302_i_() { return 1; }
    @Override public boolean func_191420_l() { return result.func_190926_b(); }
    @Override public ItemStack func_70301_a(int index) { return result; }
    @Override public ItemStack func_70298_a(int index, int count) { ItemStack s = result; result = ItemStack.field_190927_a; return s; }
    @Override public ItemStack func_70304_b(int index) { return func_70298_a(index, 1); }
    @Override public void func_70299_a(int index, ItemStack stack) { result = stack; }
    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public boolean func_94041_b(int index, ItemStack stack) { return true; }
    @Override public int func_174887_a_(int id) { return 0; }
    @Override public void func_174885_b(int id, int value) { }
    @Override public int func_174890_g() { return 0; }
    @Override public void func_174888_l() { result = ItemStack.field_190927_a; }
}
