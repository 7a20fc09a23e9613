/*
 * Checks the mod's world generation: it lays a known ground in a test world, populates a chunk and
 * counts the blocks that result. layGround and count cover the same 48 by 48 columns, from 8
 * before the chunk's corner to 40 past it, so blocks that population writes into neighbouring
 * chunks are counted too. The loader is booted once. Tests that need the Nether or a desert build
 * their own WorldServer on the loader's server.
 */
package nmd.primal.core.common.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.world.CustomGen.GenMineableNearWater;

public class WorldGenTest {

	/**
	 * Shared by every test for its server and its overworld.
	 */
	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Lays the ground of chunk (cx, cz) and its border: netherrack up to y 120, or stone up to y 50
	 * under three of dirt and a top at y 54 of grass with every fourth block water.
	 */
	private static void layGround(World world, int cx, int cz, Block base) {
		// For chunk 400 this runs x from 6392 to 6439: 400 × 16 − 8 up to, but not including, 400
		// × 16 + 40.
		for (int x = cx * 16 - 8; x < cx * 16 + 40; x++) {
			for (int z = cz * 16 - 8; z < cz * 16 + 40; z++) {
				boolean stone = base == Blocks.field_150348_b;
				// Only stone gets the dirt and surface layers; netherrack fills straight up to y
				// 120. y 0 is left untouched in both cases.
				for (int y = 1; y <= (stone ? 50 : 120); y++) world.func_180501_a(new BlockPos(x, y, z), base.func_176223_P(), 2);
				if (!stone) continue;
				for (int y = 51; y <= 53; y++) world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150346_d.func_176223_P(), 2);
				// Water where x + z is a multiple of four, e.g. (6400, 6400), which gives 12800;
				// grass elsewhere.
				world.func_180501_a(new BlockPos(x, 54, z), (x + z) % 4 == 0 ? Blocks.field_150355_j.func_176223_P() : Blocks.field_150349_c.func_176223_P(), 2);
			}
		}
	}

	/**
	 * Counts every block from y 0 to 127 over the columns layGround covers, air included.
	 */
	private static Map<Block, Integer> count(World world, int cx, int cz) {
		Map<Block, Integer> counts = new HashMap<Block, Integer>();
		for (int x = cx * 16 - 8; x < cx * 16 + 40; x++)
			for (int z = cz * 16 - 8; z < cz * 16 + 40; z++)
				for (int y = 0; y < 128; y++) {
					Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					counts.put(block, counts.containsKey(block) ? counts.get(block) + 1 : 1);
				}
		return counts;
	}

	@Test
	public void anOverworldChunkGetsTheModsStonesWaxClayMudPlantsOresAndSalt() {
		layGround(loader.world, 400, 400, Blocks.field_150348_b);
		loader.world.populateChunk(400, 400);
		Map<Block, Integer> counts = count(loader.world, 400, 400);

		for (Block made : new Block[]{PrimalAPI.Blocks.SARSEN_STONE, PrimalAPI.Blocks.SCORIA_STONE, PrimalAPI.Blocks.CARBONATE_STONE, PrimalAPI.Blocks.CALCIFIED_PARAFFIN,
				PrimalAPI.Blocks.TERRA_BLOCK, PrimalAPI.Blocks.MUD_WET, PrimalAPI.Blocks.TALL_GRASS, PrimalAPI.Blocks.RUSHES, PrimalAPI.Blocks.FERRO_STONE, PrimalAPI.Blocks.ORE_SALT}) {
			assertTrue(made + " was generated", counts.containsKey(made));
		}
		// Plain (rainy) ground gets no salt flats.
		assertFalse(counts.containsKey(PrimalAPI.Blocks.ORE_SALT_FLAT));
	}

	@Test
	public void aNetherChunkGetsTheNetherStonesAndWaxOnly() {
		// Seed 7, with whatever provider is registered for dimension -1.
		WorldServer nether = new WorldServer(loader.server, new WorldInfo(7L), DimensionManager.createProviderFor(-1));
		layGround(nether, 0, 0, Blocks.field_150424_aL);
		nether.populateChunk(0, 0);
		Map<Block, Integer> counts = count(nether, 0, 0);

		assertTrue(counts.containsKey(PrimalAPI.Blocks.NETHER_STONE));
		assertTrue(counts.containsKey(PrimalAPI.Blocks.NIGHT_STONE));
		assertTrue(counts.containsKey(PrimalAPI.Blocks.CALCIFIED_PARAFFIN));
		assertTrue(counts.containsKey(Blocks.field_150449_bY));
		assertFalse(counts.containsKey(PrimalAPI.Blocks.SARSEN_STONE));
		assertFalse(counts.containsKey(PrimalAPI.Blocks.ORE_SALT));
	}

	/** Mud beside water is one vein, however many of the sampled spots find the water. */
	@Test
	public void mudBesideWaterIsDrawnAsOneVein() {
		layGround(loader.world, 430, 430, Blocks.field_150348_b);
		// A one-element array so the anonymous Random below can raise the count.
		final int[] veins = {0};
		Random random = new Random(5L) {
			@Override
			public float nextFloat() {
				veins[0]++;
				return super.nextFloat();
			}
		};
		// Mud, size 24, replacing dirt, started at y 55 at the middle of chunk 430 (430 × 16 + 8 =
		// 6888).
		new GenMineableNearWater(PrimalAPI.Blocks.MUD_WET.func_176223_P(), 24, BlockMatcher.func_177642_a(Blocks.field_150346_d)).func_180709_b(loader.world, random, new BlockPos(430 * 16 + 8, 55, 430 * 16 + 8));
		// Exactly one nextFloat call is expected, and the test takes each call as one vein drawn.
		assertEquals(1, veins[0]);
	}

	@Test
	public void aDryBiomeGetsSaltFlatsBesideWater() {
		WorldServer world = new WorldServer(loader.server, new WorldInfo(3L), loader.world.field_73011_w.func_186058_p().func_186070_d());
		world.setBiomeForTest(Biome.DESERT);
		for (int x = -8; x < 40; x++)
			for (int z = -8; z < 40; z++) {
				// Java's % keeps the sign, but 0 stays 0, so cells with x + z = −3 or 3 are water
				// and x + z = −1 is sand.
				boolean water = (x + z) % 3 == 0;
				world.func_180501_a(new BlockPos(x, 50, z), water ? Blocks.field_150355_j.func_176223_P() : Blocks.field_150354_m.func_176223_P(), 2);
				world.func_180501_a(new BlockPos(x, 49, z), Blocks.field_150354_m.func_176223_P(), 2);
			}
		world.populateChunk(0, 0);
		assertTrue(count(world, 0, 0).containsKey(PrimalAPI.Blocks.ORE_SALT_FLAT));
	}
}
