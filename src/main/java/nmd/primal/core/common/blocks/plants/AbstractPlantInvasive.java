package nmd.primal.core.common.blocks.plants;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.plants.IInvasive;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;

/**
 * A plant that spreads new plants around itself and blooms when grown. Each update takes a growth
 * step, then spreads when shouldSpread agrees. A plant that works on scheduled updates (ISchedule)
 * asks for its next one after every update and when placed, if shouldSchedule agrees.
 */
public abstract class AbstractPlantInvasive extends PrimalPlants implements IPrimalPlants, IInvasive {

	/* BLOOM */

	public float getBloomChance(World world, BlockPos pos, IBlockState state) {
		return 0.0F;
	}

	public boolean canBloom(World world, BlockPos pos, IBlockState state) {
		return isMature(state);
	}

	/**
	 * A blooming plant ends its bloom; with spread set, its seeds then spread new plants around it.
	 * Any other plant that canBloom starts blooming when its bloom chance passes.
	 */
	public void bloomPlant(World world, BlockPos pos, IBlockState state, Random rand, boolean spread) {
		if (isBlooming(state)) {
			world.func_180501_a(pos, state.func_177226_a(PLANT_BLOOM, false), 2);
			if (spread) {
				spreadPlant(world, pos, getNewPlant());
			}
		}
		else if (canBloom(world, pos, state) && rand.nextFloat() < getBloomChance(world, pos, state)) {
			world.func_180501_a(pos, state.func_177226_a(PLANT_BLOOM, true), 2);
		}
	}

	/* SPREAD */

	@Override
	public void spreadPlant(World world, BlockPos pos, IBlockState state) {
		spreadPlant(world, pos, state, this, getSpreadChance(world, pos, state), getSpreadChecks(world, pos, state), getSpreadRange(world, pos, state));
	}

	/**
	 * Tries checks random spots up to range blocks away from pos on every axis, as
	 * CommonUtils.spreadBlock does. A spot gets state when it is air over soil the plant accepts,
	 * the plant agrees to spread there and the new plant can grow, and the chance passes; a chance
	 * of 0 or less always passes.
	 */
	@Override
	public void spreadPlant(World world, BlockPos pos, IBlockState state, AbstractPlantInvasive plant, float chance, int checks, int range) {
		for (int i = 0; i < checks; i++) {
			BlockPos spread_pos = pos.func_177982_a(RANDOM.nextInt(range * 2 + 1) - range, RANDOM.nextInt(range * 2 + 1) - range, RANDOM.nextInt(range * 2 + 1) - range);

			if (world.func_175623_d(spread_pos) && plant.isValidSoil(world, spread_pos.func_177977_b()) && plant.canSpreadTo(world, pos, spread_pos) && plant.canNewGrow(world, spread_pos, state) && (chance <= 0 || PrimalAPI.randomCheck(chance))) {
				world.func_180501_a(spread_pos, state, 2);
			}
		}
	}

	/* UPDATES */

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(world, pos, state, rand);
		IBlockState now = world.func_180495_p(pos);

		if (!world.field_72995_K && now.func_177230_c() == this) {
			if (shouldSpread(world, pos, now)) {
				spreadPlant(world, pos, getNewPlant());
			}
			if (this instanceof ISchedule && ((ISchedule) this).shouldSchedule(world, pos, world.func_180495_p(pos))) {
				((ISchedule) this).scheduleUpdate(world, pos, world.func_180495_p(pos));
			}
		}
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && this instanceof ISchedule && ((ISchedule) this).shouldScheduleOnPlacement() && ((ISchedule) this).shouldSchedule(world, pos, state)) {
			((ISchedule) this).scheduleUpdate(world, pos, state);
		}
	}
}
