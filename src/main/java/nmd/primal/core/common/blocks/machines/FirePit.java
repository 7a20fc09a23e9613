/*
 * Splits right-clicks on the fire pit by the face that was hit. The top face works the crafting
 * slots and the four sides work the fuel slots. The bottom face is never used. Items are added to
 * the first slot that accepts them, and otherwise the last item is taken back from the same
 * handler. Breaking the pit drops the crafting slots, then the fuel slots, then a plain fire pit
 * item.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.ticking.TileFirePit;

/**
 * The fire pit: as on the hibachi, a right-click on a side lays fuel around the fire or takes the
 * last piece back, one on the top puts the held stack over the fire or takes it off.
 */
public class FirePit extends AbstractBlockType<TileFirePit> {

	public FirePit() {
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(1.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileFirePit();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (hand == EnumHand.OFF_HAND) return false;
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_175625_s(pos);
		// A click on the bottom face or on a pit without its tile is not handled at all.
		if (!(tile instanceof TileFirePit) || face == EnumFacing.DOWN) return false;
		ItemStack held = player.func_184614_ca();
		// The face picks the handler used both for adding and for taking back below.
		ItemStackHandler handler = face == EnumFacing.UP ? ((TileFirePit) tile).getCraftingHandler() : ((TileFirePit) tile).getFuelHandler();
		// Only furnace fuel is laid around the fire.
		if (face == EnumFacing.UP || TileEntityFurnace.func_145952_a(held) > 0) {
			// Slots are tried from 0 upward, so fuel packs into the lowest free place.
			for (int slot = 0; slot < handler.getSlots(); slot++) {
				if (CommonUtils.addStack(handler, player, held, slot)) return true;
			}
		}
		// An item with no burn time clicked on a side skips adding and tries to take the last fuel
		// piece instead, so it never enters the fuel slots.
		return StackHelper.takeItemReverse(player, handler);
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileFirePit) {
				// Crafting contents drop first, then fuel, and only while the tile is still there.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileFirePit) tile).getCraftingHandler());
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileFirePit) tile).getFuelHandler());
				// A plain item is dropped, since the pit has no typed metadata.
				PlayerHelper.spawnItemOnGround(world, pos, new ItemStack(this));
			}
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }
}
