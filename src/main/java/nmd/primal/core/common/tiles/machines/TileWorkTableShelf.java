package nmd.primal.core.common.tiles.machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The shelf work table's tile: its wood type, its front face, the 3x3 crafting grid on top and the
 * four shelf slots on the front (0-1 the top row, 2-3 the bottom row).
 */
public class TileWorkTableShelf extends AbstractTileType {

	private final ItemStackHandler crafting = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			func_70296_d();
		}
	};

	private final ItemStackHandler storage = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) {
			updateBlock();
		}
	};

	public ItemStackHandler getCraftingHandler() {
		return crafting;
	}

	public ItemStackHandler getStorageHandler() {
		return storage;
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		crafting.deserializeNBT(nbt.func_74775_l("crafting"));
		storage.deserializeNBT(nbt.func_74775_l("storage"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("crafting", crafting.serializeNBT());
		nbt.func_74782_a("storage", storage.serializeNBT());
		return nbt;
	}
}
