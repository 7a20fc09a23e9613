package nmd.primal.core.common.tiles.machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The slab work table's tile: its wood type, its front face and the 3x3 crafting grid, which stays
 * on the table between uses.
 */
public class TileWorkTableSlab extends AbstractTileType {

	private final ItemStackHandler crafting = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			func_70296_d();
		}
	};

	public ItemStackHandler getCraftingHandler() {
		return crafting;
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		crafting.deserializeNBT(nbt.func_74775_l("crafting"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("crafting", crafting.serializeNBT());
		return nbt;
	}
}
