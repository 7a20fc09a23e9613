package nmd.primal.core.common.tiles.ticking;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The kiln's contents as its renderer reads them: one fuel slot and four input slots, laid out on
 * top as a 2x2 grid whose cell positions (from the block corner) the get*X/Z methods give.
 */
public class TileKiln extends AbstractTile {

	private final ItemStackHandler fuelHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	private final ItemStackHandler inputHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	public ItemStackHandler getFuelHandler() { return fuelHandler; }

	public ItemStackHandler getInputHandler() { return inputHandler; }

	public ItemStack getFuelStack(int slot) { return fuelHandler.getStackInSlot(slot); }

	public ItemStack getInputsStack(int slot) { return inputHandler.getStackInSlot(slot); }

	/** Cell 0 at 5/16, cell 1 at 11/16. */
	public double getNormalX(int col) { return 0.3125D + col * 0.375D; }

	public double getNormalZ(int row) { return 0.3125D + row * 0.375D; }

	/** The same cells counted from the other side. */
	public double getReverseX(int col) { return getNormalX(1 - col); }

	public double getReverseZ(int row) { return getNormalZ(1 - row); }

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		fuelHandler.deserializeNBT(nbt.func_74775_l("fuel_items"));
		inputHandler.deserializeNBT(nbt.func_74775_l("input_items"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("fuel_items", fuelHandler.serializeNBT());
		nbt.func_74782_a("input_items", inputHandler.serializeNBT());
		return nbt;
	}
}
