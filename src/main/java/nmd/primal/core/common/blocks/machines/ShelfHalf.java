/*
 * Stores items in a four-slot shelf and keeps its wood type in the tile rather than in metadata.
 * Metadata holds the facing plus one bit for FRONT or BACK. TYPE is filled in from the tile's type
 * string when the actual state is read, and that same string gives the dropped item its metadata
 * and "type" tag. A click counts only on the tile's front face; it is mapped to a slot by height
 * and by position along the face. The click then adds the held stack when that slot is empty or
 * holds a matching item, and otherwise takes from the slot.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractWorkTable;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileShelf;

/**
 * Half shelf: a rack of four slots on its front face, two rows of two. Hung on the side of a block
 * it sits at the BACK of its space, against that block; otherwise at the FRONT. Right-clicking a
 * slot with an item puts it there, with an empty hand (or another item) takes one out (all when
 * sneaking).
 */
public class ShelfHalf extends AbstractWorkTable<TileShelf> implements ITypeWood
{
	/**
	 * Holds which half of the block space the shelf sits in, stored as the high metadata bit.
	 */
	public static final PropertyEnum<ShelfHalf.EnumShelf> HALF = PropertyEnum.func_177709_a("half", EnumShelf.class);

	public ShelfHalf(Material material)
	{
		super(material);
		this.func_149713_g(0);
		// New default states start at FRONT; placement sets the real half.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, EnumShelf.FRONT));
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {return new TileShelf();}

	/**
	 * Top half of the face is slots 0-1, the bottom half 2-3; the column runs left to right as seen
	 * from the front.
	 */
	private int getShelfSlot(EnumFacing front, float hitX, float hitY, float hitZ)
	{
		// Along the face, east- and west-facing shelves measure on z and the rest on x.
		float along = front.func_176740_k() == EnumFacing.Axis.X ? hitZ : hitX;
		// For front NORTH and hitX 0.7, along >= 0.5 gives the right column; for front SOUTH, the
		// same hitX gives the left, because the face is seen from the other side.
		boolean right = (front == EnumFacing.SOUTH || front == EnumFacing.WEST) ? along < 0.5F : along >= 0.5F;
		// A hit at hitY 0.8 and in the right column gives 0 + 1 = slot 1; at hitY 0.2 it gives
		// slot 3.
		return (hitY >= 0.5F ? 0 : 2) + (right ? 1 : 0);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		// The client only reports success, while the server changes the slots.
		if (world.field_72995_K) return true;

		TileEntity tile = world.func_175625_s(pos);

		// The front face comes from the tile, and clicks on any other face are not handled.
		if (!(tile instanceof TileShelf) || face != ((TileShelf) tile).getFrontFace()) return false;

		ItemStackHandler handler = ((TileShelf) tile).getStorageHandler();
		int slot = this.getShelfSlot(face, hitX, hitY, hitZ);
		// The stack of whichever hand fired is used, so both hands can reach the shelf.
		ItemStack held_stack = player.func_184586_b(hand);
		ItemStack shelf_stack = handler.getStackInSlot(slot);

		// A held stack that differs from a filled slot skips adding and goes to the take branch,
		// so a click with a different item still takes one out.
		if (!held_stack.func_190926_b() && (shelf_stack.func_190926_b() || held_stack.func_77969_a(shelf_stack)))
		{
			CommonUtils.addStack(handler, player, held_stack, slot);
		}
		else if (!shelf_stack.func_190926_b())
		{
			// Sneaking takes the whole slot, otherwise one item, and anything that does not fit
			// goes to the player's inventory or is dropped.
			ItemHandlerHelper.giveItemToPlayer(player, handler.extractItem(slot, player.func_70093_af() ? shelf_stack.func_190916_E() : 1, false));
		}
		// The click is reported as handled even when the slot was empty and the hand too.
		return true;
	}

	/** Drops the shelf's contents and the typed shelf itself. */
	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state)
	{
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots)
		{
			TileEntity tile = world.func_175625_s(pos);

			// An invalidated tile drops nothing, not even the shelf.
			if (tile instanceof TileShelf && !tile.func_145837_r())
			{
				ItemStackHandler handler = ((TileShelf) tile).getStorageHandler();

				// Every slot is passed to the drop call, empty ones included.
				for (int i = 0; i < handler.getSlots(); i++)
					func_180635_a(world, pos, handler.getStackInSlot(i));

				// The shelf drops as its pick stack, so its wood type is kept.
				func_180635_a(world, pos, this.func_185473_a(world, pos, state));
			}
		}
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		TileEntity tile = world.func_175625_s(pos);

		if (tile instanceof ITypeNBT && !tile.func_145837_r())
		{
			// The tile's type string sets both the item metadata through EnumType and a "type" tag
			// on the stack.
			String type = ((ITypeNBT) tile).getType();
			return NBTHelper.setStackNBT(new ItemStack(this, 1, EnumType.byName(type).getMetadata()), "type", type);
		}
		// Without a typed tile the base pick stack is used.
		return super.func_185473_a(world, pos, state);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {return false;}

	@Override
	public boolean func_149686_d(IBlockState state) {return false;}

	//======================================== BLOCK STATES

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// TYPE is registered but never stored in metadata; it exists only in the actual state.
		return new BlockStateContainer(this, new IProperty[] {FACING, HALF, TYPE});
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata 0-3 decode to FRONT and 4-7 to BACK, and the facing is taken from the same
		// value.
		return this.func_176223_P().func_177226_a(HALF, meta > 3 ? EnumShelf.BACK : EnumShelf.FRONT).func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// A BACK shelf with horizontal index 2 encodes as 4 + 2 = 6.
		return (state.func_177229_b(HALF) == EnumShelf.BACK ? 4 : 0) + getHorizontalIndexFromState(state);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// The type is read from the tile each time the actual state is built, and without a typed
		// tile the stored TYPE is left unchanged.
		TileEntity tile = world.func_175625_s(pos);

		if (tile instanceof ITypeNBT && !tile.func_145837_r())
			return state.func_177226_a(TYPE, EnumType.byName(((ITypeNBT) tile).getType()));

		return state;
	}

	/** Against the side of a block the shelf is hung at the BACK, facing away from that block. */
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Placing on the top or bottom of a block turns the shelf toward the placer and puts it at
		// the FRONT.
		if (face.func_176740_k() == EnumFacing.Axis.Y)
			return getFacingState(placer, this).func_177226_a(HALF, EnumShelf.FRONT);

		// The clicked face becomes the facing, so a shelf hung on the north side of a block faces
		// north.
		return this.func_176223_P().func_177226_a(FACING, face).func_177226_a(HALF, EnumShelf.BACK);
	}

	/**
	 * The two halves that the HALF property can take.
	 */
	public static enum EnumShelf implements IStringSerializable
	{
		FRONT("front"),
		BACK("back");

		private final String name;

		private EnumShelf(String name)
		{
			this.name = name;
		}

		public String toString()
		{
			return this.name;
		}

		/**
		 * The serialized name used for the half in the block state.
		 */
		public String func_176610_l()
		{
			return this.name;
		}
	}
}
