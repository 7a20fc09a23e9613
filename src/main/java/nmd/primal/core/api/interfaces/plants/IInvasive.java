package nmd.primal.core.api.interfaces.plants;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.plants.AbstractPlantInvasive;

/**
 * A plant that spreads new plants around itself.
 */
public interface IInvasive {

	boolean shouldSpread(World world, BlockPos pos, IBlockState state);

	boolean canSpreadTo(World world, BlockPos source_pos, BlockPos spread_pos);

	float getSpreadChance(World world, BlockPos source_pos, IBlockState source_state);

	int getSpreadChecks(World world, BlockPos source_pos, IBlockState source_state);

	int getSpreadRange(World world, BlockPos source_pos, IBlockState source_state);

	/** The state a new plant starts with. */
	IBlockState getNewPlant();

	boolean canNewGrow(World world, BlockPos pos, IBlockState state);

	/** Spreads this plant around pos with its own chance, checks and range. */
	void spreadPlant(World world, BlockPos pos, IBlockState state);

	/** Spreads the given plant around pos with the given chance, number of checks and range. */
	void spreadPlant(World world, BlockPos pos, IBlockState state, AbstractPlantInvasive plant, float chance, int checks, int range);
}
