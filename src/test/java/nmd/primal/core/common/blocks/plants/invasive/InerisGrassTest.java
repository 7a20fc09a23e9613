/*
 * Exercises the ineris grass block in a server world that the class loads once. The tests cover
 * scheduled growth, blooming and its light, spread over soil, teleporting of touching entities,
 * harvest and shear drops, death in rain, and spread after an explosion. The class setup lays a
 * stone floor at y 32 over x 6960 to 7040 and z -40 to 120. plant builds a pillar up to y 63, so
 * each planted grass stands at y 64 with a known floor to land on. Tests that turn on rain or
 * change config values put them back in finally blocks, because the world and ModConfig statics
 * are shared.
 */
package nmd.primal.core.common.blocks.plants.invasive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public class InerisGrassTest {

	/**
	 * Base x. The tests stay apart by z: 0, 10, 25, 40, 60, 80, 100, 110 and 120.
	 */
	private static final int X = 7000;
	private static Loader loader;
	private static WorldServer world;
	/**
	 * The registered INERIS_GRASS block cast to InerisGrass, so the tests can reach its age, bloom
	 * and schedule helpers.
	 */
	private static InerisGrass grass;

	/** A stone floor at y 32 under everything, so that teleports find ground; plants stand on pillars up to y 63. */
	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		grass = (InerisGrass) PrimalAPI.Blocks.INERIS_GRASS;
		// Covers 81 by 161 columns, so teleports from the test rows find stone below.
		for (int x = X - 40; x <= X + 40; x++)
			for (int z = -40; z <= 120; z++)
				world.func_180501_a(new BlockPos(x, 32, z), Blocks.field_150348_b.func_176223_P(), 2);
	}

	/**
	 * Fills y 33 to 63 at (X, z) with stone, making a pillar on the floor. It then puts the given
	 * state at y 64 and returns that position.
	 */
	private static BlockPos plant(int z, IBlockState state) {
		BlockPos pos = new BlockPos(X, 64, z);
		for (int y = 33; y < 64; y++) world.func_180501_a(new BlockPos(X, y, z), Blocks.field_150348_b.func_176223_P(), 2);
		world.func_175656_a(pos, state);
		return pos;
	}

	/**
	 * The state from getBloomState(3, true), which the teleport and harvest tests use as a grass
	 * in bloom.
	 */
	private static IBlockState blooming() {
		return grass.getBloomState(3, true);
	}

	@Test
	public void theGrassGrowsAStageOnItsScheduledUpdate() {
		BlockPos pos = plant(0, grass.func_176223_P());
		// Placing the grass must already queue an update. The loop then ticks the world up to 2001
		// times (i from 0 to 2000) until the age leaves 0, and afterwards the next update must be
		// queued again.
		assertTrue(grass.isScheduled(world, pos));
		for (int i = 0; i <= 2000 && grass.getAge(world.func_180495_p(pos)) == 0; i++) world.tick();
		assertEquals(1, grass.getAge(world.func_180495_p(pos)));
		assertTrue(grass.isScheduled(world, pos));
	}

	@Test
	public void aMatureGrassBloomsAndItsBloomEnds() {
		BlockPos pos = plant(10, grass.getAgeState(3));
		// Calls func_180650_b on the block directly, not through a world tick, up to 500 times
		// until the state blooms.
		for (int i = 0; i < 500 && !grass.isBlooming(world.func_180495_p(pos)); i++) grass.func_180650_b(world, pos, world.func_180495_p(pos), world.field_73012_v);
		IBlockState state = world.func_180495_p(pos);
		assertTrue(grass.isBlooming(state));
		// While blooming, the grass gives light 8 and asks for no scheduled update.
		assertEquals(8, grass.getLightValue(state, world, pos));
		assertFalse(grass.shouldSchedule(world, pos, state));

		// Random ticks must end the bloom within 500 tries, and the age must still be 3
		// afterwards.
		for (int i = 0; i < 500 && grass.isBlooming(world.func_180495_p(pos)); i++) world.randomTick(pos);
		assertFalse(grass.isBlooming(world.func_180495_p(pos)));
		assertEquals(3, grass.getAge(world.func_180495_p(pos)));
	}

	@Test
	public void youngGrassSpreadsOverSoilButNotFromNightStone() {
		BlockPos source = new BlockPos(X, 64, 40);
		// Lays a 13 by 13 layer of the soil block at y 63 under the source and its neighbours.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				world.func_175656_a(source.func_177982_a(x, -1, z), Blocks.field_150346_d.func_176223_P());
		// Swaps the block straight under the source for night stone. After 100 direct updates the
		// source must still be the only grass in range.
		world.func_175656_a(source.func_177977_b(), PrimalAPI.Blocks.NIGHT_STONE.func_176223_P());
		world.func_175656_a(source, grass.func_176223_P());
		for (int i = 0; i < 100; i++) grass.func_180650_b(world, source, grass.func_176223_P(), world.field_73012_v);
		assertEquals(1, countGrass(source));

		// With soil back under the source, the updates continue until a second grass appears, up
		// to 100 times.
		world.func_175656_a(source.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		for (int i = 0; i < 100 && countGrass(source) == 1; i++) grass.func_180650_b(world, source, grass.func_176223_P(), world.field_73012_v);
		assertTrue(countGrass(source) > 1);
	}

	/**
	 * Counts grass blocks in the 13 by 13 by 13 cube around source. It fails at once if any grass
	 * sits off y 64, so a spread only counts when it lands on top of the soil layer.
	 */
	private static int countGrass(BlockPos source) {
		int count = 0;
		for (BlockPos pos : BlockPos.func_177980_a(source.func_177982_a(-6, -6, -6), source.func_177982_a(6, 6, 6))) {
			if (world.func_180495_p(pos).func_177230_c() == grass) {
				count++;
				assertEquals(64, pos.func_177956_o());
			}
		}
		return count;
	}

	@Test
	public void bloomingGrassTeleportsALivingEntityThatTouchesItButNotAnEnderman() {
		// Both entities stand in the blooming grass's block. The world ticks until the player
		// leaves it (up to 1000 ticks), and then the enderman must still be there.
		BlockPos pos = plant(80, blooming());
		EntityEnderman enderman = new EntityEnderman(world);
		enderman.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		world.func_72838_d(enderman);
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "walker"), new PlayerInteractionManager(world));
		player.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		world.func_72838_d(player);

		for (int i = 0; i < 1000 && onGrass(player, pos); i++) world.tick();
		assertFalse(onGrass(player, pos));
		assertTrue(onGrass(enderman, pos));
		// Removes both entities so that later tests on the shared world do not meet them.
		world.func_72900_e(enderman);
		world.func_72900_e(player);
	}

	@Test
	public void aWetPlayerTouchingABloomingGrassWakesItsUpdate() {
		BlockPos pos = plant(120, blooming());
		// A freshly placed blooming grass has no update queued, which matches shouldSchedule
		// returning false for a bloom.
		assertFalse(grass.isScheduled(world, pos));
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "wet"), new PlayerInteractionManager(world));
		player.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		// Saves both config values. The test then sets teleport chance 1 and bloom chance 4.0 and
		// turns on rain before the touch, and the finally block restores all three.
		int teleport = ModConfig.Plants.INERIS_TELEPORT_CHANCE;
		double bloom = ModConfig.Worldgen.GEN_INERIS_BLOOM_CHANCE;
		ModConfig.Plants.INERIS_TELEPORT_CHANCE = 1;
		ModConfig.Worldgen.GEN_INERIS_BLOOM_CHANCE = 4.0D;
		world.func_72912_H().func_76084_b(true);
		try {
			// Calls the collision method directly with the player. This player is never added to
			// the world.
			grass.func_180634_a(world, pos, blooming(), player);
		} finally {
			world.func_72912_H().func_76084_b(false);
			ModConfig.Plants.INERIS_TELEPORT_CHANCE = teleport;
			ModConfig.Worldgen.GEN_INERIS_BLOOM_CHANCE = bloom;
		}
		// The touch must have queued an update for the grass.
		assertTrue(grass.isScheduled(world, pos));
	}

	/**
	 * True while the block position built from the entity's coordinates equals pos.
	 */
	private static boolean onGrass(Entity entity, BlockPos pos) {
		return new BlockPos(entity).equals(pos);
	}

	@Test
	public void harvestingABloomingGrassTeleportsThePlayer() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "picker"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		BlockPos pos = new BlockPos(X, 64, 100);
		// Repeats up to five times until the player's y lies between 32 and 34. Each round
		// rebuilds the pillar and the blooming grass, stands the player 1.5 blocks off along z,
		// then runs removedByPlayer and func_180657_a in that order.
		for (int i = 0; i < 5 && !(player.field_70163_u > 32 && player.field_70163_u < 34); i++) {
			plant(100, blooming());
			player.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() - 1.5D);
			grass.removedByPlayer(blooming(), world, pos, player, true);
			grass.func_180657_a(world, player, pos, blooming(), null, ItemStack.field_190927_a);
		}
		// Every spot within reach lies above the floor at y 32, where the player lands.
		assertEquals(33.0D, player.field_70163_u, 0.0D);
		// Removes the player so it does not linger in the shared world.
		world.func_72900_e(player);
	}

	@Test
	public void shearsGiveARootFromMatureGrassElseAFiberAndBreakingDropsAFiberAtMost() {
		// Passes an empty stack in place of the shears. A mature grass (age 3) must give a void
		// root, and the same spot reset to age 1 must give a void fiber.
		BlockPos pos = plant(110, grass.getAgeState(3));
		assertTrue(grass.isShearable(ItemStack.field_190927_a, world, pos));
		assertSame(PrimalAPI.Items.VOID_ROOT, grass.onSheared(ItemStack.field_190927_a, world, pos, 0).get(0).func_77973_b());
		world.func_175656_a(pos, grass.getAgeState(1));
		assertSame(PrimalAPI.Items.VOID_FIBER, grass.onSheared(ItemStack.field_190927_a, world, pos, 0).get(0).func_77973_b());

		// one break in three (DROPS_VOID_FIBERS) drops a fiber: of 60, some do and some don't
		for (int i = 0; i < 60; i++) grass.func_176226_b(world, pos, grass.getAgeState(1), 0);
		// Gathers each item entity within one block of pos, checks that it is a fiber, and adds up
		// the stack sizes. Each item is removed, so later drop checks start clean.
		int fibers = 0;
		for (EntityItem drop : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D))) {
			assertSame(PrimalAPI.Items.VOID_FIBER, drop.func_92059_d().func_77973_b());
			fibers += drop.func_92059_d().func_190916_E();
			world.func_72900_e(drop);
		}
		// Both ends are excluded, so a drop chance of 0 or of 1 would fail this test.
		assertTrue(fibers > 0 && fibers < 60);
	}

	@Test
	public void rainStopsTheSpreadAndKillsTheGrass() {
		BlockPos source = new BlockPos(X, 64, 60);
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				world.func_175656_a(source.func_177982_a(x, -1, z), Blocks.field_150346_d.func_176223_P());
		world.func_175656_a(source, grass.func_176223_P());
		// Rain is on only for this loop and is switched off in finally, because the world is
		// shared.
		world.func_72912_H().func_76084_b(true);
		try {
			// Up to 200 direct updates, stopping as soon as the source block is no longer grass.
			for (int i = 0; i < 200 && world.func_180495_p(source).func_177230_c() == grass; i++) grass.func_180650_b(world, source, grass.func_176223_P(), world.field_73012_v);
		} finally {
			world.func_72912_H().func_76084_b(false);
		}
		// No grass may remain in range, and no item may lie within a block of the source.
		assertEquals(0, countGrass(source));
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(source).func_186662_g(1.0D)).isEmpty());
	}

	@Test
	public void anExplosionSpreadsTheGrass() {
		BlockPos source = new BlockPos(X, 64, 25);
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				world.func_175656_a(source.func_177982_a(x, -1, z), Blocks.field_150346_d.func_176223_P());
		// Each round restores the soil under the source and the grass itself, then sets off a
		// power 1.0 explosion 0.9 above the source. This repeats up to 50 times until grass shows
		// up in range.
		for (int i = 0; i < 50 && countGrass(source) == 0; i++) {
			world.func_175656_a(source.func_177977_b(), Blocks.field_150346_d.func_176223_P());
			world.func_175656_a(source, grass.func_176223_P());
			// Small enough to take the grass and leave its soil, which the spread needs.
			world.func_72876_a(null, source.func_177958_n(), source.func_177956_o() + 0.9D, source.func_177952_p(), 1.0F, true);
		}
		assertTrue(countGrass(source) > 0);
	}
}
