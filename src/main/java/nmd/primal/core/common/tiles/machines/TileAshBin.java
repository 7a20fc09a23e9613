package nmd.primal.core.common.tiles.machines;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The dust bin's tile: its wood type, its front face and one storage slot. The ash itself is the
 * block's LAYERS value.
 */
public class TileAshBin extends AbstractTileType {

	private final ItemStackHandler storage = new ItemStackHandler(1);

	public ItemStackHandler getStorageHandler() {
		return storage;
	}

	/** Puts the whole stack into the slot, or nothing if it does not all fit. */
	public boolean putShelfStack(int slot, ItemStack stack) {
		if (!storage.insertItem(slot, stack, true).func_190926_b()) {
			return false;
		}
		storage.insertItem(slot, stack, false);
		updateBlock();
		return true;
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
