/*
 * Covers the torch replacement that the test config turns on. The vanilla torch name resolves to
 * VanillaTorchBlock and VanillaTorchItem. A placed torch cannot be lit and, when extinguished,
 * becomes an unlit TORCH_WOOD with the same facing. Placement into water fails without using up
 * the stack. Rain gives the torch a lifespan, and random ticks then put it out. A dropped or
 * carried torch item turns into the wood torch in water or when the holder's air runs low. Each
 * test builds at its own x in the shared static world, and dry resets the rain after every test.
 */
package nmd.primal.core.common.compat.vanilla;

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
import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;

/** src/test/resources/config/primal.cfg turns REPLACE_VANILLA_TORCHES on. */
public class VanillaReplacementTest {

	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	@After
	public void dry() {
		// rainPutsItOutAndPickingUpGivesItBack turns rain on; without this reset, tests run after
		// it would see a wet world and torches with a different lifespan.
		world.func_72912_H().func_76084_b(false);
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Sets a block at the position and returns it, for use as a wall or floor the torch is placed
	 * against.
	 */
	private static BlockPos stone(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		return pos;
	}

	@Test
	public void theTorchAndThePathAreReplacedUnderTheirVanillaNames() {
		assertTrue(Block.func_149684_b("minecraft:torch") instanceof VanillaTorchBlock);
		assertSame(Block.func_149684_b("minecraft:torch"), Blocks.field_150478_aa);
		assertSame(Item.func_111206_d("minecraft:torch"), Item.func_150898_a(Blocks.field_150478_aa));
		assertTrue(Item.func_111206_d("minecraft:torch") instanceof VanillaTorchItem);
	}

	@Test
	public void aPlacedVanillaTorchGoesOutIntoAnUnlitWoodTorch() {
		EntityPlayerMP player = player("vanilla");
		BlockPos wall = stone(300, 65, 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150478_aa, 2));
		// A click on the east face of the wall, with hit point (1, 0.5, 0.5), must place the torch
		// and report SUCCESS.
		assertEquals(EnumActionResult.SUCCESS, Item.func_150898_a(Blocks.field_150478_aa).func_180614_a(player, world, wall, EnumHand.MAIN_HAND, EnumFacing.EAST, 1.0F, 0.5F, 0.5F));
		// The torch lands in the neighbouring position east of the wall, facing east.
		BlockPos at = wall.func_177974_f();
		IBlockState state = world.func_180495_p(at);
		VanillaTorchBlock torch = (VanillaTorchBlock) state.func_177230_c();
		assertEquals(EnumFacing.EAST, state.func_177229_b(BlockTorch.field_176596_a));
		assertFalse(torch.canLite(world, at, state, EnumFacing.UP, player));

		// Extinguishing swaps the block for TORCH_WOOD and keeps the facing property, with LIT
		// false.
		assertTrue(torch.doExtinguish(world, at, state, EnumFacing.UP, player));
		state = world.func_180495_p(at);
		assertSame(PrimalAPI.Blocks.TORCH_WOOD, state.func_177230_c());
		assertEquals(EnumFacing.EAST, state.func_177229_b(BlockTorch.field_176596_a));
		assertFalse(state.func_177229_b(ILit.LIT));
	}

	@Test
	public void notPlacedIntoWater() {
		EntityPlayerMP player = player("diver");
		BlockPos floor = stone(302, 64, 0);
		world.func_175656_a(floor.func_177984_a(), Blocks.field_150355_j.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150478_aa));
		// The click on the top face of the floor targets the water block above it, so placement
		// fails and the held count must stay at 1.
		assertEquals(EnumActionResult.FAIL, Item.func_150898_a(Blocks.field_150478_aa).func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	public void rainPutsItOutAndPickingUpGivesItBack() {
		EntityPlayerMP player = player("collector");
		BlockPos at = stone(304, 64, 0).func_177984_a();
		world.func_175656_a(at, Blocks.field_150478_aa.func_176223_P());
		VanillaTorchBlock torch = (VanillaTorchBlock) Blocks.field_150478_aa;
		assertEquals(0, torch.getTorchLifeSpan(world, at));
		// Pickup must put the torch item into inventory slot 0 and leave the air block behind.
		assertTrue(torch.doPickup(world, at, world.func_180495_p(at), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		assertSame(Item.func_150898_a(torch), player.field_71071_by.field_70462_a.get(0).func_77973_b());
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
		assertSame("broken, it drops the wood torch", Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD), torch.func_180660_a(torch.func_176223_P(), world.field_73012_v, 0));

		world.func_175656_a(at, Blocks.field_150478_aa.func_176223_P());
		world.func_72912_H().func_76084_b(true);
		assertEquals(100, torch.getTorchLifeSpan(world, at));
		// Random-ticks the position up to 3000 times and stops as soon as the block changes; under
		// rain the torch is expected to go out within that bound.
		for (int i = 0; i < 3000 && world.func_180495_p(at).func_177230_c() == torch; i++) world.randomTick(at);
		assertSame(PrimalAPI.Blocks.TORCH_WOOD, world.func_180495_p(at).func_177230_c());
	}

	@Test
	public void aTorchItemDousesInWaterAndWhenThePlayerRunsOutOfAir() {
		BlockPos pool = stone(306, 64, 0).func_177984_a();
		world.func_175656_a(pool, Blocks.field_150355_j.func_176223_P());
		EntityItem dropped = new EntityItem(world, pool.func_177958_n() + 0.5D, pool.func_177956_o(), pool.func_177952_p() + 0.5D, new ItemStack(Blocks.field_150478_aa, 5));
		world.func_72838_d(dropped);
		// Ticks the world until the entity's stack has turned into the wood torch, giving up after
		// 1000 ticks.
		for (int i = 0; i < 1000 && dropped.func_92059_d().func_77973_b() != Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD); i++) world.tick();
		assertSame(Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD), dropped.func_92059_d().func_77973_b());
		// All five items change together, so the stack count is kept.
		assertEquals(5, dropped.func_92059_d().func_190916_E());
		world.func_72900_e(dropped);

		EntityPlayerMP player = player("drowning");
		player.func_70634_a(310.5D, 65.0D, 0.5D);
		player.field_71071_by.field_70462_a.set(3, new ItemStack(Blocks.field_150478_aa, 4));
		// A control run: 200 ticks with full air must leave the torch in slot 3 unchanged.
		for (int i = 0; i < 200; i++) world.tick();
		assertSame("full air", Blocks.field_150478_aa, Block.func_149634_a(player.field_71071_by.field_70462_a.get(3).func_77973_b()));
		player.func_70050_g(100);
		// After the call above sets the value to 100, the stack in slot 3 is expected to change
		// within 1000 ticks, keeping all four items.
		for (int i = 0; i < 1000 && Block.func_149634_a(player.field_71071_by.field_70462_a.get(3).func_77973_b()) == Blocks.field_150478_aa; i++) world.tick();
		assertSame(PrimalAPI.Blocks.TORCH_WOOD, Block.func_149634_a(player.field_71071_by.field_70462_a.get(3).func_77973_b()));
		assertEquals(4, player.field_71071_by.field_70462_a.get(3).func_190916_E());
		// getLitTorch on the empty stack still returns a stack whose item is a VanillaTorchItem.
		assertTrue(((VanillaTorchItem) Item.func_150898_a(Blocks.field_150478_aa)).getLitTorch(ItemStack.field_190927_a).func_77973_b() instanceof VanillaTorchItem);
		world.func_72900_e(player);
	}
}
