/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int id) { return field_75151_b.get(id); }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
    /**
     * Unlike Minecraft, this only refreshes each cached copy; nothing is compared or sent to
     * listeners.
     */
    public void func_75142_b() { for (int i = 0; i < field_75151_b.size(); i++) field_75153_a.set(i, field_75151_b.get(i).func_75211_c().func_77946_l()); }
    public void func_75130_a(IInventory inventory) { func_75142_b(); }
    /**
     * Empty here, whereas Minecraft drops the stack held on the cursor when the screen closes.
     */
    public void func_75134_a(EntityPlayer player) { }

    /** Moves the stack into the slots start..end-1 (backwards when reverse): first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // Unlike Minecraft, pass 0 also runs for unstackable stacks, and pass 1 can fill several
        // empty slots instead of stopping after one.
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.func_75211_c();
                if (pass == 0 && !here.func_190926_b() && ItemStack.func_179545_c(stack, here) && ItemStack.func_77970_a(stack, here)) {
                    int put = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()) - here.func_190916_E());
                    if (put > 0) { here.func_190917_f(put); stack.func_190918_g(put); slot.func_75218_e(); moved = true; }
                } else if (pass == 1 && here.func_190926_b() && slot.func_75214_a(stack)) {
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(Math.min(stack.func_190916_E(), slot.func_75219_a()));
                    stack.func_190918_g(put.func_190916_E());
                    slot.func_75215_d(put);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
