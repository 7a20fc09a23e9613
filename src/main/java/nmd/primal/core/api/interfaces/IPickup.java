package nmd.primal.core.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that a player can pick up whole (or take something out of).
 */
public interface IPickup {

	default boolean canPickup(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return true;
	}

	boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand);

	/** The state left behind at pos once the block is picked up; air unless a block says otherwise. */
	default IBlockState getReplacementBlock(World world, BlockPos pos, IBlockState state) {
		return Blocks.field_150350_a.func_176223_P();
	}
}
