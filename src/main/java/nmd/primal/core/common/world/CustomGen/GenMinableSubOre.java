/*
 * Carves a single vein shaped as a chain of overlapping ellipsoids and fills it with a mix of two
 * block states. The vein runs between two endpoints set by a random angle around position offset
 * by 8 on x and z, spread in proportion to deposit_size. At each of deposit_size steps a blob of
 * random radius is placed along that line. Only blocks accepted by isReplaceableOreGen with the
 * predicate are overwritten, each becoming sub_block or ore_block.
 */
package nmd.primal.core.common.world.CustomGen;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;

public class GenMinableSubOre extends WorldGenerator {
	
	private final IBlockState ore_block;
	private final IBlockState sub_block;
	private final Predicate<IBlockState> predicate;
	private final int deposit_size;
	private int sub_chance;

	public GenMinableSubOre(IBlockState ore_state, IBlockState sub_state, int ore_count, int sub_count) {
		// The four-argument form supplies a BlockMatcher over Blocks.field_150348_b as the default
		// predicate.
		this(ore_state, sub_state, ore_count, sub_count, BlockMatcher.func_177642_a(Blocks.field_150348_b));
	}

	public GenMinableSubOre(IBlockState ore_state, IBlockState sub_state, int ore_count, int sub_count, Predicate<IBlockState> predicate) {
		this.ore_block = ore_state;
		this.sub_block = sub_state;
		this.predicate = predicate;
		// deposit_size sets the step count, the endpoint spread (deposit_size / 8) and the radius
		// scale (deposit_size / 16); 0 or less skips the loop, so nothing is placed.
		this.deposit_size = ore_count;
		this.sub_chance = sub_count;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {

		float angle = rand.nextFloat() * (float) Math.PI;
		double x0 = position.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * this.deposit_size / 8.0F;
		double x1 = position.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * this.deposit_size / 8.0F;
		double z0 = position.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * this.deposit_size / 8.0F;
		double z1 = position.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * this.deposit_size / 8.0F;
		// Each endpoint height is position's y plus nextInt(3) - 2, so between y - 2 and y, drawn
		// independently for the two ends.
		double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
		double y1 = position.func_177956_o() + rand.nextInt(3) - 2;

		for (int step = 0; step < this.deposit_size; ++step) {

			// t runs from 0 up to (deposit_size - 1) / deposit_size and never reaches 1, so the
			// last blob sits short of the second endpoint.
			float t = (float) step / (float) this.deposit_size;
			double cx = x0 + (x1 - x0) * t;
			double cy = y0 + (y1 - y0) * t;
			double cz = z0 + (z1 - z0) * t;
			// A new radius is drawn every step, so thickness varies along the vein; deposit_size 8
			// gives a radius in [0, 0.5).
			double radius = rand.nextDouble() * this.deposit_size / 16.0D;
			double sizeX = (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * radius + 1.0D;
			double sizeY = (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * radius + 1.0D;
			// The bounds use sizeX for both x and z, so each blob is round horizontally and sizeY
			// only shapes its height.
			int minX = MathHelper.func_76128_c(cx - sizeX / 2.0D);
			int minY = MathHelper.func_76128_c(cy - sizeY / 2.0D);
			int minZ = MathHelper.func_76128_c(cz - sizeX / 2.0D);
			int maxX = MathHelper.func_76128_c(cx + sizeX / 2.0D);
			int maxY = MathHelper.func_76128_c(cy + sizeY / 2.0D);
			int maxZ = MathHelper.func_76128_c(cz + sizeX / 2.0D);

			for (int x = minX; x <= maxX; ++x) {
				// Distances are measured from block centres (+0.5) and normalised by the
				// half-width, so a block is inside when the squared sum is below 1; the x and x-y
				// tests skip whole rows early.
				double nx = (x + 0.5D - cx) / (sizeX / 2.0D);

				if (nx * nx < 1.0D) {
					for (int y = minY; y <= maxY; ++y) {
						double ny = (y + 0.5D - cy) / (sizeY / 2.0D);

						if (nx * nx + ny * ny < 1.0D) {
							for (int z = minZ; z <= maxZ; ++z) {
								double nz = (z + 0.5D - cz) / (sizeX / 2.0D);

								if (nx * nx + ny * ny + nz * nz < 1.0D) {
									BlockPos blockPos = new BlockPos(x, y, z);
									IBlockState state = world.func_180495_p(blockPos);
									
									// Blocks this test rejects keep their state, so the vein can
									// come out smaller than its ellipsoids.
									if (state.func_177230_c().isReplaceableOreGen(state, world, blockPos, predicate)) {

										// The choice is made per block by PrimalAPI.randomCheck,
										// independent of neighbouring blocks.
										IBlockState place = PrimalAPI.randomCheck(sub_chance) ? this.sub_block : this.ore_block;
										world.func_180501_a(blockPos, place, 2);
									}
								}
							}
						}
					}
				}
			}
		}
		// Always returns true, even when no block was replaced.
		return true;
	}
}
