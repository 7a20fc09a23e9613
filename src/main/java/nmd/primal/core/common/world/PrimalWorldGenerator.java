/*
 * Sends per-chunk generation to dimension-specific routines. For each chunk it reads the dimension
 * type and the biome at the chunk's centre. It then runs the Nether routines, nothing for The End,
 * or the common routines when the dimension is the overworld or ModConfig enables mod dimensions.
 */
package nmd.primal.core.common.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

import nmd.primal.core.common.init.ModConfig;

public class PrimalWorldGenerator implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

		DimensionType dimension = world.field_73011_w.func_186058_p();
		// chunkX * 16 + 8 is the chunk's middle column, e.g. chunk 3 gives x 56; the biome is read
		// once there and passed to every common routine.
		Biome biome = world.func_180494_b(new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8));

		switch (dimension) {
		case THE_END:
			// The End gets no extra generation.
			break;
		case NETHER:
			WorldGenNether.generateStoneTypes(world, random, chunkX * 16, chunkZ * 16);
			WorldGenNether.generateEarthWax(world, random, chunkX * 16, chunkZ * 16);
			break;
		default:
			// Every dimension other than The End and the Nether lands here; those other than the
			// overworld are generated only when GEN_IN_MOD_DIMENSIONS is true.
			if (dimension.equals(DimensionType.OVERWORLD) || ModConfig.Worldgen.GEN_IN_MOD_DIMENSIONS) {
				// These routines get the chunk's corner block coordinates and run in this fixed
				// order on one shared random, so reordering them changes what each one draws and
				// thus the world produced.
				WorldGenCommon.generateStoneTypes(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generateEarthWax(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generateTerraClay(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generateMud(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generatePlants(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generateOres(world, random, chunkX * 16, chunkZ * 16, biome);
				WorldGenCommon.generateSalt(world, random, chunkX * 16, chunkZ * 16, biome);
			}
			break;
		}
	}
}
