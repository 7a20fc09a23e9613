/*
 * Keeps a layer count in the block state and maps it to metadata 0 to 7 and back. A count of 8
 * marks a full block, and that is the only ash that can hold more ash on top of it.
 */
package nmd.primal.core.common.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;

/**
 * Ash lying in 1 to 8 layers, like snow: it needs a solid top below it, or a full layer of itself.
 */
public class AshLayer extends Block {

	public AshLayer() {
		super(Material.field_151595_p);
		this.func_149672_a(SoundType.field_185855_h);
		this.func_149711_c(0.1F);
		// The default state starts at one layer, so a fresh block and metadata 0 agree.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.LAYERS, 1));
	}

	/** Ash may go where the block is replaceable: air, plants, fire, another thin cover. */
	public static boolean canReplaceBlock(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		IBlockState below = world.func_180495_p(pos.func_177977_b());
		// The && binds before the ||, so the layer count is read only when the block below is this
		// ash; other blocks lack LAYERS.
		return below.isSideSolid(world, pos.func_177977_b(), EnumFacing.UP) || below.func_177230_c() == this && below.func_177229_b(PrimalAPI.States.LAYERS) == 8;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		// Only the 8-layer state counts here; all thinner layers return false.
		return state.func_177229_b(PrimalAPI.States.LAYERS) == 8;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { PrimalAPI.States.LAYERS });
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// The & 7 keeps the low three bits, so any meta gives 1 to 8 layers: 0 gives 1, 7 gives 8,
		// and 9 wraps to 2.
		return this.func_176223_P().func_177226_a(PrimalAPI.States.LAYERS, (meta & 7) + 1);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// This is the inverse of the mapping above: 8 layers are stored as 7 and 1 layer as 0.
		return state.func_177229_b(PrimalAPI.States.LAYERS) - 1;
	}
}
