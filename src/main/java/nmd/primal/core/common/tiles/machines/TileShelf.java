package nmd.primal.core.common.tiles.machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * A half shelf's tile: its wood type, its front face and four slots (0-1 the top row, 2-3 the
 * bottom row).
 */
public class TileShelf extends AbstractTileType {

	private final ItemStackHandler storage = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) {
			updateBlock();
		}
	};

	public ItemStackHandler getStorageHandler() {
		return storage;
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		storage.deserializeNBT(nbt.func_74775_l("storage"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("storage", storage.serializeNBT());
		return nbt;
	}
}
