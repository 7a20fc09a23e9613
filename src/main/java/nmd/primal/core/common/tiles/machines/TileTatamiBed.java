package nmd.primal.core.common.tiles.machines;

import net.minecraft.item.ItemStack;

import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * A tatami bed half's tile: the bed's wood type.
 */
public class TileTatamiBed extends AbstractTileType {

	/** The bed's own item, of this tile's wood type. */
	public ItemStack getItemStack() {
		return NBTHelper.setStackNBT(new ItemStack(func_145838_q(), 1, ITypeWood.EnumType.byName(getType()).getMetadata()), "type", getType());
	}
}
