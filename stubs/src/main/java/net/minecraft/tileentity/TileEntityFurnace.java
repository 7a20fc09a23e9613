/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.tileentity;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/** The furnace's fuel table: burn ticks per item (Forge's answer first: the item's own, else the fuel handlers'), 0 for what does not burn. */
public class TileEntityFurnace {
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        int burnTime = net.minecraftforge.event.ForgeEventFactory.getItemBurnTime(stack);
        if (burnTime > 0) return burnTime;
        Item item = stack.func_77973_b();
        if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d().func_176223_P().func_185904_a() == Material.field_151575_d) return 300;
        if (item == Items.field_151055_y) return 100;
        if (item == Items.field_151044_h) return 1600;
        if (item == Items.field_151129_at) return 20000;
        if (item == Items.field_151072_bj) return 2400;
        return 0;
    }
}
