package nmd.primal.core.common.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.plants.PrimalPlants;
import nmd.primal.core.common.blocks.stone.OreDensity;
import nmd.primal.core.common.world.CustomGen.GenCorn;
import nmd.primal.core.common.world.CustomGen.GenGrassPlant;
import nmd.primal.core.common.world.CustomGen.GenMinableSubOre;
import nmd.primal.core.common.world.CustomGen.GenMineableNearWater;
import nmd.primal.core.common.world.CustomGen.GenOreCloud;
import nmd.primal.core.common.world.CustomGen.GenPlant;
import nmd.primal.core.common.world.CustomGen.GenPlantNearWater;

/**
 * The overworld's features, called once per chunk by PrimalWorldGenerator with the chunk's corner
 * block. Underground features go at random spots of the chunk between two heights; surface ones
 * at the top of random columns.
 */
public class WorldGenCommon {

	/**
	 * One vein of each of the mod's stones in vanilla stone, below height 80.
	 */
	public static void generateStoneTypes(World world, Random random, int blockX, int blockZ, Biome biome) {
		Block[] stones = {PrimalAPI.Blocks.SARSEN_STONE, PrimalAPI.Blocks.BLUE_STONE, PrimalAPI.Blocks.ORTHO_STONE, PrimalAPI.Blocks.SCHIST_GREEN_STONE, PrimalAPI.Blocks.SCHIST_BLUE_STONE, PrimalAPI.Blocks.SCORIA_STONE, PrimalAPI.Blocks.PURPURITE_STONE, PrimalAPI.Blocks.CARBONATE_STONE};
		for (Block stone : stones) {
			generateBelow(new WorldGenMinable(stone.func_176223_P(), 33), world, random, blockX, blockZ, 1, 0, 80);
		}
	}

	/**
	 * Earth wax (calcified paraffin): two small veins in stone, below height 48.
	 */
	public static void generateEarthWax(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateBelow(new WorldGenMinable(PrimalAPI.Blocks.CALCIFIED_PARAFFIN.func_176223_P(), 8), world, random, blockX, blockZ, 2, 8, 48);
	}

	/**
	 * Terra clay in the dirt beside surface water.
	 */
	public static void generateTerraClay(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateOnSurface(new GenMineableNearWater(PrimalAPI.Blocks.TERRA_BLOCK.func_176223_P(), 16, BlockMatcher.func_177642_a(Blocks.field_150346_d)), world, random, blockX, blockZ, 1);
	}

	/**
	 * Wet mud in the dirt beside surface water.
	 */
	public static void generateMud(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateOnSurface(new GenMineableNearWater(PrimalAPI.Blocks.MUD_WET.func_176223_P(), 24, BlockMatcher.func_177642_a(Blocks.field_150346_d)), world, random, blockX, blockZ, 1);
	}

	/**
	 * Tall grass and aconite on the surface, corn on grass, and rushes by water where it rains.
	 */
	public static void generatePlants(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateOnSurface(new GenGrassPlant(PrimalAPI.Blocks.TALL_GRASS, 8), world, random, blockX, blockZ, 1);
		generateOnSurface(new GenPlant((PrimalPlants) PrimalAPI.Blocks.ACONITE, Blocks.field_150349_c, 1), world, random, blockX, blockZ, 1);
		generateOnSurface(new GenCorn((PrimalPlants) PrimalAPI.Blocks.CORN_STALK, Blocks.field_150349_c, 1), world, random, blockX, blockZ, 1);
		if (biome.func_76738_d()) {
			generateOnSurface(new GenPlantNearWater(PrimalAPI.Blocks.RUSHES, 4), world, random, blockX, blockZ, 1);
		}
	}

	/**
	 * Iron ore veins in stone below height 56, a third of their blocks ferro stone.
	 */
	public static void generateOres(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateBelow(new GenMinableSubOre(Blocks.field_150366_p.func_176223_P(), PrimalAPI.Blocks.FERRO_STONE.func_176223_P(), 12, 3), world, random, blockX, blockZ, 2, 8, 56);
	}

	/**
	 * Two clouds of salt ore in stone between heights 16 and 64, and salt flats in the sand beside
	 * water where it never rains.
	 */
	public static void generateSalt(World world, Random random, int blockX, int blockZ, Biome biome) {
		generateBelow(new GenOreCloud((OreDensity) PrimalAPI.Blocks.ORE_SALT, 48), world, random, blockX, blockZ, 2, 16, 64);
		if (!biome.func_76738_d()) {
			generateOnSurface(new GenMineableNearWater(PrimalAPI.Blocks.ORE_SALT_FLAT.func_176223_P(), 16, BlockMatcher.func_177642_a(Blocks.field_150354_m)), world, random, blockX, blockZ, 1);
		}
	}

	/**
	 * count tries, each at a random spot of the chunk between min_y and max_y.
	 */
	static void generateBelow(WorldGenerator generator, World world, Random random, int blockX, int blockZ, int count, int min_y, int max_y) {
		for (int i = 0; i < count; i++) {
			generator.func_180709_b(world, random, new BlockPos(blockX + random.nextInt(16), min_y + random.nextInt(max_y - min_y), blockZ + random.nextInt(16)));
		}
	}

	/**
	 * count tries, each on top of a random column of the chunk.
	 */
	static void generateOnSurface(WorldGenerator generator, World world, Random random, int blockX, int blockZ, int count) {
		for (int i = 0; i < count; i++) {
			generator.func_180709_b(world, random, world.func_175645_m(new BlockPos(blockX + random.nextInt(16), 0, blockZ + random.nextInt(16))));
		}
	}
}
