/*
 * Scatters plants of one PrimalPlants type around a centre position. It uses the same random
 * offsets, soil test and three-position check as GenCorn, but passes placement to growFullPlant
 * instead of writing states directly.
 */
package nmd.primal.core.common.world.CustomGen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlants;

public class GenPlant extends WorldGenerator {
    
    private PrimalPlants plantBlock;
    private Block plantSoil;
    private int iterations;

    public GenPlant(PrimalPlants plant, Block soil, int iterations) {
        
        this.plantBlock = plant;
        this.plantSoil = soil;
        // One extra attempt, as in GenCorn: iterations 0 still gives one try.
        this.iterations = 1 + iterations;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
    	
    	// Logged once per call before any attempt, whether or not a plant is placed.
    	PrimalAPI.logger(2, "rush", "check");

        for (int i = 0; i < iterations; i++) {

            // Offsets span -7..7 horizontally and -3..3 vertically, biased toward zero since each
            // is a difference of two draws.
            BlockPos onpos = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            Block onblock = world.func_180495_p(onpos.func_177977_b()).func_177230_c();

            // The three checks run here, so growFullPlant is only called where all three stacked
            // positions already pass func_175623_d.
            if (onblock.equals(plantSoil) && world.func_175623_d(onpos) && world.func_175623_d(onpos.func_177981_b(1)) && world.func_175623_d(onpos.func_177981_b(2))) {
            	
				PrimalAPI.logger(2, "worldgen", plantBlock.func_149739_a() + "@" + pos + ", block: " + onblock);
                plantBlock.growFullPlant(world, onpos);
            }
        }
        return true;
    }
}
