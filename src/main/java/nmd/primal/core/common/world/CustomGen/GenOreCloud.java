/*
 * Scatters sparse ore blocks through a vein-shaped volume instead of filling it. The volume is
 * built like the other vein generators: a line of deposit_size ellipsoid blobs around position
 * offset by 8. Each block inside must first pass a random thinning test and then the
 * replaceability check. The placed state comes from getDensityState with a random level.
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

import nmd.primal.core.common.blocks.stone.OreDensity;

public class GenOreCloud extends WorldGenerator {

	private final OreDensity ore_block;
	private final Predicate<IBlockState> predicate;
	private final int deposit_size;

	public GenOreCloud(OreDensity ore, int deposit_size, Predicate<IBlockState> predicate) {
		this.ore_block = ore;
		this.deposit_size = deposit_size;
		this.predicate = predicate;
	}

	public GenOreCloud(OreDensity ore, int deposit_size) {
		// Default predicate is a BlockMatcher over Blocks.field_150348_b.
		this(ore, deposit_size, BlockMatcher.func_177642_a(Blocks.field_150348_b));
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {

		float angle = rand.nextFloat() * (float) Math.PI;
		double x0 = position.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * this.deposit_size / 8.0F;
		double x1 = position.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * this.deposit_size / 8.0F;
		double z0 = position.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * this.deposit_size / 8.0F;
		double z1 = position.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * this.deposit_size / 8.0F;
		double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
		double y1 = position.func_177956_o() + rand.nextInt(3) - 2;

		for (int step = 0; step < this.deposit_size; ++step) {

			float t = (float) step / (float) this.deposit_size;
			double cx = x0 + (x1 - x0) * t;
			double cy = y0 + (y1 - y0) * t;
			double cz = z0 + (z1 - z0) * t;
			// deposit_size 32 gives a per-step radius in [0, 2.0), so larger deposits make both a
			// longer line and thicker blobs.
			double radius = rand.nextDouble() * this.deposit_size / 16.0D;
			double sizeX = (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * radius + 1.0D;
			double sizeY = (MathHelper.func_76126_a((float) Math.PI * t) + 1.0F) * radius + 1.0D;
			int minX = MathHelper.func_76128_c(cx - sizeX / 2.0D);
			int minY = MathHelper.func_76128_c(cy - sizeY / 2.0D);
			int minZ = MathHelper.func_76128_c(cz - sizeX / 2.0D);
			int maxX = MathHelper.func_76128_c(cx + sizeX / 2.0D);
			int maxY = MathHelper.func_76128_c(cy + sizeY / 2.0D);
			int maxZ = MathHelper.func_76128_c(cz + sizeX / 2.0D);

			for (int x = minX; x <= maxX; ++x) {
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
									
									// The inner draw picks a bound from 1 to 180 and the outer
									// test passes with chance 1 / bound, about 3% on average (the
									// 180th harmonic number, near 5.8, divided by 180); a bound of
									// 1, drawn once in 180, always passes. Both draws come before
									// the replaceability test, so rand advances for every block in
									// the volume.
									if (rand.nextInt(1 + rand.nextInt(180)) == 0 && state.func_177230_c().isReplaceableOreGen(state, world, blockPos, predicate)) {
										
										// rand.nextInt(4) gives a density value from 0 to 3, drawn
										// separately for each placed block.
										world.func_180501_a(blockPos, ore_block.getDensityState(rand.nextInt(4)), 2);
									}
								}
							}
						}
					}
				}
			}
		}
		// Returns true even when the thinning leaves nothing placed.
		return true;
	}
}
