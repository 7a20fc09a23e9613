/*
 * Places one vein of oreBlock only where water is found near the centre. Up to 36 random positions
 * at the centre's height are sampled. A sample counts when it passes func_175623_d and one of four
 * positions derived from posBelow has material Material.field_151586_h. The vein uses the same
 * stepped-ellipsoid shape as GenMinableSubOre, and the loop stops after drawing it, so each call
 * places at most one.
 */
package nmd.primal.core.common.world.CustomGen;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;

public class GenMineableNearWater extends WorldGenerator {
	private final IBlockState oreBlock;
	/** The number of blocks to generate. */
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	/**
	 * Defaults the predicate to a BlockMatcher over Blocks.field_150348_b.
	 */
	public GenMineableNearWater(IBlockState state, int blockCount) {
		this(state, blockCount, BlockMatcher.func_177642_a(Blocks.field_150348_b));
	}

	public GenMineableNearWater(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
		this.oreBlock = state;
		// numberOfBlocks controls steps and vein size, not an exact count: how many blocks change
		// depends on the random radii and on which cells the replaceability test accepts.
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		
		// The first sample that finds water draws one vein, centred on pos rather than posCheck.
		for (int i = 0; i < 36; i++) {
			
			// Samples stay on pos's own y level and within -3..3 on x and z, each offset being the
			// difference of two nextInt(4) draws.
			BlockPos posCheck = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0, rand.nextInt(4) - rand.nextInt(4));

			if (world.func_175623_d(posCheck)) {

				BlockPos posBelow = posCheck.func_177977_b();

				// The four lookups are joined with ||, so evaluation stops at the first position
				// with that material.
				if (world.func_180495_p(posBelow.func_177976_e()).func_185904_a().equals(Material.field_151586_h) || world.func_180495_p(posBelow.func_177974_f()).func_185904_a().equals(Material.field_151586_h)
						|| world.func_180495_p(posBelow.func_177978_c()).func_185904_a().equals(Material.field_151586_h) || world.func_180495_p(posBelow.func_177968_d()).func_185904_a().equals(Material.field_151586_h)) {

					PrimalAPI.logger(2, "worldgen", oreBlock.func_177230_c().func_149739_a() + "@" + pos + ", found water");

					float angle = rand.nextFloat() * (float) Math.PI;
					double x0 = pos.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * this.numberOfBlocks / 8.0F;
					double x1 = pos.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * this.numberOfBlocks / 8.0F;
					double z0 = pos.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * this.numberOfBlocks / 8.0F;
					double z1 = pos.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * this.numberOfBlocks / 8.0F;
					// Heights come from pos, not posCheck, so the vein lies between pos's y - 2
					// and y whichever sample triggered it.
					double y0 = pos.func_177956_o() + rand.nextInt(3) - 2;
					double y1 = pos.func_177956_o() + rand.nextInt(3) - 2;

					for (int step = 0; step < this.numberOfBlocks; ++step) {
						float t = (float) step / (float) this.numberOfBlocks;
						double cx = x0 + (x1 - x0) * t;
						double cy = y0 + (y1 - y0) * t;
						double cz = z0 + (z1 - z0) * t;
						// A fresh radius each step: numberOfBlocks 16 gives a radius in [0, 1.0).
						double radius = rand.nextDouble() * this.numberOfBlocks / 16.0D;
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
												
												// Cells the predicate-based test rejects keep their
												// block.
												if (state.func_177230_c().isReplaceableOreGen(state, world, blockPos, predicate)) {
													world.func_180501_a(blockPos, this.oreBlock, 2);
												}
											}
										}
									}
								}
							}
						}
					}
					// Leaving the sampling loop here limits each call to one vein; without it
					// every later matching sample would draw another vein around the same pos.
					break;
				}
			}
		}
		// Reached with true also when all 36 samples failed and nothing was placed.
		return true;
	}
}
