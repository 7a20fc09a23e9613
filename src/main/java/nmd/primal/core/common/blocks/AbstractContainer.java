package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

import nmd.primal.core.api.interfaces.types.ITypeWood;

/**
 * Base of the storage blocks whose tile (T) holds an inventory. Breaking removes the tile and
 * drops nothing itself: the block decides what becomes of the contents.
 */
public abstract class AbstractContainer<T extends TileEntity> extends Block implements ITileEntityProvider {

	public AbstractContainer(Material material, MapColor color) {
		super(material, color);
	}

	/** One stack of the item per wood type, its damage the type's metadata. */
	public void getTypes(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
		for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
			list.add(new ItemStack(item, 1, type.getMetadata()));
		}
	}
}
