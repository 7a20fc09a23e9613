package nmd.primal.core.common.containers;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;
import net.minecraftforge.items.SlotItemHandler;

import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;

/**
 * The shelf work table's crafting screen: slot 0 the result, 1-9 the 3x3 grid, 10-13 the four
 * shelf slots, then the player's inventory (14-49). Crafting works as on the slab table.
 */
public class ContainerWorkTableShelf extends ContainerWorkTableSlab {

	public ContainerWorkTableShelf(InventoryPlayer inventory, World world, TileWorkTableShelf tile) {
		super(inventory, world, tile, tile.getCraftingHandler());
		for (int i = 0; i < tile.getStorageHandler().getSlots(); i++) {
			this.func_75146_a(new SlotItemHandler(tile.getStorageHandler(), i, 152, 8 + i * 18));
		}
		this.addPlayerSlots(inventory);
	}

	@Override
	protected int getInventoryStart() {
		return 14;
	}
}
