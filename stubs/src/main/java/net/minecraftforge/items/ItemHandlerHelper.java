/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    /** Puts the stack into the player's inventory; what does not fit is dropped at the player's feet. */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b() || player.field_71071_by.func_70441_a(stack) && stack.func_190926_b()) return;
        EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, stack);
        item.func_174867_a(0);
        player.field_70170_p.func_72838_d(item);
    }

    /** Into matching stacks first, then into empty slots; returns what did not fit. */
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++) {
                if (inventory.getStackInSlot(i).func_190926_b() == (pass == 1)) stack = inventory.insertItem(i, stack, simulate);
            }
        }
        return stack;
    }

    /** Same item, damage and tag, and the first can grow. */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77985_e() && ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
    }
}
