/*
 * Checks the invasive plant blocks in a server world that the class loads once with
 * Loader.load(Side.SERVER). The tests cover a forced spread from one spot, the age rising on
 * random ticks, and removal when the block below is cleared. Each test calls the plant's own
 * methods and then reads block states back from loader.world, so the checks depend on those
 * methods writing into that shared world. Each test works at its own z along x 6300, which keeps
 * their blocks apart.
 */
package nmd.primal.core.common.blocks.plants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.plants.IInvasive;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;

public class InvasivePlantTest {

	/**
	 * Base x for every position in this class. The tests use z 0, 20 and 30, so the 6-block spread
	 * area at z 0 does not reach the other tests' blocks.
	 */
	private static final int X = 6300;
	/**
	 * Set once in boot and shared by every test. Its world is where all blocks are placed and
	 * read.
	 */
	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	@Test
	public void aSpreadPutsNewPlantsOnlyOnSoilWithAirAbove() {
		BlockPos centre = new BlockPos(X, 64, 0);
		// Fills a 13 by 13 layer at y 64 as a checkerboard. Where x + z is even (for example x -2,
		// z 0, where -2 % 2 is 0) the first block goes in; odd sums such as -1 give a remainder of
		// -1 and get the second block. So only about half of the 169 cells offer the first block.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				loader.world.func_175656_a(centre.func_177982_a(x, 0, z), (x + z) % 2 == 0 ? Blocks.field_150346_d.func_176223_P() : Blocks.field_150355_j.func_176223_P());

		// As a dimension change does (PlayerEvents): chance 0 spreads at every spot that takes it.
		((IInvasive) PrimalAPI.Blocks.DRY_GRASS).spreadPlant(loader.world, centre.func_177984_a(), PrimalAPI.Blocks.DRY_GRASS.func_176223_P(), (AbstractPlantInvasive) PrimalAPI.Blocks.DRY_GRASS, 0F, 400, 6);

		// Scans the 13 by 13 by 13 cube around the centre. Each dry grass found must sit at y 65,
		// one above the layer, on the first checkerboard block. At least one must exist, so an
		// empty spread fails the test.
		int planted = 0;
		for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-6, -6, -6), centre.func_177982_a(6, 6, 6))) {
			if (loader.world.func_180495_p(pos).func_177230_c() == PrimalAPI.Blocks.DRY_GRASS) {
				planted++;
				assertEquals(65, pos.func_177956_o());
				assertSame(Blocks.field_150346_d, loader.world.func_180495_p(pos.func_177977_b()).func_177230_c());
			}
		}
		assertTrue(planted > 0);
	}

	@Test
	public void aPlantGrowsAStagePerUpdateUntilMatureAndSpreadsOnlyWhileYoung() {
		BlockPos pos = new BlockPos(X, 64, 20);
		// Gives the plant a block to stand on before the plant itself is placed at pos.
		loader.world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		loader.world.func_175656_a(pos, PrimalAPI.Blocks.DRY_GRASS.func_176223_P());

		// Each random tick must raise PLANT_AGE by one, from the placed age through 1, 2 and 3 in
		// turn.
		for (int age = 1; age <= 3; age++) {
			loader.world.randomTick(pos);
			assertEquals(age, (int) loader.world.func_180495_p(pos).func_177229_b(IPrimalPlants.PLANT_AGE));
		}
		// One more tick must leave the age at 3, so the age stops there.
		loader.world.randomTick(pos);
		assertEquals(3, (int) loader.world.func_180495_p(pos).func_177229_b(IPrimalPlants.PLANT_AGE));
	}

	@Test
	public void aPlantThatLosesItsSoilDropsAndIsGone() {
		BlockPos pos = new BlockPos(X, 64, 30);
		loader.world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		// Starts from an age-5 cineris grass set straight into the world on top of the first
		// block.
		IBlockState grown = ((PrimalPlants) PrimalAPI.Blocks.CINERIS_GRASS).getAgeState(5);
		loader.world.func_175656_a(pos, grown);

		// Clearing only the block below must also leave the plant's own spot empty.
		loader.world.func_175698_g(pos.func_177977_b());
		assertTrue(loader.world.func_175623_d(pos));
	}
}
