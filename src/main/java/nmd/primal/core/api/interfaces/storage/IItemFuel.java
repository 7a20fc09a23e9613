package nmd.primal.core.api.interfaces.storage;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A tile with a fuel inventory. The fuel handler is saved under "fuel_items".
 */
public interface IItemFuel {

	ItemStackHandler getFuelHandler();

	boolean isValidFuel(ItemStack stack);

	/** True when any fuel slot holds something. */
	default boolean hasFuelItems() {
		ItemStackHandler handler = getFuelHandler();
		for (int i = 0; i < handler.getSlots(); i++) {
			if (!handler.getStackInSlot(i).func_190926_b()) {
				return true;
			}
		}
		return false;
	}

	default NBTTagCompound readFuelHandler(NBTTagCompound nbt) {
		getFuelHandler().deserializeNBT(nbt.func_74775_l("fuel_items"));
		return nbt;
	}

	default NBTTagCompound writeFuelHandler(NBTTagCompound nbt) {
		nbt.func_74782_a("fuel_items", getFuelHandler().serializeNBT());
		return nbt;
	}
}
