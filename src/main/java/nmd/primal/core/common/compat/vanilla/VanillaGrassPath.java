/*
 * Registers itself under the minecraft grass_path name in place of the vanilla path and sets its
 * sound and other block properties in the constructor. Whenever a neighbour changes, the block
 * checks the block directly above it. If that block has a solid downward face, the path becomes
 * dirt. After the swap, any entity overlapping the top slice of the old position is lifted so it
 * rests on top of the new full-height block.
 */
package nmd.primal.core.common.compat.vanilla;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGrassPath;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VanillaGrassPath extends BlockGrassPath
{
    /**
     * Covers the top sixteenth of a block, from 0.9375 to 1.0 in height. It is offset to the
     * converted position to find the entities that need lifting.
     */
    private static final AxisAlignedBB field_194405_c = new AxisAlignedBB(0.0D, 0.9375D, 0.0D, 1.0D, 1.0D, 1.0D);

    public VanillaGrassPath() {
        super();
        this.setRegistryName("minecraft", "grass_path");
        this.func_149663_c("grassPath");
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149711_c(0.65F);
        this.func_149713_g(3);
        this.func_149649_H();
    }

    private void updateBlockState(World worldIn, BlockPos posIn)
    {
        // The check runs on every neighbour change. If the face above is not solid, the path stays
        // as it is.
        if (worldIn.func_180495_p(posIn.func_177984_a()).isSideSolid(worldIn, posIn.func_177984_a(), EnumFacing.DOWN))
        {
            turnToDirt(worldIn, posIn);
        }
    }

    private static void turnToDirt(World worldIn, BlockPos posIn)
    {
        worldIn.func_175656_a(posIn, Blocks.field_150346_d.func_176223_P());
        AxisAlignedBB axisalignedbb = field_194405_c.func_186670_a(posIn);

        // Lift entities standing in the path so they are not stuck inside the new dirt block
        for (Entity entity : worldIn.func_72839_b(null, axisalignedbb))
        {
            // Each entity is lifted by the smaller of the slice height (0.0625) and the gap from
            // the slice top down to the entity's bottom. For example, a bottom at y+0.98 gives a
            // lift of 0.02, and 0.001 more then puts it just above y+1.0. A bottom at y+0.5 gives
            // a lift of only 0.0625.
            double lift = Math.min(axisalignedbb.field_72337_e - axisalignedbb.field_72338_b, axisalignedbb.field_72337_e - entity.func_174813_aQ().field_72338_b);
            entity.func_70634_a(entity.field_70165_t, entity.field_70163_u + lift + 0.001D, entity.field_70161_v);
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        this.updateBlockState(worldIn, pos);
    }
}
