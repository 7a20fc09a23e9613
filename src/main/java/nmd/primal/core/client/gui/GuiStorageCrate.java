/*
 * Client-side screen for a storage crate: all of its slot layout and item moves come from a
 * ContainerStorageCrate built from the player's inventory and the crate tile.
 */
package nmd.primal.core.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.containers.ContainerStorageCrate;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;

/**
 * The storage crate's screen: its slots above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiStorageCrate extends GuiContainer {

	public GuiStorageCrate(InventoryPlayer inventory, TileStorageCrate tile) {
		// A new container is made each time the screen opens, bound to the tile instance passed
		// in.
		super(new ContainerStorageCrate(inventory, tile));
	}

	/**
	 * The background pass draws nothing of its own.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
