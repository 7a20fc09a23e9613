/*
 * A fire block that keeps BlockFire's behaviour but reports PathNodeType.DAMAGE_FIRE to mob
 * pathfinding for every state and position.
 */
package nmd.primal.core.common.blocks.working;

import net.minecraft.block.BlockFire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

@Deprecated
public class PrimalFire extends BlockFire {

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		return PathNodeType.DAMAGE_FIRE;
	}
}
