/*
 * Checks, after the server has booted, that the PrimalAPI block predicates and FireHelper's
 * heat-source set were filled from the configuration and the registered blocks. It asserts blocks
 * that must match as well as blocks that must not. It also asserts that the interdiction
 * collection ends up empty, and it checks FireHelper.isFireSource against the same shared world.
 */
package nmd.primal.core.common.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;

public class BlockHelperTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	@Test
	public void postInitBuiltThePredicatesFromTheConfigAndTheBlocks() {
		assertTrue(PrimalAPI.Predicates.FIRE_HEAT_SOURCE.apply(Blocks.field_150353_l.func_176223_P()));
		assertFalse(PrimalAPI.Predicates.FIRE_HEAT_SOURCE.apply(Blocks.field_150348_b.func_176223_P()));
		assertTrue(PrimalAPI.Predicates.COOLING_SOURCE.apply(Blocks.field_150355_j.func_176223_P()));
		assertTrue(PrimalAPI.Predicates.FURNACE.apply(Blocks.field_150470_am.func_176223_P()));
		assertTrue(PrimalAPI.Predicates.SPREAD_NETHER_GROWTH.apply(Blocks.field_150347_e.func_176223_P()));
		assertFalse(PrimalAPI.Predicates.SPREAD_NETHER_GROWTH.apply(Blocks.field_150348_b.func_176223_P()));
		assertTrue("the other mod's blocks are absent", PrimalAPI.Predicates.SPREAD_NETHER_MYCELIUM.apply(Blocks.field_150346_d.func_176223_P()));
		assertFalse("unknown names are dropped", PrimalAPI.Predicates.CHARCOAL_PIT_INSULATION.apply(Blocks.field_150350_a.func_176223_P()));
		assertTrue("the collections are emptied", PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.isEmpty());

		// "minecraft:torch" names the torch that is registered in its place
		assertTrue(FireHelper.isFireSource(loader.world, BlockPos.field_177992_a, Blocks.field_150478_aa.func_176223_P()));
		// The same block the fluid tests get from magma counts as a fire source even though it is
		// not a torch.
		assertTrue(FireHelper.isFireSource(loader.world, BlockPos.field_177992_a, Blocks.field_189877_df.func_176223_P()));
		assertFalse(FireHelper.isFireSource(loader.world, BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P()));
		// The block that matches the FURNACE predicate above must also be in HEAT_SOURCE_BLOCKS.
		assertTrue(FireHelper.HEAT_SOURCE_BLOCKS.contains(Blocks.field_150470_am));
	}
}
