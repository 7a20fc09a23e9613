/*
 * Block for both plain and boiling bitumen: one class whose boiling flag raises its fire figures,
 * adds contact damage and surface particles, and lets flowing blocks turn into
 * Blocks.field_150480_ab on any provider. The static createFluid registers a bitumen fluid once
 * and hands it to a caller-supplied factory for its block. It uses water material, renders in the
 * solid layer and marks itself as damaging for pathfinding.
 */
package nmd.primal.core.common.fluids;

import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.fluids.custom.BitumenFluid;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.init.ModFluids;

public class Bitumen extends AbstractFluidBlock {

	/**
	 * Defaults to false; setBoiling returns this, so it can be chained after construction.
	 */
	private boolean boiling;

	public Bitumen(Fluid fluid) {
		super(fluid, Material.field_151586_h);
	}

	// Returns the already registered fluid of that name, or registers a new one along with its block
	public static <T extends Block & IFluidBlock> Fluid createFluid(String name, int color, Consumer<BitumenFluid> fluidPropertyApplier, Function<BitumenFluid, T> blockFactory) {
		// A fluid already registered under the name is returned unchanged, and then neither the
		// property applier nor the block factory runs.
		Fluid existing = FluidRegistry.getFluid(name);
		if (existing != null) return existing;

		BitumenFluid fluid = new BitumenFluid(name, "primal", color);
		// Properties and the block are added only when registration succeeds; otherwise the new
		// fluid is still returned, without them.
		if (FluidRegistry.registerFluid(fluid)) {
			fluidPropertyApplier.accept(fluid);
			ModFluids.FLUID_BLOCKS.add(blockFactory.apply(fluid));
		}
		return fluid;
	}

	public boolean isBoiling() {
		return this.boiling;
	}

	public Bitumen setBoiling(boolean boil) {
		this.boiling = boil;
		return this;
	}

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		return PathNodeType.DAMAGE_OTHER;
	}

	@Override
	public boolean isSolidTexture() {
		return true;
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		super.func_180634_a(world, pos, state, entity);
		entity.func_70110_aj();
		// Only boiling bitumen hurts: 2.0 damage of DamageHelper.BITUMEN whenever
		// PrimalAPI.randomCheck(6) passes on a call.
		if (boiling && PrimalAPI.randomCheck(6)) entity.func_70097_a(DamageHelper.BITUMEN, 2.0F);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		super.func_180655_c(state, world, pos, rand);
		// Particles need boiling, and a position above with material field_151579_a for which both
		// func_185914_p and func_175727_C are false.
		if (isBoiling() && (world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a) && !world.func_180495_p(pos.func_177984_a()).func_185914_p() && !world.func_175727_C(pos.func_177984_a())) {
			FXHelper.makeParticles(world, pos, EnumParticleTypes.EXPLOSION_NORMAL, 2, 16, 0.9F, 0.0D);
		}
	}

	@Override
	public void func_180650_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state, @Nonnull Random rand) {
		super.func_180650_b(world, pos, state, rand);
		// Source blocks and blocks flowing vertically are never replaced. A flowing block is
		// replaced when boiling, or when the provider's func_177495_o is true.
		if ((isBoiling() || world.field_73011_w.func_177495_o()) && !isSourceBlock(world, pos)) {
			if (!isFlowingVertically(world, pos)) {
				world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 2);
			}
		}
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return true;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Boiling raises flammability from 160 to 260, and spread speed from 5 to 15.
		return this.isBoiling() ? 260 : 160;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return this.isBoiling() ? 15 : 5;
	}

	@Override
	public boolean isFireSource(World world, BlockPos pos, EnumFacing face) {
		// Counts as a fire source only on its top face.
		return face == EnumFacing.UP;
	}

}
