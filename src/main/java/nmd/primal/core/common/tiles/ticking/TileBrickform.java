/*
 * Holds four item slots for the brick form; each change calls updateBlock, marking the save and
 * resending the tag to nearby players.
 */
package nmd.primal.core.common.tiles.ticking;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemCrafting;
import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The brick form's contents as its renderer reads them: four bricks setting.
 */
public class TileBrickform extends AbstractTile implements IItemCrafting {

	private final ItemStackHandler craftingHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	@Override
	public ItemStackHandler getCraftingHandler() { return craftingHandler; }

	/**
	 * Reading and writing both go through the crafting handler helpers, so the save and the client
	 * packet carry the same slot data.
	 */
	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		return readCraftingHandler(nbt);
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		return writeCraftingHandler(nbt);
	}
}
