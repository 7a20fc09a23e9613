/*
 * Exercises the mod's fluid blocks inside a booted server world. It covers how magma, milk,
 * paraffin and the two bitumen fluids react with neighbouring blocks, how they flow, and what they
 * do to a gator standing in them. Most tests work at their own x coordinate so placed blocks and
 * spawned entities stay apart. The helpers build a stone basin, fill its column and spawn the
 * gator. Some reactions are checked right after the block is placed, others only after a fixed
 * number of world ticks, and config flags a test changes are saved and restored in finally.
 */
package nmd.primal.core.common.fluids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.handlers.inworld.MagmaRecipe;
import nmd.primal.core.common.entities.living.EntityGator;
import nmd.primal.core.common.init.ModConfig;

public class FluidBlocksTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Reads the block type at pos from the shared world's state.
	 */
	private Block block(BlockPos pos) {
		return loader.world.func_180495_p(pos).func_177230_c();
	}

	/** A stone basin around x, 100..102, 0 keeps a fluid from flowing away. */
	private void basin(int x) {
		// Walks the 3x4x3 box from (x-1, 99, -1) to (x+1, 102, 1) and sets stone everywhere except
		// the column at (x, 100..102, 0). That column is not cleared, so anything already there
		// stays.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(x - 1, 99, -1), new BlockPos(x + 1, 102, 1))) {
			if (pos.func_177958_n() != x || pos.func_177952_p() != 0 || pos.func_177956_o() == 99) loader.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		}
	}

	/**
	 * Fills the lower two blocks of the basin column (y 100 and 101) with the fluid's default
	 * state, then spawns a new gator at the column's centre at y 100 so it stands inside the
	 * fluid.
	 */
	private EntityGator gatorIn(Block fluid, int x) {
		basin(x);
		loader.world.func_175656_a(new BlockPos(x, 100, 0), fluid.func_176223_P());
		loader.world.func_175656_a(new BlockPos(x, 101, 0), fluid.func_176223_P());
		EntityGator gator = new EntityGator(loader.world);
		gator.func_70012_b(x + 0.5D, 100.0D, 0.5D, 0.0F, 0.0F);
		loader.world.func_72838_d(gator);
		return gator;
	}

	/**
	 * Ticks at most ticks times and stops early as soon as the gator's current health no longer
	 * equals its maximum, that is, at the first damage.
	 */
	private void tickUntilHurt(EntityGator gator, int ticks) {
		for (int i = 0; i < ticks && gator.func_110143_aJ() == gator.func_110138_aP(); ++i) {
			loader.world.tick();
		}
	}

	@Test
	public void magmaSourceUnderWaterTurnsToMagmaBlock() {
		BlockPos pos = new BlockPos(-700, 100, 0);
		loader.world.func_175656_a(pos.func_177984_a(), Blocks.field_150355_j.func_176223_P());
		loader.world.func_175656_a(pos, PrimalAPI.Fluids.MAGMA.getBlock().func_176223_P());
		// The magma source is replaced on placement, with no ticks needed, and the water above is
		// left as it was.
		assertSame(Blocks.field_189877_df, block(pos));
		assertSame(Blocks.field_150355_j, block(pos.func_177984_a()));
	}

	@Test
	public void aDisabledMagmaRecipeCountsAsNone() {
		// the mod registers no magma recipe; an add-on's disabled one gives the plain sarsen stone
		MagmaRecipe.REGISTRY.register(new MagmaRecipe(FluidRegistry.WATER, Blocks.field_150343_Z.func_176223_P()).setRecipeName("water_off").setDisabled(true));
		BlockPos pos = new BlockPos(-880, 100, 0);
		basin(-880);
		loader.world.func_175656_a(pos.func_177974_f(), Blocks.field_150355_j.func_176223_P());
		loader.world.func_175656_a(pos, PrimalAPI.Fluids.MAGMA.getBlock().func_176223_P());
		// MagmaRecipe.REGISTRY is static and nothing removes the disabled recipe, so it stays
		// registered for any later test in the run.
		assertSame(PrimalAPI.Blocks.SARSEN_STONE, block(pos));
	}

	@Test
	public void milkFlows() {
		BlockPos pos = new BlockPos(-900, 100, 0);
		// A 5x5 stone floor one below pos makes the milk spread sideways instead of falling.
		for (BlockPos floor : BlockPos.func_177980_a(pos.func_177982_a(-2, -1, -2), pos.func_177982_a(2, -1, 2))) loader.world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		loader.world.func_175656_a(pos, PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock().func_176223_P());
		// Ten ticks must be enough for the flow to reach the neighbour, and the source itself must
		// still be milk afterwards.
		for (int i = 0; i < 10; ++i) loader.world.tick();
		assertSame(PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock(), block(pos));
		assertSame(PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock(), block(pos.func_177974_f()));
	}

	@Test
	public void boilingBitumenHurtsButColdBitumenDoesNot() {
		EntityGator cold = gatorIn(PrimalAPI.Fluids.BITUMEN.getBlock(), -720);
		// This field is set to 5 before the ticks and must read 0 after them, while health stays
		// full for all 120 ticks in cold bitumen.
		cold.field_70143_R = 5.0F;
		tickUntilHurt(cold, 120);
		assertEquals(cold.func_110138_aP(), cold.func_110143_aJ(), 0.001F);
		assertEquals(0.0F, cold.field_70143_R, 0.0F);

		EntityGator hot = gatorIn(PrimalAPI.Fluids.BITUMEN_BOILING.getBlock(), -740);
		tickUntilHurt(hot, 400);
		// Boiling bitumen must hurt within 400 ticks. Because the loop stops at the first damage,
		// the loss must be exactly 2.
		assertEquals(hot.func_110138_aP() - 2.0F, hot.func_110143_aJ(), 0.001F);
		cold.func_70106_y();
		hot.func_70106_y();
	}

	/**
	 * The 20 second timeout fails the test if boiling bitumen spreading over the 21x21 stone floor
	 * at y 99 stalls the tick loop.
	 */
	@Test(timeout = 20000)
	public void boilingBitumenFlowingOverOpenGroundKeepsTheServerTicking() {
		for (BlockPos floor : BlockPos.func_177980_a(new BlockPos(-910, 99, -10), new BlockPos(-890, 99, 10))) loader.world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		loader.world.func_175656_a(new BlockPos(-900, 100, 0), PrimalAPI.Fluids.BITUMEN_BOILING.getBlock().func_176223_P());
		for (int i = 0; i < 100; ++i) loader.world.tick();
		assertSame(PrimalAPI.Fluids.BITUMEN_BOILING.getBlock(), block(new BlockPos(-900, 100, 0)));
	}

	@Test
	public void flowingBoilingBitumenBurnsAway() {
		BlockPos pos = new BlockPos(-760, 100, 0);
		basin(-760);
		// Placed with LEVEL 2, a flowing state rather than a source. Within ten ticks it must be
		// replaced by Blocks.field_150480_ab.
		loader.world.func_175656_a(pos, PrimalAPI.Fluids.BITUMEN_BOILING.getBlock().func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 2));
		for (int i = 0; i < 10; ++i) loader.world.tick();
		assertSame(Blocks.field_150480_ab, block(pos));
	}

	@Test
	public void milkCuresWither() {
		EntityGator gator = gatorIn(PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock(), -780);
		gator.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 2000, 0));
		// Ticks until the effect is gone or 400 ticks pass. The effect was given 2000 ticks, so
		// its ending within 400 comes from the milk and not from running out.
		for (int i = 0; i < 400 && gator.func_70644_a(MobEffects.field_82731_v); ++i) {
			loader.world.tick();
		}
		assertFalse(gator.func_70644_a(MobEffects.field_82731_v));
		gator.func_70106_y();
	}

	@Test
	public void milkOnLavaMakesObsidianWhenMixingIsOn() {
		BlockPos lava = new BlockPos(-800, 100, 0);
		basin(-800);
		loader.world.func_175656_a(lava, Blocks.field_150353_l.func_176223_P());
		loader.world.func_175656_a(lava.func_177984_a(), PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock().func_176223_P());
		// The obsidian appears on placement, with no ticks, under whatever
		// ENABLE_FLUID_MIXING_RECIPES holds at this point.
		assertSame(Blocks.field_150343_Z, block(lava));

		// The flag is saved so finally puts back the configured value rather than a fixed one.
		boolean mixing = ModConfig.Fluids.ENABLE_FLUID_MIXING_RECIPES;
		ModConfig.Fluids.ENABLE_FLUID_MIXING_RECIPES = false;
		try {
			BlockPos kept = new BlockPos(-820, 100, 0);
			basin(-820);
			loader.world.func_175656_a(kept, Blocks.field_150353_l.func_176223_P());
			loader.world.func_175656_a(kept.func_177984_a(), PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock().func_176223_P());
			assertSame(Blocks.field_150353_l, block(kept));
		} finally {
			ModConfig.Fluids.ENABLE_FLUID_MIXING_RECIPES = mixing;
		}
	}

	@Test
	public void milkOverFlowingLavaMakesStone() {
		BlockPos lava = new BlockPos(-840, 100, 0);
		basin(-840);
		// Flowing lava at level 3 rather than a source. The expected result depends on
		// MILK_SPECIAL_INTERACTION: obsidian when it is set, stone otherwise.
		loader.world.func_175656_a(lava, Blocks.field_150356_k.func_176223_P().func_177226_a(net.minecraft.block.BlockLiquid.field_176367_b, 3));
		loader.world.func_175656_a(lava.func_177984_a(), PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock().func_176223_P());
		assertSame(ModConfig.Fluids.MILK_SPECIAL_INTERACTION ? Blocks.field_150343_Z : Blocks.field_150348_b, block(lava));
		assertTrue(PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock() instanceof OvisAtreMilk);
	}

	@Test
	public void milkOnParaffinMakesPorphyry() {
		BlockPos paraffin = new BlockPos(-860, 100, 0);
		basin(-860);
		loader.world.func_175656_a(paraffin, PrimalAPI.Fluids.PARAFFIN.getBlock().func_176223_P());
		loader.world.func_175656_a(paraffin.func_177984_a(), PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock().func_176223_P());
		// Unlike the lava cases, paraffin turns to porphyry only after ticking, here twenty ticks.
		for (int i = 0; i < 20; ++i) loader.world.tick();
		assertSame(PrimalAPI.Blocks.PORPHYRY_STONE, block(paraffin));
	}
}
