/*
 * Holds a fire pit's items in two handlers, four fuel slots and one cooking slot, and calls
 * updateBlock after any slot in either changes. Saving and loading store the fuel slots under
 * "fuel_items", then finish through writeCraftingHandler or readCraftingHandler and return what
 * those return.
 */
package nmd.primal.core.common.tiles.ticking;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemCrafting;
import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The fire pit's contents as its renderer reads them: four fuel slots laid around the fire and
 * one slot cooking over it.
 */
public class TileFirePit extends AbstractTile implements IItemCrafting {

	private final ItemStackHandler fuelHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	private final ItemStackHandler craftingHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	public ItemStackHandler getFuelHandler() { return fuelHandler; }

	@Override
	public ItemStackHandler getCraftingHandler() { return craftingHandler; }

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		fuelHandler.deserializeNBT(nbt.func_74775_l("fuel_items"));
		return readCraftingHandler(nbt);
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		// The key must match the one readNBT reads, or saved fuel comes back empty after a reload.
		nbt.func_74782_a("fuel_items", fuelHandler.serializeNBT());
		return writeCraftingHandler(nbt);
	}
}
