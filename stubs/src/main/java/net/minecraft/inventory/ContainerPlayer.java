/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/** The player's own inventory screen: no slots are laid out here. */
public class ContainerPlayer extends Container {
    public final boolean field_75180_g;
    private final EntityPlayer player;

    public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) { this.field_75180_g = localWorld; this.player = player; }

    @Override public boolean func_75145_c(EntityPlayer player) { return true; }
}
