/*
 * Drives the smelter block in a server world that is loaded once per class. Each test drops items
 * onto it, puts the lid on, sometimes lights it, and ticks the world until the recipe ends. The
 * results are then read from the tile's input and storage handlers. One listener, registered in
 * boot, records every SmelterEvent in a shared list, and the static cancel_open flag makes that
 * listener cancel Open events. Each test places its smelter at its own z (0, 4, 8), so the three
 * blocks never share a position.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.SmelterEvent;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.types.IQuality;
import nmd.primal.core.common.tiles.machines.TileSmelter;

public class SmelterTest {

	private static Loader loader;
	private static WorldServer world;
	private static Smelter smelter;
	/**
	 * Shared by every test and emptied only by an explicit events.clear(). The first test clears
	 * it before counting, so its counts hold only its own events.
	 */
	private static final List<SmelterEvent> events = new ArrayList<SmelterEvent>();
	/**
	 * Read on each Open event. It is set only around the one doPickup call whose cancellation is
	 * tested, and reset in a finally so a failed assertion can't leave later opens cancelled.
	 */
	private static boolean cancel_open;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		smelter = (Smelter) PrimalAPI.Blocks.SMELTER;
		// The listener appends each event before it decides on cancellation, so a cancelled Open
		// is still recorded and counted.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void on(SmelterEvent event) {
				events.add(event);
				if (event instanceof SmelterEvent.Open && cancel_open) event.setCanceled(true);
			}
		});
	}

	private static EntityPlayerMP player(String name) {
		// A random UUID gives each call a distinct profile, even when two players share a name.
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Places the smelter at (400, 64, z) with a block set directly beneath it. The z argument
	 * keeps the tests' smelters apart.
	 */
	private static BlockPos place(int z) {
		BlockPos pos = new BlockPos(400, 64, z);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, smelter.func_176223_P());
		return pos;
	}

	private static void drop(BlockPos pos, ItemStack stack) {
		// The item entity is created at the centre of the block's top face and handed to the
		// smelter at once, so input does not depend on ticks carrying it there.
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, stack);
		world.func_72838_d(item);
		smelter.func_180658_a(world, pos, item, 1.0F);
	}

	private static boolean close(BlockPos pos, EntityPlayerMP player) {
		// The stack put in the main hand serves as the lid. The first test checks the hand is
		// empty after closing and that opening returns this same item.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150333_U));
		return smelter.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	private static <T> int count(Class<T> type) {
		int n = 0;
		// isInstance also counts subclasses of type, not only exact class matches.
		for (SmelterEvent event : events) if (type.isInstance(event)) n++;
		return n;
	}

	@Test
	public void aLitSmelterSmeltsWhatWasDroppedInAndHandsItBack() {
		BlockPos pos = place(0);
		EntityPlayerMP player = player("smelter");
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		events.clear();

		// satetsu_poor_glass: poor satetsu and a charcoal mote give iron glass and slag.
		drop(pos, new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.POOR.getMetadata()));
		drop(pos, new ItemStack(PrimalAPI.Items.CHARCOAL_MOTE));
		// The charcoal mote sits in input slot 1 with a count of 1. The satetsu takes slot 0,
		// which must be empty once smelting ends.
		assertEquals(1, tile.getInputHandler().getStackInSlot(1).func_190916_E());

		// Closing must succeed, cover the tile, use up the held lid and fire exactly one Close
		// event.
		assertTrue(close(pos, player));
		assertTrue(tile.isCovered());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(1, count(SmelterEvent.Close.class));

		// The smelter is lit only after the lid is on, and the LIT property on the block state
		// must then be true.
		assertTrue(smelter.doLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
		assertTrue(world.func_180495_p(pos).func_177229_b(ILit.LIT));

		float health = player.func_110143_aJ();
		// An entity touching the lit smelter loses exactly 1.0 health and causes one Collide
		// event.
		smelter.func_176199_a(world, pos, player);
		assertEquals("the lit smelter burns what walks on it", health - 1.0F, player.func_110143_aJ(), 1.0E-4F);
		assertEquals(1, count(SmelterEvent.Collide.class));

		// 400 ticks must produce at least three Update events and let the fire go out on its own
		// once the input is used up.
		for (int i = 0; i < 400; i++) world.tick();
		assertTrue(count(SmelterEvent.Update.class) >= 3);
		assertFalse("nothing left to smelt puts the fire out", world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertTrue(tile.getInputHandler().getStackInSlot(0).func_190926_b());
		// The product lands in storage slot 0 and the slag in storage slot 1.
		assertSame(net.minecraft.item.Item.func_150898_a(PrimalAPI.Blocks.IRON_GLASS), tile.getStorageHandler().getStackInSlot(0).func_77973_b());
		assertSame(PrimalAPI.Items.SLAG, tile.getStorageHandler().getStackInSlot(1).func_77973_b());

		// Opening returns true, uncovers the tile, puts the lid item back in the hand and fires
		// one Open event.
		assertTrue(smelter.doPickup(world, pos, world.func_180495_p(pos), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		assertFalse(tile.isCovered());
		assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150333_U), player.func_184614_ca().func_77973_b());
		assertEquals(1, count(SmelterEvent.Open.class));

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_70095_a(true);
		// With an empty hand and func_70095_a(true) set, using the open smelter hands the iron
		// glass product to the player.
		smelter.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertSame(net.minecraft.item.Item.func_150898_a(PrimalAPI.Blocks.IRON_GLASS), player.func_184614_ca().func_77973_b());
	}

	@Test
	public void ironOreWithCharcoalAndSandGivesNuggetsAndSlag() {
		// ore_sand_Iron, over the vanilla ore names oreIron, charcoal, sand and nuggetIron.
		BlockPos pos = place(8);
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		// An iron ore block, an item with meta 1 and a sand block are dropped. Per the comment
		// above, they match the ore names oreIron, charcoal and sand.
		drop(pos, new ItemStack(Blocks.field_150366_p));
		drop(pos, new ItemStack(Items.field_151044_h, 1, 1));
		drop(pos, new ItemStack(Blocks.field_150354_m));
		EntityPlayerMP player = player("miner");
		close(pos, player);
		smelter.doLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player);
		// The test runs 800 ticks, twice the first test's count, before reading the results.
		for (int i = 0; i < 800; i++) world.tick();
		assertSame(Items.field_191525_da, tile.getStorageHandler().getStackInSlot(0).func_77973_b());
		// The nuggets must have metadata 0 and a count of 7, with 2 slag in storage slot 1.
		assertEquals(0, tile.getStorageHandler().getStackInSlot(0).func_77960_j());
		assertEquals(7, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		assertEquals(2, tile.getStorageHandler().getStackInSlot(1).func_190916_E());
	}

	@Test
	public void aPassiveRecipeStartsWhenTheLidGoesOnAndACancelledOpenKeepsTheLid() {
		BlockPos pos = place(4);
		EntityPlayerMP player = player("potter");
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		// fermented_jungle: four jungle leaves, passive.
		drop(pos, new ItemStack(Blocks.field_150362_t, 4, 3));
		assertTrue(close(pos, player));
		// The recipe counter is already running right after closing, without doLite ever being
		// called.
		assertTrue("counting down without fire", tile.getRecipeCounter() > 0);
		for (int i = 0; i < 800; i++) world.tick();
		// The smelter must stay unlit for all 800 ticks while the passive recipe finishes.
		assertFalse(world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertSame(PrimalAPI.Items.FERMENTED_JUNGLE, tile.getStorageHandler().getStackInSlot(0).func_77973_b());

		cancel_open = true;
		try {
			// A cancelled Open makes doPickup return false, and the lid stays on, as checked
			// below.
			assertFalse(smelter.doPickup(world, pos, world.func_180495_p(pos), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		} finally {
			cancel_open = false;
		}
		assertTrue(tile.isCovered());
		drop(pos, new ItemStack(Blocks.field_150362_t, 4, 3));
		// Leaves dropped onto a covered smelter do not enter input slot 0.
		assertTrue("a closed smelter takes nothing in", tile.getInputHandler().getStackInSlot(0).func_190926_b());
	}
}
