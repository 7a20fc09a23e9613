package nmd.primal.core.api.interfaces;

import javax.annotation.Nullable;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block that can burn: torches, lanterns, hibachi, smelter. The face and entity may be null
 * when nothing in particular lights or puts out the block (rain, a water arrow, burning out).
 * The defaults work on the LIT property of the state.
 */
public interface ILit {

	PropertyBool LIT = PropertyBool.func_177716_a("lit");

	default boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state) {
		return state.func_177229_b(LIT);
	}

	/** Whether this face (and entity) may work the block at all. */
	default boolean canInteract(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		return true;
	}

	default boolean canLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		return true;
	}

	default boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		return true;
	}

	/** Sets LIT; false if already lit or the state was not written. The client reports true. */
	default boolean doLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		if (world.field_72995_K) { return true; }
		return !isLit(world, pos, state) && world.func_180501_a(pos, state.func_177226_a(LIT, true), 2);
	}

	/** Clears LIT; false if not lit or the state was not written. The client reports true. */
	default boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		if (world.field_72995_K) { return true; }
		return isLit(world, pos, state) && world.func_180501_a(pos, state.func_177226_a(LIT, false), 2);
	}

	default boolean toggle(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		return isLit(world, pos, state) ? doExtinguish(world, pos, state, face, entity) : doLite(world, pos, state, face, entity);
	}
}
