package nmd.primal.core.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that works on scheduled block updates rather than random ticks.
 */
public interface ISchedule {

	/** Whether the block wants its next update now. */
	boolean shouldSchedule(World world, BlockPos pos, IBlockState state);

	/** Whether placing the block starts its updates. */
	boolean shouldScheduleOnPlacement();

	/** Delay in ticks until the next update. */
	int scheduledTicks(World world, BlockPos pos, IBlockState state);

	/**
	 * Schedules the next update if shouldSchedule agrees. A block that starts its updates on
	 * placement also gets one whenever none is pending, so a trigger from outside can wake it.
	 */
	default void scheduleUpdate(World world, BlockPos pos, IBlockState state) {
		if (shouldSchedule(world, pos, state) || shouldScheduleOnPlacement() && !isScheduled(world, pos)) {
			world.func_175684_a(pos, state.func_177230_c(), scheduledTicks(world, pos, state));
		}
	}

	/** Whether an update for the block at pos is already pending. */
	default boolean isScheduled(World world, BlockPos pos) {
		return world.func_175691_a(pos, world.func_180495_p(pos).func_177230_c());
	}
}
