/*
 * Tries to grow a full PrimalPlants plant at random spots around a centre position, once per
 * iteration. A spot is used when it passes func_175623_d and canBlockStay accepts it, and
 * growFullPlant does the placing.
 */
package nmd.primal.core.common.world.CustomGen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlants;

public class GenGrassPlant extends WorldGenerator {

	private PrimalPlants plantBlock;
	private int iterations;

	public GenGrassPlant(Block block, int iterations) {
		
		// The cast throws ClassCastException if block is not a PrimalPlants.
		this.plantBlock = (PrimalPlants) block;
		// Unlike GenCorn and GenPlant, the count is used as given, so 0 means no attempts.
		this.iterations = iterations;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {

		for (int i = 0; i < iterations; i++) {

			BlockPos pos_at = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			IBlockState state_at = world.func_180495_p(pos_at.func_177977_b());
			Block block_at = state_at.func_177230_c();

			// canBlockStay receives state_at, which was read at pos_at.func_177977_b() rather than
			// at pos_at itself.
			if (world.func_175623_d(pos_at) && plantBlock.canBlockStay(world, pos_at, state_at)) {
				
				PrimalAPI.logger(2, "worldgen grass plant", plantBlock.func_149739_a() + "@" + pos + ", block: " + block_at);

				plantBlock.growFullPlant(world, pos_at);
			}
		}
		return true;
	}
}
