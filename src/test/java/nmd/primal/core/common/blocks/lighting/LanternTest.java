/*
 * Exercises the lantern blocks in a server-side world. A lantern is hung by using the empty
 * lantern's item on a stone ceiling. addTorch and doPickup then swap the block between the empty
 * lantern and its torch or ignis variants while keeping FACING_FULL. Other tests drive random
 * ticks, precipitation ticks and loss of support to check burn-out, smoke and drops. Each test
 * works in its own x column near 200 because dropsAround scans every entity in the shared world.
 * config() resets the world flag and the lighting config after each test.
 */
package nmd.primal.core.common.blocks.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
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
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.init.ModConfig;

public class LanternTest {

	private static Loader loader;
	private static WorldServer world;
	/**
	 * Cast once in boot(); every fill and pickup in the tests goes through this block instance or
	 * the variant it turns into.
	 */
	private static Lantern empty;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		empty = (Lantern) PrimalAPI.Blocks.LANTERN_EMPTY;
	}

	@After
	public void config() {
		// Undoes what the rain and burn-out tests change, so the order the tests run in does not
		// matter.
		world.func_72912_H().func_76084_b(false);
		ModConfig.Lighting.TORCHES_DIE = false;
		ModConfig.Lighting.TORCH_LIFESPAN = 100;
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** Hangs an empty lantern under a stone ceiling at (x, 70, z), as a player placing it would. */
	private static BlockPos hang(int x, int z, EntityPlayerMP player) {
		BlockPos ceiling = new BlockPos(x, 70, z);
		world.func_175656_a(ceiling, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(empty));
		// Clicking the ceiling's DOWN face puts the lantern in the block below it, which is the
		// position returned.
		Item.func_150898_a(empty).func_180614_a(player, world, ceiling, EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0.0F, 0.5F);
		return ceiling.func_177977_b();
	}

	private static List<Item> dropsAround(BlockPos pos) {
		List<Item> items = new ArrayList<Item>();
		// Scans every loaded entity rather than a box and keeps the items of EntityItems whose
		// func_177951_i value to pos is below 4.
		for (Entity e : world.field_72996_f) if (e instanceof EntityItem && e.func_180425_c().func_177951_i(pos) < 4) items.add(((EntityItem) e).func_92059_d().func_77973_b());
		return items;
	}

	@Test
	public void hangAddATorchThenTakeItOut() {
		EntityPlayerMP player = player("lamplighter");
		BlockPos at = hang(200, 0, player);
		assertSame(empty, world.func_180495_p(at).func_177230_c());
		assertEquals(EnumFacing.DOWN, world.func_180495_p(at).func_177229_b(IFace.FACING_FULL));

		ItemStack torches = new ItemStack(Blocks.field_150478_aa, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, torches);
		// addTorch takes one torch from the held stack of 3 and swaps in LANTERN_TORCH, lit and
		// still facing DOWN.
		assertTrue(empty.addTorch(world, at, world.func_180495_p(at), player, EnumHand.MAIN_HAND, torches));
		IBlockState state = world.func_180495_p(at);
		Lantern lantern = (Lantern) state.func_177230_c();
		assertSame(PrimalAPI.Blocks.LANTERN_TORCH, lantern);
		assertTrue(state.func_177229_b(ILit.LIT));
		assertEquals(EnumFacing.DOWN, state.func_177229_b(IFace.FACING_FULL));
		assertEquals(14, lantern.getLightValue(state, world, at));
		assertEquals(2, torches.func_190916_E());
		assertFalse("only an empty lantern takes a torch", lantern.addTorch(world, at, state, player, EnumHand.MAIN_HAND, torches));

		// doPickup returns the torch into the same held stack, bringing it back to 3, and restores
		// the empty lantern.
		assertTrue(lantern.doPickup(world, at, state, EnumFacing.DOWN, player, EnumHand.MAIN_HAND));
		assertSame(empty, world.func_180495_p(at).func_177230_c());
		assertEquals(3, torches.func_190916_E());
		assertFalse("nothing to take", empty.doPickup(world, at, world.func_180495_p(at), EnumFacing.DOWN, player, EnumHand.MAIN_HAND));

		ItemStack unlit = new ItemStack(PrimalAPI.Blocks.TORCH_WOOD);
		// An unlit wood torch gives an unlit lantern with light 0, which doLite can then light.
		empty.addTorch(world, at, world.func_180495_p(at), player, EnumHand.MAIN_HAND, unlit);
		assertFalse(world.func_180495_p(at).func_177229_b(ILit.LIT));
		assertEquals(0, lantern.getLightValue(world.func_180495_p(at), world, at));
		assertTrue(lantern.canLite(world, at, world.func_180495_p(at), EnumFacing.UP, player));
		assertTrue(lantern.doLite(world, at, world.func_180495_p(at), EnumFacing.UP, player));
		assertTrue(world.func_180495_p(at).func_177229_b(ILit.LIT));
	}

	@Test
	public void anEmberGoesIntoAndOutOfALantern() {
		EntityPlayerMP player = player("will");
		BlockPos at = hang(210, 0, player);
		ItemStack ember = new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS);
		player.func_184611_a(EnumHand.MAIN_HAND, ember);
		// The single ember is used up whole, leaving the held stack empty.
		assertTrue(empty.addTorch(world, at, world.func_180495_p(at), player, EnumHand.MAIN_HAND, ember));
		assertSame(PrimalAPI.Blocks.LANTERN_IGNIS, world.func_180495_p(at).func_177230_c());
		assertTrue(ember.func_190926_b());
		// Pickup from the ignis lantern puts the ember's item into the player's first slot of
		// field_70462_a.
		assertTrue(((Lantern) PrimalAPI.Blocks.LANTERN_IGNIS).doPickup(world, at, world.func_180495_p(at), EnumFacing.DOWN, player, EnumHand.MAIN_HAND));
		assertSame(empty, world.func_180495_p(at).func_177230_c());
		assertSame(Item.func_150898_a(PrimalAPI.Blocks.IGNIS_FATUUS), player.field_71071_by.field_70462_a.get(0).func_77973_b());
	}

	@Test
	public void redstoneAndIgnisLanternsAreAlwaysLit() {
		EntityPlayerMP player = player("redstone");
		BlockPos floor = new BlockPos(202, 64, 0);
		world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		Block redstone = PrimalAPI.Blocks.LANTERN_REDSTONE;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(redstone));
		// Placed on a floor's UP face rather than hung, so FACING_FULL reads UP.
		Item.func_150898_a(redstone).func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		BlockPos at = floor.func_177984_a();
		IBlockState state = world.func_180495_p(at);
		Lantern lantern = (Lantern) redstone;
		assertEquals(EnumFacing.UP, state.func_177229_b(IFace.FACING_FULL));
		assertTrue(state.func_177229_b(ILit.LIT));
		// With a null player, the redstone lantern can be neither lit nor put out.
		assertFalse(lantern.canLite(world, at, state, EnumFacing.UP, null));
		assertFalse(lantern.canExtinguish(world, at, state, EnumFacing.UP, null));
		// isLit reports true even for a state whose LIT property is false, so this variant counts
		// as lit whatever the property says.
		assertTrue(lantern.isLit(world, at, state.func_177226_a(ILit.LIT, false)));
		// The empty lantern has nothing in it to light.
		assertFalse(empty.canLite(world, at, empty.func_176223_P(), EnumFacing.UP, null));
	}

	@Test
	public void aBurningTorchLanternGoesOutOnlyWhenTorchesDie() {
		EntityPlayerMP player = player("waiting");
		BlockPos at = hang(204, 0, player);
		empty.addTorch(world, at, world.func_180495_p(at), player, EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150478_aa));
		// With TORCHES_DIE false, 100 random ticks leave the lantern lit.
		for (int i = 0; i < 100; i++) world.randomTick(at);
		assertTrue(world.func_180495_p(at).func_177229_b(ILit.LIT));

		ModConfig.Lighting.TORCHES_DIE = true;
		ModConfig.Lighting.TORCH_LIFESPAN = 1;
		// With lifespan 1 and TORCHES_DIE on, the loop stops as soon as the lantern goes out and
		// gives up after 500 ticks, so a lantern that never goes out fails the test instead of
		// hanging it.
		for (int i = 0; i < 500 && world.func_180495_p(at).func_177229_b(ILit.LIT); i++) world.randomTick(at);
		assertFalse(world.func_180495_p(at).func_177229_b(ILit.LIT));
	}

	@Test
	public void aLitLanternInTheRainSmokes() {
		EntityPlayerMP player = player("rained");
		BlockPos floor = new BlockPos(206, 64, 0);
		world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		BlockPos at = floor.func_177984_a();
		// Set directly as a lit torch lantern standing on the floor, without going through
		// addTorch.
		world.func_175656_a(at, PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.UP).func_177226_a(ILit.LIT, true));
		world.func_72912_H().func_76084_b(true);
		// Precipitation ticks run until the block above stops passing func_175623_d, at most 100
		// times; the assert then expects that block to be SMOKE.
		for (int i = 0; i < 100 && world.func_175623_d(at.func_177984_a()); i++) world.precipitationTick(at);
		assertSame(PrimalAPI.Fluids.SMOKE.getBlock(), world.func_180495_p(at.func_177984_a()).func_177230_c());
	}

	@Test
	public void losingItsSupportDropsTheLanternAndItsTorch() {
		EntityPlayerMP player = player("dropper");
		BlockPos at = hang(208, 0, player);
		empty.addTorch(world, at, world.func_180495_p(at), player, EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.TORCH_WOOD));
		// Removing the ceiling, the block above, takes away the lantern's support.
		world.func_175698_g(at.func_177984_a());
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
		List<Item> drops = dropsAround(at);
		// Both the lantern and the torch inside it must drop as items.
		assertTrue(drops.contains(Item.func_150898_a(empty)));
		assertTrue(drops.contains(Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD)));
	}
}
