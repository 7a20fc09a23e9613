package nmd.primal.core.common.tiles.machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The storage crate's tile: 27 slots, like a chest. The crate's wood type is its block state.
 */
public class TileStorageCrate extends AbstractTile {

	private final ItemStackHandler storage = new ItemStackHandler(27) {
		@Override
		protected void onContentsChanged(int slot) {
			func_70296_d();
		}
	};

	public ItemStackHandler getStorageHandler() {
		return storage;
	}

	/** Whether the crate goes to the player whole, contents and all, when picked up (config). */
	public boolean shouldDrop() {
		return ModConfig.Machines.CRATES_RETAIN_INVENTORY;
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
