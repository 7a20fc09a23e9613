/*
 * Tests the hibachi block in a shared server world. Boot registers one extra hibachi recipe and a
 * subscriber that records every HibachiEvent and cancels each one while a static flag is set.
 * Tests add fuel and rack items through the click helper, then light the block, tick the world and
 * check fuel, the LIT state and the rack slot. The first test also covers a left-click top-up, a
 * 1.0 health loss from func_176199_a, and the drops when the block is broken. The others cover a
 * cancelled cook with a hibachi that burns out, and a rack match taken from furnace recipes.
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

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.HibachiEvent;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.tiles.machines.TileHibachi;

public class HibachiTest {

	private static Loader loader;
	private static WorldServer world;
	private static Hibachi hibachi;
	/**
	 * Records events from every test, since the subscriber is never unregistered; only the first
	 * test clears the list, and it only checks a lower bound.
	 */
	private static final List<HibachiEvent> events = new ArrayList<HibachiEvent>();
	/**
	 * While true, every HibachiEvent is cancelled; the burn-out test resets it in a finally block.
	 */
	private static boolean cancel;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		hibachi = (Hibachi) PrimalAPI.Blocks.HIBACHI;
		// Adds a test-only recipe from field_151014_N to field_151025_P, with 2 as its first
		// argument, to the shared registry; both cooking tests rely on it.
		HibachiRecipe.REGISTRY.register(new HibachiRecipe(2, new ItemStack(Items.field_151014_N), new ItemStack(Items.field_151025_P)).setRecipeName("test_toasted_seeds"));
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void on(HibachiEvent event) {
				events.add(event);
				if (cancel) event.setCanceled(true);
			}
		});
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Stone at y 63 under a hibachi at (420, 64, z); tests use z 0, 4 and 8.
	 */
	private static BlockPos place(int z) {
		BlockPos pos = new BlockPos(420, 64, z);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, hibachi.func_176223_P());
		return pos;
	}

	/**
	 * Face and hit point choose the target: NORTH with hz 0.0 reaches the fuel slot, while UP at
	 * (0.25, 0.7, 0.25) reaches rack slot 0.
	 */
	private static void click(BlockPos pos, EntityPlayerMP player, ItemStack held, EnumFacing face, float hx, float hy, float hz) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		hibachi.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, hx, hy, hz);
	}

	@Test
	public void aLitHibachiBurnsItsFuelAndCooksWhatIsOnTheRack() {
		BlockPos pos = place(0);
		EntityPlayerMP player = player("griller");
		TileHibachi tile = (TileHibachi) world.func_175625_s(pos);
		events.clear();

		// Three field_151044_h go into the fuel slot.
		click(pos, player, new ItemStack(Items.field_151044_h, 3), EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		assertEquals(3, tile.getFuelHandler().getStackInSlot(0).func_190916_E());
		// a left click on the side, looking at it, adds one more
		player.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.3D - player.func_70047_e(), pos.func_177952_p() - 1.0D, 0.0F, 0.0F);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151044_h, 2));
		hibachi.func_180649_a(world, pos, player);
		assertEquals(4, tile.getFuelHandler().getStackInSlot(0).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_190916_E());

		// field_151015_O has no recipe and is refused; of five field_151014_N, one goes to rack
		// slot 0 and the hand keeps 4.
		click(pos, player, new ItemStack(Items.field_151015_O), EnumFacing.UP, 0.25F, 0.7F, 0.25F);
		assertTrue("what no recipe cooks stays off the rack", tile.getCraftingHandler().getStackInSlot(0).func_190926_b());
		click(pos, player, new ItemStack(Items.field_151014_N, 5), EnumFacing.UP, 0.25F, 0.7F, 0.25F);
		assertEquals("one item per rack slot", 1, tile.getCraftingHandler().getStackInSlot(0).func_190916_E());
		assertEquals(4, player.func_184614_ca().func_190916_E());

		assertTrue(hibachi.canLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
		// Lighting uses one fuel item, 4 → 3, and sets the fuel time to 1600.
		assertTrue(hibachi.doLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
		assertTrue(world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertEquals(3, tile.getFuelHandler().getStackInSlot(0).func_190916_E());
		assertEquals(1600, tile.getFuelTime());

		// With the block lit, func_176199_a must take exactly 1.0 health, within 1.0E-4.
		float health = player.func_110143_aJ();
		hibachi.func_176199_a(world, pos, player);
		assertEquals(health - 1.0F, player.func_110143_aJ(), 1.0E-4F);

		// After 80 ticks at least three events have fired, the rack item has become
		// field_151025_P, and the fuel time is below 1600.
		for (int i = 0; i < 80; i++) world.tick();
		assertTrue(events.size() >= 3);
		assertSame(Items.field_151025_P, tile.getCraftingHandler().getStackInSlot(0).func_77973_b());
		assertTrue("the fire burns down", tile.getFuelTime() < 1600);

		// An empty-hand click on the rack gives the cooked item to the player.
		click(pos, player, ItemStack.field_190927_a, EnumFacing.UP, 0.25F, 0.7F, 0.25F);
		assertSame(Items.field_151025_P, player.func_184614_ca().func_77973_b());

		// Drops are gathered from a box grown by 1 around pos; the 3 remaining fuel items and one
		// hibachi item must be among them.
		world.func_175698_g(pos);
		int coal = 0, hibachis = 0;
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D))) {
			if (item.func_92059_d().func_77973_b() == Items.field_151044_h) coal += item.func_92059_d().func_190916_E();
			if (item.func_92059_d().func_77973_b() == Item.func_150898_a(hibachi)) hibachis++;
		}
		assertEquals("breaking drops the fuel and the hibachi", 3, coal);
		assertEquals(1, hibachis);
	}

	@Test
	public void aHibachiGoesOutWhenItsFuelIsGoneAndACancelledEventStopsTheCooking() {
		BlockPos pos = place(4);
		EntityPlayerMP player = player("stoker");
		TileHibachi tile = (TileHibachi) world.func_175625_s(pos);
		// One field_151014_N goes on the rack and a single field_151055_y goes in as the only
		// fuel.
		click(pos, player, new ItemStack(Items.field_151014_N), EnumFacing.UP, 0.25F, 0.7F, 0.25F);
		click(pos, player, new ItemStack(Items.field_151055_y, 1), EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		// Every event is cancelled while lighting and for 30 ticks; the try/finally restores the
		// flag even if an assertion fails.
		cancel = true;
		try {
			assertTrue(hibachi.doLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
			assertTrue("its one stick burns", tile.getFuelTime() > 0);
			for (int i = 0; i < 30; i++) world.tick();
		} finally {
			cancel = false;
		}
		// By now the one stick has burned out, so LIT is false, the rack item is unchanged, and
		// with no fuel left canLite is false.
		assertFalse(world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertSame("nothing cooked", Items.field_151014_N, tile.getCraftingHandler().getStackInSlot(0).func_77973_b());
		assertFalse(hibachi.canLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
	}

	@Test
	public void theRackAlsoTakesWhatTheFurnaceSmelts() {
		// Adds a furnace smelting pair directly; matchRecipe then returns its output even though
		// no HibachiRecipe names that item.
		FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Items.field_151078_bh), new ItemStack(Items.field_151116_aA), 0.1F);
		TileHibachi tile = (TileHibachi) world.func_175625_s(place(8));
		assertSame(Items.field_151116_aA, tile.matchRecipe(new ItemStack(Items.field_151078_bh)).getOutput().func_77973_b());
	}
}
