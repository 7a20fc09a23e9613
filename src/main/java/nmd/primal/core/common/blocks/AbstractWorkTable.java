package nmd.primal.core.common.blocks;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * Base of the work tables (and the half shelf), whose tile (T) keeps the grid or shelf, the wood type
 * and the front face.
 * Broken by a player or an explosion, the table drops what dropItemsAndBlock says, while the tile
 * is still there; the plain drop path gives nothing.
 */
public abstract class AbstractWorkTable<T extends TileEntity> extends Block implements ITileEntityProvider, IFace {

	protected static final ThreadLocalRandom RANDOM = ThreadLocalRandom.current();

	public AbstractWorkTable(Material material) {
		super(material);
	}

	/** Spawns the grid (and any storage) and the table's own typed item at pos. */
	public abstract void dropItemsAndBlock(World world, BlockPos pos, IBlockState state);

	/** A player breaking the table gets its contents and the table dropped, while the tile is still there. */
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		dropItemsAndBlock(world, pos, state);
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}

	/** So does an explosion. */
	@Override
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		dropItemsAndBlock(world, pos, world.func_180495_p(pos));
		super.onBlockExploded(world, pos, explosion);
	}

	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
	}

	/** A placed typed item hands its "type" tag to the tile; the tile's front faces the way the table does. */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof AbstractTileType) {
			String type = NBTHelper.getString(stack, "type");
			if (!type.isEmpty()) {
				((AbstractTileType) tile).setType(type);
			}
			((AbstractTileType) tile).setRotation((byte) getHorizontalIndexFromState(state));
		}
	}
}
