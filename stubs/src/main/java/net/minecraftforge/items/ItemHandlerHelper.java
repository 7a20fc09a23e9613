/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Into the player's inventory, or dropped at the player when it does not fit. */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (!stack.func_190926_b() && !player.func_191521_c(stack)) player.func_71019_a(stack, false);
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
}
