/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/** A vein of blobs along a short segment; only blocks the predicate accepts are replaced. */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    /**
     * This default goes through BlockMatcher, while Minecraft's own default predicate also
     * requires a natural stone variant, so there polished granite, diorite and andesite are left
     * in place.
     */
    public WorldGenMinable(IBlockState state, int blockCount) { this(state, blockCount, BlockMatcher.func_177642_a(Blocks.field_150348_b)); }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state; this.numberOfBlocks = blockCount; this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        float angle = rand.nextFloat() * (float) Math.PI;
        double half = this.numberOfBlocks / 8.0F;
        double x0 = pos.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * half, x1 = pos.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * half;
        double z0 = pos.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * half, z1 = pos.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * half;
        double y0 = pos.func_177956_o() + rand.nextInt(3) - 2, y1 = pos.func_177956_o() + rand.nextInt(3) - 2;
        for (int step = 0; step < this.numberOfBlocks; ++step) {
            float t = (float) step / (float) this.numberOfBlocks;
            double cx = x0 + (x1 - x0) * t, cy = y0 + (y1 - y0) * t, cz = z0 + (z1 - z0) * t;
            double size = (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * rand.nextDouble() * this.numberOfBlocks / 16.0D + 1.0D;
            for (int x = MathHelper.func_76128_c(cx - size / 2); x <= MathHelper.func_76128_c(cx + size / 2); ++x)
                for (int y = MathHelper.func_76128_c(cy - size / 2); y <= MathHelper.func_76128_c(cy + size / 2); ++y)
                    for (int z = MathHelper.func_76128_c(cz - size / 2); z <= MathHelper.func_76128_c(cz + size / 2); ++z) {
                        double nx = (x + 0.5D - cx) / (size / 2), ny = (y + 0.5D - cy) / (size / 2), nz = (z + 0.5D - cz) / (size / 2);
                        if (nx * nx + ny * ny + nz * nz >= 1.0D) continue;
                        BlockPos p = new BlockPos(x, y, z);
                        IBlockState state = world.func_180495_p(p);
                        if (state.func_177230_c().isReplaceableOreGen(state, world, p, predicate)) world.func_180501_a(p, this.oreBlock, 2);
                    }
        }
        return true;
    }
}
