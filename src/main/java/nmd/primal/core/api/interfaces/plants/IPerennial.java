package nmd.primal.core.api.interfaces.plants;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A plant that blooms again and again instead of being done once grown.
 */
public interface IPerennial {

	float getBloomChance(World world, BlockPos pos, IBlockState state);

	boolean canBloom(World world, BlockPos pos, IBlockState state);
}
