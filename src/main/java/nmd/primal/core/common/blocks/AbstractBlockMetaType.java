package nmd.primal.core.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base of the machines whose metadata is their type (the TYPE of their ITypeX interface), as in
 * TypedBlock: one state, one item and one drop per type. The placed type is the damage value of
 * the stack in the placing hand.
 */
public abstract class AbstractBlockMetaType<T extends TileEntity> extends AbstractBlockType<T> {

	public AbstractBlockMetaType(Material material) {
		super(material);
	}

	/** The TYPE property; read while the block is built, so it must not rely on instance fields. */
	protected abstract IProperty<?> getTypeProperty();

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		for (int meta = 0; meta < getTypeProperty().func_177700_c().size(); meta++) {
			list.add(new ItemStack(this, 1, meta));
		}
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.func_176203_a(placer.func_184586_b(hand).func_77952_i());
	}

	@Override
	public int func_180651_a(IBlockState state) { return func_176201_c(state); }

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, getTypeProperty());
	}

	@Override
	public IBlockState func_176203_a(int meta) { return TypedBlock.withType(this.func_176223_P(), getTypeProperty(), meta); }

	@Override
	public int func_176201_c(IBlockState state) { return TypedBlock.typeOf(state, getTypeProperty()); }
}
