package nmd.primal.core.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.helper.NBTHelper;

/**
 * Base of the fired-earth vessels (T is the tile). A vessel is closed with a lid, a stone slab,
 * and its item keeps its mud type in metadata and in the "type" tag.
 */
public abstract class AbstractPottery<T extends TileEntity> extends AbstractBlockType<T> {

	public AbstractPottery() {
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(1.5F);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 0);
	}

	/** Whether the stack closes this vessel. */
	public boolean isLid(World world, BlockPos pos, IBlockState state, ItemStack stack) {
		return !stack.func_190926_b() && stack.func_77973_b() == getLid(world, pos, state).func_77973_b();
	}

	/** The lid this vessel gives back when opened or broken covered. */
	public ItemStack getLid(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(Blocks.field_150333_U);
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
			String type = ((ITypeNBT) tile).getType();
			ItemStack stack = new ItemStack(this, 1, ITypeMud.EnumType.byName(type).getMetadata());
			NBTHelper.setString(stack, "type", type);
			return stack;
		}
		return super.func_185473_a(world, pos, state);
	}
}
