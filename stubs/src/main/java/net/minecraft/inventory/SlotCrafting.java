/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** The crafting result slot: taking the result posts ItemCraftedEvent, then uses up one of each grid stack. */
public class SlotCrafting extends Slot {
    private final InventoryCrafting craftMatrix;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); this.craftMatrix = craftingInventory; }

    @Override public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, craftMatrix));
        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) if (!craftMatrix.func_70301_a(i).func_190926_b()) craftMatrix.func_70298_a(i, 1);
        return stack;
    }
}
