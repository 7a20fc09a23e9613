package nmd.primal.core.common.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

import nmd.primal.core.api.PrimalAPI;

/**
 * The Nether's features, called once per chunk by PrimalWorldGenerator with the chunk's corner
 * block. Everything goes into netherrack.
 */
public class WorldGenNether {

	/**
	 * Two veins each of nether stone, night stone and soul stone between heights 10 and 118.
	 */
	public static void generateStoneTypes(World world, Random random, int blockX, int blockZ) {
		for (Block stone : new Block[]{PrimalAPI.Blocks.NETHER_STONE, PrimalAPI.Blocks.NIGHT_STONE, PrimalAPI.Blocks.SOUL_STONE}) {
			WorldGenCommon.generateBelow(new WorldGenMinable(stone.func_176223_P(), 33, BlockMatcher.func_177642_a(Blocks.field_150424_aL)), world, random, blockX, blockZ, 2, 10, 118);
		}
	}

	/**
	 * Earth wax (calcified paraffin): two small veins between heights 10 and 118.
	 */
	public static void generateEarthWax(World world, Random random, int blockX, int blockZ) {
		WorldGenCommon.generateBelow(new WorldGenMinable(PrimalAPI.Blocks.CALCIFIED_PARAFFIN.func_176223_P(), 8, BlockMatcher.func_177642_a(Blocks.field_150424_aL)), world, random, blockX, blockZ, 2, 10, 118);
	}
}
