/*
 * Scatters a PrimalPlants block around a position when water is nearby. Up to 36 random sample
 * spots near the origin are tested, and each sample that passes the water check triggers a batch
 * of placement attempts around the origin, so one call can plant several batches.
 */
package nmd.primal.core.common.world.CustomGen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlants;

public class GenPlantNearWater extends WorldGenerator {
    private PrimalPlants plantBlock;
    /**
     * Number of placement attempts in each batch that follows a successful water check.
     */
    private int iterations;

    public GenPlantNearWater(Block block, int iterations) {
        // The cast throws a ClassCastException if the block is not a PrimalPlants.
        this.plantBlock = (PrimalPlants) block;
        this.iterations = iterations;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < 36; ++i) {
            // Each nextInt(4) - nextInt(4) gives -3..3, for example 1 - 3 = -2, so samples stay at
            // the origin's height within three blocks horizontally.
            final BlockPos pos_check = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0, rand.nextInt(4) - rand.nextInt(4));

            if (world.func_175623_d(pos_check)) {
                final BlockPos pos_check_on = pos_check.func_177977_b();

                // plants are only scattered when water borders the block below an empty spot
                if (world.func_180495_p(pos_check_on.func_177976_e()).func_185904_a().equals(Material.field_151586_h)
                        || world.func_180495_p(pos_check_on.func_177974_f()).func_185904_a().equals(Material.field_151586_h)
                        || world.func_180495_p(pos_check_on.func_177978_c()).func_185904_a().equals(Material.field_151586_h)
                        || world.func_180495_p(pos_check_on.func_177968_d()).func_185904_a().equals(Material.field_151586_h)) {

                    PrimalAPI.logger(2, "worldgen", plantBlock.func_149739_a() + "@" + pos + ", found water");
                    // Placements are centred on pos, not on the sample, and the batch repeats for
                    // every qualifying sample.
                    for (int k = 0; k < iterations; ++k) {
                        // The offsets range from -7 to 7 horizontally and from -3 to 3 vertically.
                        final BlockPos pos_at = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
                        final IBlockState state_at = world.func_180495_p(pos_at.func_177977_b());
                        final Block block_at = state_at.func_177230_c();

                        // canBlockStay receives the state of the block under pos_at, not the state
                        // of pos_at itself.
                        if (world.func_175623_d(pos_at) && plantBlock.canBlockStay(world, pos_at, state_at)) {
                            PrimalAPI.logger(2, "worldgen near water", plantBlock.func_149739_a() + "@" + pos + ", block: " + block_at);
                            plantBlock.growFullPlant(world, pos_at);
                        }
                    }
                }
            }
        }
        // Reports success even when nothing was placed.
        return true;
    }
}
