/*
 * Drives FireHelper directly against a booted server world: placing smoke and ash, burning
 * entities, finding heat below or around a position, and explosions. The loader and world are
 * static and shared, and the tests build at separate positions so placed blocks stay apart. Tests
 * that turn the smoke flag or the mobGriefing game rule off rely on the @After method to turn both
 * back on. The test that adds to HEAT_SOURCE_BLOCKS removes the block again in finally.
 */
package nmd.primal.core.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public class FireHelperTest {

	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	/**
	 * Runs after every test, passed or failed, and sets ENABLE_SMOKE and mobGriefing to true
	 * rather than to their earlier values.
	 */
	@After
	public void config() {
		ModConfig.Features.ENABLE_SMOKE = true;
		world.func_82736_K().func_82764_b("mobGriefing", "true");
	}

	/**
	 * Places the block's default state and returns the position, so a test can place and keep the
	 * coordinate in one step.
	 */
	private static BlockPos set(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		world.func_175656_a(pos, block.func_176223_P());
		return pos;
	}

	@Test
	public void smokeGoesAboveOrElseBeside() {
		BlockPos fire = set(400, 65, 0, Blocks.field_150348_b);
		// The first call fills the space directly above the stone.
		assertTrue(FireHelper.makeSmoke(world, fire));
		Block smoke = PrimalAPI.Fluids.SMOKE.getBlock();
		assertSame(smoke, world.func_180495_p(fire.func_177984_a()).func_177230_c());

		assertTrue("above is taken now", FireHelper.makeSmoke(world, fire));
		int beside = 0;
		// With the space above taken, the second call must put smoke on exactly one of the four
		// horizontal neighbours.
		for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) if (world.func_180495_p(fire.func_177972_a(f)).func_177230_c() == smoke) beside++;
		assertEquals(1, beside);

		// With smoke disabled, the call reports false and leaves the space above empty. A fresh
		// position keeps the earlier smoke from interfering.
		ModConfig.Features.ENABLE_SMOKE = false;
		BlockPos other = set(402, 65, 4, Blocks.field_150348_b);
		assertFalse(FireHelper.makeSmoke(world, other));
		assertTrue(world.func_175623_d(other.func_177984_a()));
	}

	@Test
	public void ashSettlesInLayersOnTheGround() {
		// A 9x9 stone floor at y 64, centred on (420, 20), gives the ash somewhere to settle.
		for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) set(420 + x, 64, 20 + z, Blocks.field_150348_b);
		// The count below sums the LAYERS value of every ash block in the 9x9 area at y 65 and 66,
		// and only needs that sum to be above zero.
		assertTrue(FireHelper.makeAsh(world, new BlockPos(420, 65, 20), 1, 15));
		int layers = 0;
		for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) for (int y = 65; y <= 66; y++) {
			BlockPos p = new BlockPos(420 + x, y, 20 + z);
			if (world.func_180495_p(p).func_177230_c() == PrimalAPI.Blocks.ASH_COMMON) layers += world.func_180495_p(p).func_177229_b(PrimalAPI.States.LAYERS);
		}
		assertTrue(layers > 0);
		assertFalse("nothing to settle", FireHelper.makeAsh(world, new BlockPos(420, 65, 20), 1, 0));
	}

	@Test
	public void fireDamageSparesTheFireImmune() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "singed"), new PlayerInteractionManager(world));
		float health = player.func_110143_aJ();
		// The player must be burning and lose exactly the 1.5 passed in.
		FireHelper.doFireDamage(player, 15, 1.5F);
		assertTrue(player.func_70027_ad());
		assertEquals(health - 1.5F, player.func_110143_aJ(), 1.0E-4F);

		EntityBlaze blaze = new EntityBlaze(world);
		// The blaze is created but never added to the world, and the same burning check that was
		// true for the player must read false for it.
		FireHelper.doFireDamage(blaze, 15, 1.5F);
		assertFalse(blaze.func_70027_ad());
	}

	@Test
	public void heatComesFromLavaBelowEvenThroughIron() {
		BlockPos pot = set(440, 70, 0, Blocks.field_150348_b);
		// Before anything is placed under the pot, the check must fail.
		assertFalse(FireHelper.hasDirectHeat(world, pot, EnumFacing.DOWN));
		set(440, 69, 0, Blocks.field_150353_l);
		assertTrue(FireHelper.hasDirectHeat(world, pot, EnumFacing.DOWN));
		set(440, 68, 0, Blocks.field_150353_l);
		set(440, 69, 0, Blocks.field_150339_S);
		assertTrue("iron passes heat", FireHelper.hasDirectHeat(world, pot, EnumFacing.DOWN));
		set(440, 69, 0, Blocks.field_150347_e);
		// Replacing the iron with this block cuts off the lava now at y 68, so the check must fail
		// again.
		assertFalse(FireHelper.hasDirectHeat(world, pot, EnumFacing.DOWN));
		set(440, 69, 0, Blocks.field_189877_df);
		assertTrue("magma is a listed heat source", FireHelper.hasDirectHeat(world, pot, EnumFacing.DOWN));
	}

	/** An unlit listed heat block met first does not hide the lava further on. */
	@Test
	public void nearbyHeatLooksPastAnUnlitListedBlock() {
		FireHelper.HEAT_SOURCE_BLOCKS.add(PrimalAPI.Blocks.TORCH_WOOD);
		try {
			set(460, 69, 0, Blocks.field_150348_b);
			set(460, 70, 0, PrimalAPI.Blocks.TORCH_WOOD);
			set(462, 72, 2, Blocks.field_150353_l);
			// Around (461, 71, 1), with both range arguments at 1, the lava at (462, 72, 2) lies
			// one step off on every axis. It is reachable only if the search continues past the
			// torch at (460, 70, 0).
			assertTrue(FireHelper.hasNearByHeat(world, new BlockPos(461, 71, 1), 1, 1, false));
		} finally {
			FireHelper.HEAT_SOURCE_BLOCKS.remove(PrimalAPI.Blocks.TORCH_WOOD);
		}
	}

	@Test
	public void explosionsBreakBlocksOnlyWithMobGriefingAndLeaveTheMobsEffects() {
		BlockPos target = set(460, 65, 0, Blocks.field_150346_d);
		world.func_82736_K().func_82764_b("mobGriefing", "false");
		// With mobGriefing off, the explosion still reports true, but the block at target must
		// stay.
		assertTrue(FireHelper.explode(world, target.func_177984_a(), 2, 1.0F, false));
		assertSame(Blocks.field_150346_d, world.func_180495_p(target).func_177230_c());

		world.func_82736_K().func_82764_b("mobGriefing", "true");
		EntityBlaze blaze = new EntityBlaze(world);
		blaze.func_70634_a(460.5D, 66.0D, 0.5D);
		world.func_72838_d(blaze);
		blaze.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		// This overload takes the blaze as the source. With mobGriefing on, the block is
		// destroyed, the blaze is marked dead, and exactly one area effect cloud must exist in the
		// whole world, so a cloud left by any earlier code would also be counted.
		assertTrue(FireHelper.explode(world, target.func_177984_a(), blaze, 2, 1.0F, false, true));
		assertTrue(world.func_175623_d(target));
		assertTrue(blaze.field_70128_L);
		int clouds = 0;
		for (Entity e : world.field_72996_f) if (e instanceof EntityAreaEffectCloud) clouds++;
		assertEquals(1, clouds);
	}
}
