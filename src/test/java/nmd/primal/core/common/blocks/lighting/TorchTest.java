/*
 * Tests the wood torch block in a server-side world. It covers placing the torch from its item,
 * lighting it and putting it out. It also covers how its lifespan depends on the world flag, the
 * biome, a block overhead and the config, which item picking it up returns, and setting an entity
 * on fire. litTorch builds the shared setup of a lit torch on a stone floor. weather() resets the
 * world flag, biome and lighting config after each test, and tests use separate x columns so their
 * blocks do not meet.
 */
package nmd.primal.core.common.blocks.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.init.ModConfig;

public class TorchTest {

	private static Loader loader;
	private static WorldServer world;
	private static Torch torch;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		torch = (Torch) PrimalAPI.Blocks.TORCH_WOOD;
	}

	@After
	public void weather() {
		world.func_72912_H().func_76084_b(false);
		world.setBiomeForTest(Biome.PLAINS);
		ModConfig.Lighting.TORCH_LIFESPAN = 100;
		ModConfig.Lighting.TORCHES_DIE = false;
	}

	static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** Places an unlit wood torch on a stone floor at (x, 64, z) and lights it. */
	private static BlockPos litTorch(int x, int z) {
		BlockPos floor = new BlockPos(x, 64, z);
		world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(floor.func_177984_a(), torch.func_176223_P());
		torch.doLite(world, floor.func_177984_a(), world.func_180495_p(floor.func_177984_a()), EnumFacing.UP, null);
		return floor.func_177984_a();
	}

	@Test
	public void placedUnlitOnTheClickedFaceThenLitAndPutOut() {
		BlockPos wall = new BlockPos(100, 65, 0);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = player("placer");
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(torch, 2));
		// Using the item on the wall's NORTH face puts the torch in the block on that side, facing
		// NORTH and unlit, and uses one of the 2 held.
		Item.func_150898_a(torch).func_180614_a(player, world, wall, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);

		BlockPos at = wall.func_177978_c();
		IBlockState state = world.func_180495_p(at);
		assertSame(torch, state.func_177230_c());
		assertEquals(EnumFacing.NORTH, state.func_177229_b(BlockTorch.field_176596_a));
		assertFalse(state.func_177229_b(ILit.LIT));
		assertEquals(0, torch.getLightValue(state, world, at));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Round-tripping the state through func_176201_c and func_176203_a gives it back, so both
		// facing and LIT survive that conversion.
		assertEquals(state, torch.func_176203_a(torch.func_176201_c(state)));

		assertTrue(torch.doLite(world, at, state, EnumFacing.UP, player));
		state = world.func_180495_p(at);
		assertTrue(state.func_177229_b(ILit.LIT));
		assertEquals(14, torch.getLightValue(state, world, at));
		// A lit torch reports 60 from getFireSpreadSpeed; once it is put out below, it reports 0.
		assertEquals(60, torch.getFireSpreadSpeed(world, at, EnumFacing.UP));
		assertFalse("already lit", torch.doLite(world, at, state, EnumFacing.UP, player));

		// toggle on a lit torch puts it out.
		assertTrue(torch.toggle(world, at, state, EnumFacing.UP, player));
		assertFalse(world.func_180495_p(at).func_177229_b(ILit.LIT));
		assertEquals(0, torch.getFireSpreadSpeed(world, at, EnumFacing.UP));

		// the wall goes: the torch drops as its unlit item
		world.func_175698_g(wall);
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
	}

	@Test
	public void rainPutsALitTorchOutOnItsRandomTick() {
		BlockPos at = litTorch(102, 0);
		// Lifespan 1, so a single random tick is enough once the flag is on.
		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		world.func_72912_H().func_76084_b(false);
		world.randomTick(at);
		assertTrue("dry and torches do not die", world.func_180495_p(at).func_177229_b(ILit.LIT));

		world.func_72912_H().func_76084_b(true);
		world.randomTick(at);
		assertFalse(world.func_180495_p(at).func_177229_b(ILit.LIT));
	}

	@Test
	public void lifeSpanDoublesUnderSnowAndQuadruplesWhenTorchesDie() {
		BlockPos at = litTorch(104, 0);
		// Trace with TORCH_LIFESPAN 100: flag off gives 0 and flag on gives 100. The ice biome
		// doubles that to 200, and a block three above drops it to 0. Turning TORCHES_DIE on gives
		// 400 even under that block. A lifespan setting of 0 gives 0, and the nether torch gives
		// 0.
		assertEquals(0, torch.getTorchLifeSpan(world, at));
		world.func_72912_H().func_76084_b(true);
		assertEquals(100, torch.getTorchLifeSpan(world, at));
		world.setBiomeForTest(Biome.ICE_PLAINS);
		assertEquals(200, torch.getTorchLifeSpan(world, at));
		world.func_175656_a(at.func_177981_b(3), Blocks.field_150348_b.func_176223_P());
		assertEquals("under a roof", 0, torch.getTorchLifeSpan(world, at));
		ModConfig.Lighting.TORCHES_DIE = true;
		assertEquals(400, torch.getTorchLifeSpan(world, at));
		ModConfig.Lighting.TORCH_LIFESPAN = 0;
		assertEquals(0, torch.getTorchLifeSpan(world, at));
		assertEquals(0, ((Torch) PrimalAPI.Blocks.TORCH_NETHER).getTorchLifeSpan(world, at));
	}

	@Test
	public void pickingUpGivesTheLitOrUnlitTorch() {
		BlockPos at = litTorch(106, 0);
		EntityPlayerMP player = player("picker");
		assertTrue(torch.canPickup(world, at, world.func_180495_p(at), player));
		// Picking up a lit wood torch empties its block and puts the vanilla torch item in slot 0.
		assertTrue(torch.doPickup(world, at, world.func_180495_p(at), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
		assertSame(Item.func_150898_a(Blocks.field_150478_aa), player.field_71071_by.field_70462_a.get(0).func_77973_b());

		world.func_175656_a(at, torch.func_176223_P());
		// An unlit torch gives the wood torch's own item, which lands in the next slot.
		assertTrue(torch.doPickup(world, at, world.func_180495_p(at), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		assertSame(Item.func_150898_a(torch), player.field_71071_by.field_70462_a.get(1).func_77973_b());

		BlockPos nether = new BlockPos(106, 65, 2);
		world.func_175656_a(nether.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		// A lit nether torch is set directly on stone; picking it up must give TORCH_NETHER_LIT.
		world.func_175656_a(nether, PrimalAPI.Blocks.TORCH_NETHER.func_176223_P().func_177226_a(ILit.LIT, true));
		((Torch) PrimalAPI.Blocks.TORCH_NETHER).doPickup(world, nether, world.func_180495_p(nether), EnumFacing.UP, player, EnumHand.MAIN_HAND);
		assertSame(PrimalAPI.Items.TORCH_NETHER_LIT, player.field_71071_by.field_70462_a.get(2).func_77973_b());
	}

	@Test
	public void aLitTorchSetsWhatStandsInItOnFire() {
		BlockPos at = litTorch(108, 0);
		EntityPlayerMP player = player("burnt");
		// Puts the player in the middle of the torch's block; ticks then run until func_70027_ad
		// turns true, up to 300 of them.
		player.func_70634_a(at.func_177958_n() + 0.5D, at.func_177956_o(), at.func_177952_p() + 0.5D);
		for (int i = 0; i < 300 && !player.func_70027_ad(); i++) world.tick();
		assertTrue(player.func_70027_ad());

		// func_70066_B is called and the torch put out before 100 more ticks, so a true result
		// afterwards could only come from the unlit torch.
		player.func_70066_B();
		torch.doExtinguish(world, at, world.func_180495_p(at), EnumFacing.UP, null);
		for (int i = 0; i < 100; i++) world.tick();
		assertFalse("unlit torches do not burn", player.func_70027_ad());
		world.func_72900_e(player);
	}
}
