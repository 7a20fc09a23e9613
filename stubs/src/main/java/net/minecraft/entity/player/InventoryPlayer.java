/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements net.minecraft.inventory.IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    /** Each tick: every carried stack's item is updated, with its slot in its own list. */
    public void func_70429_k() {
        // Forge also calls each armor item's armor tick here, and the game's stack update first
        // counts down its pickup animation, but this stub does neither.
        for (NonNullList<ItemStack> list : allInventories)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).func_190926_b()) list.get(i).func_77973_b().func_77663_a(list.get(i), field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
    }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public static int func_70451_h() { return 9; }
    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) { if (index < list.size()) return list.get(index); index -= list.size(); }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) { if (index < list.size()) { list.set(index, stack); return; } index -= list.size(); }
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack split = s.func_77946_l();
        split.func_190920_e(Math.min(count, s.func_190916_E()));
        s.func_190918_g(split.func_190916_E());
        if (s.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return split;
    }

    public int func_70447_i() { for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i; return -1; }

    /** Merges into matching stacks first, then into the first empty slots; false if nothing could be placed. */
    public boolean func_70441_a(ItemStack stack) {
        // The result is false whenever any of the stack is left over, even after part was placed,
        // whereas the game returns true once any was placed, discards a creative player's leftover
        // and tries the selected slot and offhand first.
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && s.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(s, stack)) {
                int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
                if (move > 0) { s.func_190917_f(move); stack.func_190918_g(move); }
            }
        }
        while (!stack.func_190926_b()) {
            int slot = func_70447_i();
            if (slot < 0) return false;
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77976_d()));
            field_70462_a.set(slot, put);
            stack.func_190918_g(put.func_190916_E());
        }
        return true;
    }

    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
        return false;
    }

    public void func_174888_l() { for (NonNullList<ItemStack> list : allInventories) list.clear(); }
    public void func_70296_d() { }
    public ItemStack func_70445_o() { return itemStack; }
    public void func_70437_b(ItemStack stack) { itemStack = stack; }

    // ---- as the slots of an open container see it ----
    public boolean func_191420_l() { for (NonNullList<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b()) return false; return true; }
    public ItemStack func_70304_b(int index) { ItemStack s = func_70301_a(index); func_70299_a(index, ItemStack.field_190927_a); return s; }
    public int func_70297_j_() { return 64; }
    /**
     * The result is always true, whereas the game returns false for a dead player or for one more
     * than 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_174889_b(EntityPlayer player) { }
    public void func_174886_c(EntityPlayer player) { }
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
    public int func_174887_a_(int id) { return 0; }
    public void func_174885_b(int id, int value) { }
    public int func_174890_g() { return 0; }
}
