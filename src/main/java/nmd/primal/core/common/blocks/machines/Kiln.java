/*
 * Handles fuel and input for the kiln and stores its facing in metadata. Side clicks only reach
 * fuel slot 0. A top click is mapped to one of four input slots by where on the face it landed and
 * by the kiln's facing. An empty cell takes the held stack. A filled cell gives back one item, or
 * the whole stack when sneaking, and never swaps. Placement turns the kiln toward the placer, and
 * that facing is the only thing its metadata holds.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.ticking.TileKiln;

/**
 * The kiln: fuel goes in and out by right-clicking a side, its four inputs by right-clicking the
 * cell of the 2x2 grid on top that RenderKiln draws them in, turned with the kiln's facing.
 */
public class Kiln extends AbstractBlockType<TileKiln> implements IFace {

	public Kiln() {
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(2.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileKiln();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (hand == EnumHand.OFF_HAND) return false;
		if (world.field_72995_K) return true;
		TileEntity te = world.func_175625_s(pos);
		// The bottom face does nothing, and a position without its tile is ignored.
		if (!(te instanceof TileKiln) || face == EnumFacing.DOWN) return false;
		TileKiln tile = (TileKiln) te;
		ItemStack held = player.func_184614_ca();
		if (face != EnumFacing.UP) {
			// Fuel goes into its slot; a hand that adds none takes fuel back out.
			if (TileEntityFurnace.func_145952_a(held) > 0 && CommonUtils.addStack(tile.getFuelHandler(), player, held, 0)) return true;
			// Runs when the held item is not fuel or slot 0 takes none of it, so an empty hand on
			// a side pulls fuel out.
			return StackHelper.takeItem(player, tile.getFuelHandler());
		}
		ItemStackHandler inputs = tile.getInputHandler();
		// The slot index runs from 0 to 3 and is always in range for the four inputs.
		int slot = getSlot(state, hitX, hitZ);
		ItemStack stored = inputs.getStackInSlot(slot);
		// Adding only happens into an empty cell, and its result becomes the click's result, so an
		// empty hand on an empty cell passes.
		if (stored.func_190926_b()) return CommonUtils.addStack(inputs, player, held, slot);
		// Sneaking takes the whole stored stack, otherwise a single item, and any surplus goes to
		// the player's inventory or is dropped.
		ItemHandlerHelper.giveItemToPlayer(player, inputs.extractItem(slot, player.func_70093_af() ? stored.func_190916_E() : 1, false));
		return true;
	}

	// the grid cell under the hit, counted as RenderKiln lays the cells out for each facing
	private int getSlot(IBlockState state, float hitX, float hitZ) {
		// Facing NORTH keeps both axes; SOUTH flips both; EAST flips only x and WEST only z.
		EnumFacing facing = state.func_177229_b(FACING);
		boolean reverse_x = facing == EnumFacing.SOUTH || facing == EnumFacing.EAST;
		boolean reverse_z = facing == EnumFacing.SOUTH || facing == EnumFacing.WEST;
		// Facing NORTH with hitX 0.7 and hitZ 0.2 gives col 1, row 0, slot 1; facing SOUTH, the
		// same hit gives col 0, row 1, slot 2.
		int col = (hitX < 0.5F) != reverse_x ? 0 : 1;
		int row = (hitZ < 0.5F) != reverse_z ? 0 : 1;
		return row * 2 + col;
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileKiln) {
				// Inputs drop before fuel, and the plain kiln item drops last.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileKiln) tile).getInputHandler());
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileKiln) tile).getFuelHandler());
				PlayerHelper.spawnItemOnGround(world, pos, new ItemStack(this));
			}
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// The facing is taken from the placer and not from the clicked face.
		return getFacingState(placer, this);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// FACING is the only property, so metadata and state map one to one over the horizontal
		// facings.
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata decodes straight to a horizontal facing, and no other state bits are read.
		return this.func_176223_P().func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Writes the horizontal index alone, matching the decode above.
		return getHorizontalIndexFromState(state);
	}
}
