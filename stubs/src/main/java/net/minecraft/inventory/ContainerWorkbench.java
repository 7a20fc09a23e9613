/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The crafting table's screen: no slots are laid out here. */
public class ContainerWorkbench extends Container {
    public ContainerWorkbench(InventoryPlayer playerInventory, World world, BlockPos pos) { }

    @Override public boolean func_75145_c(EntityPlayer player) { return true; }
}
