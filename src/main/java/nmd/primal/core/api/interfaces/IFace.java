package nmd.primal.core.api.interfaces;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;

/**
 * A block that faces a direction: FACING for the four horizontal sides, FACING_FULL for all six.
 * The helpers work on FACING; horizontal indexes are S-W-N-E (0-3).
 */
public interface IFace {

	PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	PropertyDirection FACING_FULL = PropertyDirection.func_177714_a("facing");

	default EnumFacing getFacing(IBlockState state) {
		return state.func_177229_b(FACING);
	}

	default EnumFacing getHorizontalFacingFromIndex(int index) {
		return EnumFacing.func_176731_b(index);
	}

	default int getHorizontalIndexFromState(IBlockState state) {
		return state.func_177229_b(FACING).func_176736_b();
	}

	/** The facing index kept in the low two bits of the meta; higher bits belong to other properties. */
	default int getFacingIndexFromMeta(int meta) {
		return meta & 3;
	}

	/** The block's default state, facing the way the placer looks. */
	default IBlockState getFacingState(EntityLivingBase placer, Block block) {
		return block.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}
}
