package nmd.primal.core.common.blocks.plants.wood;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import nmd.primal.core.api.interfaces.types.ITypeSaplings;

/**
 * The saplings of the mod's trees, one per ITypeSaplings kind; the kind is the metadata and each
 * sapling drops itself.
 */
public class Sapling extends BlockBush implements ITypeSaplings {

	public Sapling() {
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, TYPE);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(TYPE, EnumType.values()[meta % EnumType.values().length]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(TYPE).getMetadata();
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return func_176201_c(state);
	}
}
