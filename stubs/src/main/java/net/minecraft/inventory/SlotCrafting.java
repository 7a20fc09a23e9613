/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * The crafting result slot: nothing can be put in. Taking the result posts ItemCraftedEvent, then uses up
 * one of each grid stack and leaves what the recipe gives back.
 */
public class SlotCrafting extends Slot {
    private final InventoryCrafting craftMatrix;
    private final EntityPlayer player;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); this.player = player; this.craftMatrix = craftingInventory; }

    @Override public boolean func_75214_a(ItemStack stack) { return false; }

    @Override public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, craftMatrix));
        NonNullList<ItemStack> remaining = CraftingManager.func_180303_b(craftMatrix, player.field_70170_p);
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack here = craftMatrix.func_70301_a(i);
            ItemStack left = remaining.get(i);
            if (!here.func_190926_b()) { craftMatrix.func_70298_a(i, 1); here = craftMatrix.func_70301_a(i); }
            if (left.func_190926_b()) continue;
            if (here.func_190926_b()) craftMatrix.func_70299_a(i, left);
            else if (ItemStack.func_179545_c(here, left) && ItemStack.func_77970_a(here, left)) { left.func_190917_f(here.func_190916_E()); craftMatrix.func_70299_a(i, left); }
            else if (!this.player.field_71071_by.func_70441_a(left)) this.player.func_71019_a(left, false);
        }
        return stack;
    }
}
