package nmd.primal.core.common.blocks.plants;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.common.PrimalCore;

/**
 * Base of the mod's plants. The state holds the age (0 to 7) and whether the plant blooms; the
 * metadata keeps the age in its low three bits and the bloom in the fourth. A plant needs valid
 * soil below it and breaks when the soil goes.
 */
public class PrimalPlants extends BlockBush {

	protected static final ThreadLocalRandom RANDOM = PrimalCore.RANDOM;

	public PrimalPlants() {
		super(Material.field_151585_k);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(IPrimalPlants.PLANT_AGE, 0).func_177226_a(IPrimalPlants.PLANT_BLOOM, false));
	}

	/* STATES */

	public int getAge(IBlockState state) {
		return state.func_177229_b(IPrimalPlants.PLANT_AGE);
	}

	public boolean isBlooming(IBlockState state) {
		return state.func_177229_b(IPrimalPlants.PLANT_BLOOM);
	}

	public IBlockState getAgeState(int age) {
		return this.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, age);
	}

	public IBlockState getBloomState(int age, boolean bloom) {
		return getAgeState(age).func_177226_a(IPrimalPlants.PLANT_BLOOM, bloom);
	}

	/**
	 * The age never passes 7.
	 */
	public IBlockState increaseAge(IBlockState state, int amount) {
		return state.func_177226_a(IPrimalPlants.PLANT_AGE, Math.min(7, getAge(state) + amount));
	}

	/* GROWTH */

	/**
	 * Chance that an update grows the plant; plants that grow slower or faster override it.
	 */
	public float getGrowChance(World world, BlockPos pos, IBlockState state) {
		return 1.0F;
	}

	/**
	 * One growth step: a stage older, until age 7. Flag 2 sends the change to clients.
	 */
	public void updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
		if (age < 7) {
			world.func_180501_a(pos, increaseAge(state, 1), 2);
		}
	}

	/**
	 * Puts the plant at pos fully grown.
	 */
	public void growFullPlant(World world, BlockPos pos) {
		world.func_180501_a(pos, getAgeState(7), 2);
	}

	/* SOIL */

	/**
	 * The block at pos (the one under the plant) must be solid on top.
	 */
	public boolean isValidSoil(IBlockAccess world, BlockPos pos) {
		return world.func_180495_p(pos).isSideSolid(world, pos, EnumFacing.UP);
	}

	/**
	 * Only the soil under pos decides, whatever state is given.
	 */
	public boolean canBlockStay(World world, BlockPos pos, IBlockState state) {
		return isValidSoil(world, pos.func_177977_b());
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		return super.func_176196_c(world, pos) && canBlockStay(world, pos, this.func_176223_P());
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from_pos) {
		checkAndDropBlock(world, pos, state);
	}

	/**
	 * A plant that lost its soil drops and is gone.
	 */
	protected boolean checkAndDropBlock(World world, BlockPos pos, IBlockState state) {
		if (!canBlockStay(world, pos, state)) {
			this.func_176226_b(world, pos, state, 0);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			return false;
		}
		return true;
	}

	/**
	 * A plant that can stay rolls its grow chance and, on success, takes one growth step.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!world.field_72995_K && checkAndDropBlock(world, pos, state) && rand.nextFloat() < getGrowChance(world, pos, state)) {
			updatePlant(world, pos, state, rand, getAge(state));
		}
	}

	/* BLOCK */

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, IPrimalPlants.PLANT_AGE, IPrimalPlants.PLANT_BLOOM);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return getBloomState(meta & 7, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return getAge(state) | (isBlooming(state) ? 8 : 0);
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
