/*
 * Fills in the invasive-plant hooks for dry grass. Growth stops at age 3, where it counts as
 * mature, and only grass younger than that spreads. Each spread makes 8 tries within 4 blocks at
 * spread chance 0.25, and new plants come in the default state. Seed and crop are both the seed
 * item, and the stalk is the root item.
 */
package nmd.primal.core.common.blocks.plants.invasive;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.common.blocks.plants.AbstractPlantInvasive;

/**
 * Dry grass, the invasive grass that travel between the dimensions carries along. It grows to age
 * 3 and spreads while younger; its root plants it grown (ModPlants).
 */
public class DryGrass extends AbstractPlantInvasive {

	@Override
	public IPrimalPlants.EnumType getType(IBlockState state) {
		return IPrimalPlants.EnumType.DRY;
	}

	@Override
	public ItemStack getSeed(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.DRY_GRASS_SEED);
	}

	@Override
	public ItemStack getCrop(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.DRY_GRASS_SEED);
	}

	@Override
	public ItemStack getStalk(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.DRY_GRASS_ROOT);
	}

	@Override
	public boolean isMature(IBlockState state) {
		return getAge(state) >= 3;
	}

	@Override
	public void updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
		// Mature grass takes no more steps, so its age stops at 3, although the base allows up to
		// 7.
		if (!isMature(state)) {
			super.updatePlant(world, pos, state, rand, age);
		}
	}

	@Override
	public void growFullPlant(World world, BlockPos pos) {
		// Fully grown means age 3 here, to match isMature, not the base's 7.
		world.func_180501_a(pos, getAgeState(3), 2);
	}

	@Override
	public boolean shouldSpread(World world, BlockPos pos, IBlockState state) {
		// Spreading stops at maturity, so only young grass spreads.
		return !isMature(state);
	}

	@Override
	public boolean canSpreadTo(World world, BlockPos source_pos, BlockPos spread_pos) {
		return true;
	}

	@Override
	public float getSpreadChance(World world, BlockPos source_pos, IBlockState source_state) {
		// The value is above 0, so each spot that passes the other checks still has to pass
		// PrimalAPI.randomCheck.
		return 0.25F;
	}

	@Override
	public int getSpreadChecks(World world, BlockPos source_pos, IBlockState source_state) {
		return 8;
	}

	/**
	 * Offsets are drawn from -4 to 4 on every axis, which gives a 9×9×9 cube around the source.
	 */
	@Override
	public int getSpreadRange(World world, BlockPos source_pos, IBlockState source_state) {
		return 4;
	}

	@Override
	public IBlockState getNewPlant() {
		// The default state is age 0 and not blooming, so new grass is young and can spread in
		// turn.
		return func_176223_P();
	}

	@Override
	public boolean canNewGrow(World world, BlockPos pos, IBlockState state) {
		return true;
	}
}
