/*
 * Stores a density of 0 to 3 as a state property and uses it directly as both metadata and drop
 * metadata.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Ore found in four densities, 0 (sparse) to 3 (dense), kept in the metadata. Each density drops
 * itself.
 */
public class OreDensity extends PrimalOre {

    public static final PropertyInteger DENSITY = PropertyInteger.func_177719_a("density", 0, 3);

    public OreDensity(String tool_class, int tool_level) {

        super(tool_class, tool_level);
    }

    /**
     * Values outside 0..3 are clamped.
     */
    public IBlockState getDensityState(int density) {

        // Clamping example: 5 gives 3, and -2 gives 0.
        return this.func_176223_P().func_177226_a(DENSITY, Math.max(0, Math.min(3, density)));
    }

    @Override
    protected BlockStateContainer func_180661_e() {

        return new BlockStateContainer(this, DENSITY);
    }

    @Override
    public IBlockState func_176203_a(int meta) {

        // Metadata 4 to 15 all read back as density 3, because of the clamp.
        return getDensityState(meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {

        return state.func_177229_b(DENSITY);
    }

    @Override
    public int func_180651_a(IBlockState state) {

        // The drop keeps the density, so each density drops as itself.
        return func_176201_c(state);
    }
}
