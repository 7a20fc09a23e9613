package nmd.primal.core.api.interfaces.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A tile with a crafting inventory. The crafting handler is saved under "crafting_items".
 */
public interface IItemCrafting {

	ItemStackHandler getCraftingHandler();

	default NBTTagCompound readCraftingHandler(NBTTagCompound nbt) {
		getCraftingHandler().deserializeNBT(nbt.func_74775_l("crafting_items"));
		return nbt;
	}

	default NBTTagCompound writeCraftingHandler(NBTTagCompound nbt) {
		nbt.func_74782_a("crafting_items", getCraftingHandler().serializeNBT());
		return nbt;
	}
}
