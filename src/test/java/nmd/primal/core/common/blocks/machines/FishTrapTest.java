/*
 * Tests the fish trap block in a shared server world. Each test builds a pool of one fluid over
 * stone and places a trap in it with a wood type set in the stack's tag. The test then baits the
 * trap by clicking, runs world ticks and reads the tile's fuel and storage handlers. The water
 * test empties the catch by clicking and picks the trap up with its type intact. The lava test
 * checks a corypha catch and that a trap with no fluid above turns back into its fluid.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumBasicFluid;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileFishTrap;

public class FishTrapTest {

	private static Loader loader;
	private static WorldServer world;
	private static FishTrap trap;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		trap = (FishTrap) PrimalAPI.Blocks.FISH_TRAP;
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** A pool of the fluid, three deep to the south, over stone. */
	private static BlockPos pool(int z, IBlockState fluid) {
		// Fills dx −1..1 and dz −1..3 with stone at y 63 and fluid at y 64 and 65, then returns
		// the y 64 centre, which has fluid beside it and one block above it.
		BlockPos pos = new BlockPos(440, 64, z);
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 3; dz++) {
				world.func_175656_a(pos.func_177982_a(dx, -1, dz), Blocks.field_150348_b.func_176223_P());
				world.func_175656_a(pos.func_177982_a(dx, 0, dz), fluid);
				world.func_175656_a(pos.func_177982_a(dx, 1, dz), fluid);
			}
		}
		return pos;
	}

	/**
	 * Tags the stack with its type, asserts the block may go at pos, then builds the state for the
	 * main hand and sets it in the world. Finally it passes the same stack to func_180633_a, so
	 * the placed trap can read the type from it.
	 */
	private static BlockPos placeTrap(BlockPos pos, EntityPlayerMP player, String type) {
		ItemStack stack = new ItemStack(trap);
		NBTHelper.setString(stack, "type", type);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		assertTrue(trap.func_176196_c(world, pos));
		IBlockState state = trap.getStateForPlacement(world, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F, 0, player, EnumHand.MAIN_HAND);
		world.func_175656_a(pos, state);
		trap.func_180633_a(world, pos, state, player, stack);
		return pos;
	}

	private static void click(BlockPos pos, EntityPlayerMP player, ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		trap.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void aBaitedTrapUnderWaterCatchesFishThatAreTakenOutAndIsPickedUpWhole() {
		EntityPlayerMP player = player("fisher");
		BlockPos pos = placeTrap(pool(0, Blocks.field_150355_j.func_176223_P()), player, "oak");
		// Placed in water, the state records WATER in BASIC_FLUID.
		assertSame(EnumBasicFluid.WATER, world.func_180495_p(pos).func_177229_b(PrimalAPI.States.BASIC_FLUID));
		TileFishTrap tile = (TileFishTrap) world.func_175625_s(pos);

		// field_151044_h is refused as bait; the two field_151078_bh then go into fuel slot 0.
		click(pos, player, new ItemStack(Items.field_151044_h));
		assertFalse("coal is no bait", tile.hasBait());
		click(pos, player, new ItemStack(Items.field_151078_bh, 2));
		assertEquals(2, tile.getFuelHandler().getStackInSlot(0).func_190916_E());

		// After 400 ticks storage slot 0 holds a catch, and fuel has dropped from 2 to 1.
		for (int i = 0; i < 400; i++) world.tick();
		assertTrue(tile.hasFish());
		assertSame(Items.field_151115_aP, tile.getStorageHandler().getStackInSlot(0).func_77973_b());
		assertEquals("one bait eaten per catch", 1, tile.getFuelHandler().getStackInSlot(0).func_190916_E());

		// Empty-hand clicks take items out; the cap of 40 makes a trap that never empties fail the
		// next assertion instead of looping forever.
		for (int i = 0; i < 40 && tile.hasStorageItems(); i++) click(pos, player, ItemStack.field_190927_a);
		assertFalse(tile.hasStorageItems());
		assertTrue("a baited trap stays set", tile.hasBait());

		// The hand is emptied before removal; afterward the main hand must hold the trap item with
		// type oak in its tag, and the position must hold water again.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		trap.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertSame("the trap gives its place back to the water", Blocks.field_150355_j, world.func_180495_p(pos).func_177230_c());
		assertSame(Item.func_150898_a(trap), player.func_184614_ca().func_77973_b());
		assertEquals("oak", NBTHelper.getString(player.func_184614_ca(), "type"));
	}

	@Test
	public void aCoryphaTrapWorksInLavaAndATrapOutOfItsFluidTurnsBackIntoIt() {
		EntityPlayerMP player = player("lava fisher");
		// A corypha trap in lava records LAVA, and one field_151025_P is given as bait.
		BlockPos pos = placeTrap(pool(8, Blocks.field_150353_l.func_176223_P()), player, "corypha");
		assertSame(EnumBasicFluid.LAVA, world.func_180495_p(pos).func_177229_b(PrimalAPI.States.BASIC_FLUID));
		TileFishTrap tile = (TileFishTrap) world.func_175625_s(pos);
		click(pos, player, new ItemStack(Items.field_151025_P));
		for (int i = 0; i < 400; i++) world.tick();
		Item caught = tile.getStorageHandler().getStackInSlot(0).func_77973_b();
		// Either of the two lava catches passes, since the test does not fix which one the trap
		// gives.
		assertTrue(caught == PrimalAPI.Items.FISH_LAVA_CRAWDAD_RAW || caught == PrimalAPI.Items.FISH_LAVA_WORM_RAW);

		// Once the fluid block above is cleared, the trap must have become plain lava, and
		// field_176196_c must refuse the now empty spot above it.
		world.func_175698_g(pos.func_177984_a());
		assertSame(Blocks.field_150353_l, world.func_180495_p(pos).func_177230_c());
		assertFalse(trap.func_176196_c(world, pos.func_177982_a(0, 1, 0)));
	}
}
