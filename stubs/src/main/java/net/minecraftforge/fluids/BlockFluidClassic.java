/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Flows like water: down first, else sideways one level weaker; flowing cells not fed from above or a stronger side dry up. */
public class BlockFluidClassic extends BlockFluidBase {
    public BlockFluidClassic(Fluid fluid, Material material) { super(fluid, material); }

    @Override public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        int level = state.func_177229_b(LEVEL);
        if (level > 0) {
            boolean fed = world.func_180495_p(pos.func_177984_a()).func_177230_c() == this;
            for (EnumFacing side : EnumFacing.Plane.HORIZONTAL) {
                IBlockState other = world.func_180495_p(pos.func_177972_a(side));
                if (other.func_177230_c() == this && other.func_177229_b(LEVEL) < level) fed = true;
            }
            if (!fed) { world.func_175698_g(pos); return; }
        }
        BlockPos down = pos.func_177977_b();
        if (displaceIfPossible(world, down)) { world.func_180501_a(down, func_176223_P().func_177226_a(LEVEL, 1), 3); return; }
        if (level >= quantaPerBlock - 1) return;
        for (EnumFacing side : EnumFacing.Plane.HORIZONTAL) {
            BlockPos next = pos.func_177972_a(side);
            if (displaceIfPossible(world, next)) world.func_180501_a(next, func_176223_P().func_177226_a(LEVEL, level + 1), 3);
        }
    }
}
