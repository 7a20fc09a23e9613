/*
 * Defines a wooden bin block whose state carries a fill level in LAYERS and a wood TYPE, backed by
 * a TileAshBin tile entity that supplies the wood type and a slotted storage handler. Only LAYERS
 * is stored in metadata; TYPE is read back from the tile each time the actual state is built, and
 * the pick-block stack copies it as metadata plus a "type" NBT string. The static helpers read the
 * fill level and raise it by one, up to 15, by writing a new state to the world. dropItemsAndBlock
 * spills the storage slots and a typed bin item, while removal without a harvest scatters ash
 * according to the fill level.
 */
package nmd.primal.core.common.blocks.working;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.tiles.machines.TileAshBin;

@Deprecated
public class DustBin extends AbstractBlockType<TileAshBin> implements ITypeWood {

	/**
	 * Passed to FireHelper.makeAsh as the range around the bin's position when a bin is removed
	 * without a harvest.
	 */
	public int PLACEMENT_RANGE = 1;

	public DustBin() {
		super(Material.field_151575_d);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(2.0f);
		this.func_149752_b(5.0f);
		// The starting state has LAYERS at 0, so a newly made bin is empty until increaseFillValue
		// or setFillValue raises it.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.LAYERS, 0));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileAshBin();
	}

	/**	- - - - -	PUBLIC STATIC INT STUFF!	- - - - -	**/

	public static int getFillLayer(IBlockState state) {
        return state.func_177229_b(PrimalAPI.States.LAYERS);
    }

	/**	- - - - -	PUBLIC STATIC BOOLEAN STUFF!	- - - - -	**/

	public static boolean canFill(IBlockState state) {
        // Fill stops at 15: a bin at 14 can still be raised to 15, and at 15 this returns false.
        return state.func_177229_b(PrimalAPI.States.LAYERS) < 15;
    }

	/**	- - - - -	PUBLIC STATIC VOID STUFF!	- - - - -	**/

	public static void setFillValue(World world, BlockPos pos, IBlockState state, int value) {
		// There is no range check here, so callers must keep the value within LAYERS' allowed
		// values; increaseFillValue does this by testing canFill first.
		world.func_175656_a(pos, state.func_177226_a(PrimalAPI.States.LAYERS, value));
    }

	/**	- - - - -	PUBLIC STATIC BOOLEAN STUFF!	- - - - -	**/

	public static boolean increaseFillValue(World world, BlockPos pos, IBlockState state) {
        // Works from the state passed in rather than re-reading the world, so callers must pass
        // the block's current state or an update can be lost.
        if (canFill(state)) {
        	setFillValue(world, pos, state, getFillLayer(state) + 1);
            return true;
        }
        return false;
    }

	/**	- - - - -	ABSTRACT BLOCK OVERRIDES!	- - - - -	**/

	@SuppressWarnings("deprecation")
	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		// Every stack gets the same gold warning line, taken from the translation key, whatever
		// its wood type.
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.info.primal.abstract_dev_warning"));
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		// Rejecting the off hand means each click is handled at most once, for the main hand.
		if (hand == EnumHand.OFF_HAND) return false;
		// When world.field_72995_K is set, the method returns true before the tile or face checks
		// run.
		if (world.field_72995_K) return true;
		TileAshBin tile = (TileAshBin) world.func_175625_s(pos);
		if (tile == null) return false;
		// Only a click on the tile's front face reaches the final true; clicks on any other face
		// return false.
		if (face != tile.getFrontFace()) return false;

		return true;
	}

	@SuppressWarnings("unused")
	private boolean putStack(World world, EntityPlayer player, TileAshBin tile, ItemStack held_stack, int slot) {
		if (held_stack.func_190926_b()) return false;
		ItemStack shelf_stack = tile.getStorageHandler().getStackInSlot(slot);
		int limit_stacksize = tile.getStorageHandler().getSlotLimit(slot);
		int shelf_stacksize = (!shelf_stack.func_190926_b()) ? shelf_stack.func_190916_E() : 0;
		int space_stacksize = (shelf_stacksize < limit_stacksize) ? (limit_stacksize - shelf_stacksize) : 0;
		int place_stacksize = (held_stack.func_190916_E() >= space_stacksize) ? space_stacksize : held_stack.func_190916_E();

		// Works on a copy so the held stack is left unchanged if putShelfStack refuses it.
		ItemStack place_stack = held_stack.func_77946_l();
		place_stack.func_190920_e(place_stacksize);
		if (tile.putShelfStack(slot, place_stack)) {
			int stack_size = held_stack.func_190916_E() - place_stacksize;
			if (stack_size > 0) {
				held_stack.func_190920_e(stack_size);
			} else {
				// Placing the whole stack empties the main hand, whichever stack was passed in, so
				// held_stack is expected to come from the main hand.
				player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			}
			BlockPos tile_pos = tile.func_174877_v();

			// Block items play their block's sound; any other item falls back to the sound type
			// set in the constructor.
			SoundType soundtype = place_stack.func_77973_b() instanceof ItemBlock ? ((ItemBlock) place_stack.func_77973_b()).func_179223_d().func_185467_w() : SoundType.field_185848_a;
		    // Volume is halfway between the sound's value and 1, and pitch is scaled to 80%; a
		    // sound at volume 1.0 and pitch 1.0 plays at 1.0 and 0.8.
		    world.func_184148_a(null, tile_pos.func_177958_n(), tile_pos.func_177956_o(), tile_pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
			return true;
		}
		return false;
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		// Nothing drops while world.field_72995_K is set, when the "doTileDrops" game rule is off,
		// or while block snapshots are being restored.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
	        TileEntity tile = world.func_175625_s(pos);
	        if (tile != null && tile instanceof TileAshBin) {
	        	float offset = 0.7F;
				for (int i = 0; i < ((TileAshBin) tile).getStorageHandler().getSlots(); ++i) {
					ItemStack stack = ((TileAshBin) tile).getStorageHandler().getStackInSlot(i);
					if (!stack.func_190926_b()) {
						// Each coordinate lands at random in 0.15 to 0.85 of the block (0.7 × r +
						// 0.15), keeping spawned items inside the block space.
						double offsetX = RANDOM.nextFloat() * offset + (1.0F - offset) * 0.5D;
						double offsetY = RANDOM.nextFloat() * offset + (1.0F - offset) * 0.5D;
						double offsetZ = RANDOM.nextFloat() * offset + (1.0F - offset) * 0.5D;
						// Each non-empty slot becomes one item entity carrying that slot's whole
						// stack.
						EntityItem item = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, stack);
						item.func_174869_p();
						world.func_72838_d(item);
					}
				}
				// The bin itself is dropped only inside this branch, so a position without a
				// TileAshBin drops nothing; the stack comes from func_185473_a and keeps the wood
				// type.
				PlayerHelper.spawnItemOnGround(world, pos, this.func_185473_a(world, pos, state));
	        }
		}
	}

	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// Breaking without a harvest turns the current fill level into ash around the position,
		// within PLACEMENT_RANGE, once the bin is gone (so the ash does not go back into it).
		boolean removed = super.removedByPlayer(state, world, pos, player, willHarvest);
		if (!world.field_72995_K && !willHarvest) {
			FireHelper.makeAsh(world, pos, PLACEMENT_RANGE, getFillLayer(state));
		}
		return removed;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_BARREL;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_185481_k(IBlockState state) {
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
			// Adds one stack per wood type, using the type's metadata and writing the value of
			// func_176610_l() under the "type" NBT key.
			ItemStack stack = new ItemStack(this, 1, type.getMetadata());
			NBTHelper.setString(stack, "type", type.func_176610_l());
			list.add(stack);
		}
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null && tile instanceof ITypeNBT) {
			// The tile's type string sets both the stack's metadata, through EnumType.byName, and
			// the raw "type" NBT value.
			ItemStack stack = new ItemStack(this,  1, ITypeWood.EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
			NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
        	return stack;
        }
        // Without a tile that implements ITypeNBT the stack carries no wood type from the world.
        return super.func_185473_a(world, pos, state);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here for the state methods below to read or set LAYERS
		// and TYPE.
		return new BlockStateContainer(this, new IProperty[] { TYPE, PrimalAPI.States.LAYERS });
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata maps straight to LAYERS, and func_176201_c reverses it, so the wood type never
		// passes through metadata and relies on the tile instead.
		return this.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, meta);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return getLayer(state);
	}

	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The meta argument is used as the LAYERS value of the placed state.
        return this.func_176203_a(meta);
    }

	/**
	 * Reads the same LAYERS value as the static getFillLayer.
	 */
	public int getLayer(IBlockState state) {
        return state.func_177229_b(PrimalAPI.States.LAYERS);
    }
	/**
	 * Builds the default state with LAYERS set to the given value.
	 */
	private IBlockState getLayerState(int state_value) { return this.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, state_value); }

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        // TYPE is filled in from the tile's type each time the state is built; with no ITypeNBT
        // tile the state is returned unchanged.
        if (tile != null && tile instanceof ITypeNBT) {
			String type = ((ITypeNBT) tile).getType();
			return state.func_177226_a(TYPE, ITypeWood.EnumType.byName(type));
        }
		return state;
	}

}
