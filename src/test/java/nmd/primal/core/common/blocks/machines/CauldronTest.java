/*
 * Tests the cauldron block in a shared server world, with heat coming from the block placed under
 * it. One event subscriber, registered in boot, records every cauldron ingredient and recipe event
 * into a static list, and tests count entries by class. The same subscriber can cancel ingredient
 * Pre events through a static flag. Tests fill the tank and slots through the use helper, run
 * world ticks, and then check fluid, slots, heat and events. The first test also round-trips the
 * tile through NBT. The other tests cover batch limits, tank room, a cold cauldron, a cancelled
 * insert and the lid.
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

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.CauldronIngredientEvent;
import nmd.primal.core.api.events.CauldronRecipeEvent;
import nmd.primal.core.common.tiles.machines.TileCauldron;

public class CauldronTest {

	private static Loader loader;
	private static WorldServer world;
	private static Cauldron cauldron;
	/**
	 * The subscriber stays registered for the whole class, so events from every test pile up here;
	 * a test clears the list before it counts.
	 */
	private static final List<Event> events = new ArrayList<Event>();
	/**
	 * Only the refusal test sets this, and it resets it in a finally block so a failure there
	 * cannot make later tests refuse their ingredients.
	 */
	private static boolean refuse_ingredients;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		cauldron = (Cauldron) PrimalAPI.Blocks.CAULDRON;
		// One anonymous subscriber covers both event families and is never unregistered.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void on(CauldronIngredientEvent event) {
				events.add(event);
				// Only Pre events are cancelled; Post events are still recorded.
				if (event instanceof CauldronIngredientEvent.Pre && refuse_ingredients) event.setCanceled(true);
			}
			@SubscribeEvent
			public void on(CauldronRecipeEvent event) {
				events.add(event);
			}
		});
	}

	/**
	 * Builds a player with a random UUID and the given name and adds it to the shared world so the
	 * block sees a real player in it.
	 */
	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Sets the block under the cauldron first (field_189877_df when fire is true, else
	 * field_150348_b), then the cauldron at (410, 64, z); the tests use distinct z values 0, 4, 8,
	 * 12, 16, 20 and 24 so no two cauldrons collide.
	 */
	private static BlockPos place(int z, boolean fire) {
		BlockPos pos = new BlockPos(410, 64, z);
		world.func_175656_a(pos.func_177977_b(), fire ? Blocks.field_189877_df.func_176223_P() : Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, cauldron.func_176223_P());
		return pos;
	}

	/**
	 * Always uses the UP face at hit point (0.5, 1.0, 0.5); the block's return value is ignored,
	 * so tests check slots and the tank instead.
	 */
	private static void use(BlockPos pos, EntityPlayerMP player, ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		cauldron.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/**
	 * Uses isInstance, so a subclass counts toward its parent; Pre and Post are counted apart by
	 * passing the nested class.
	 */
	private static int count(Class<?> type) {
		int n = 0;
		for (Event event : events) if (type.isInstance(event)) n++;
		return n;
	}

	@Test
	public void aCauldronOverFireWorksItsRecipeAndKeepsItThroughASave() {
		BlockPos pos = place(0, true);
		EntityPlayerMP player = player("cook");
		TileCauldron tile = (TileCauldron) world.func_175625_s(pos);
		// Cleared after placing the cauldron, so only events from this test's uses are counted.
		events.clear();

		// Each use of field_151131_as adds 1000, so three uses fill the tank to 3000.
		for (int i = 0; i < 3; i++) {
			use(pos, player, new ItemStack(Items.field_151131_as));
			assertSame("the bucket comes back empty", Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		}
		assertEquals(3000, tile.getTank().getFluidAmount());
		// the mod's "ovis_milk": two fire salt, two redstone and a cheese per bucket of water
		use(pos, player, new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 7));
		// The whole stack of 7 moves into slot 0 in one insert, which fires exactly one Pre and
		// one Post ingredient event.
		assertEquals(7, tile.getInputHandler().getStackInSlot(0).func_190916_E());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(1, count(CauldronIngredientEvent.Pre.class));
		assertEquals(1, count(CauldronIngredientEvent.Post.class));
		use(pos, player, new ItemStack(Items.field_151137_ax, 6));
		use(pos, player, new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 3));

		// Capped at 600 ticks, but the loop stops as soon as the first recipe Post event is seen,
		// so the recipe runs only once.
		for (int i = 0; i < 600 && count(CauldronRecipeEvent.Post.class) == 0; i++) world.tick();
		assertEquals(1, count(CauldronRecipeEvent.Pre.class));
		assertEquals(1, count(CauldronRecipeEvent.Post.class));
		assertSame("water turned to milk, in whole batches", PrimalAPI.Fluids.OVIS_ATRE_MILK, tile.getContainedFluid().getFluid());
		// Three batches of 1000 water turn all 3000 into milk and use 2 salt each, leaving 7 − 6 =
		// 1.
		assertEquals(3000, tile.getContainedFluid().amount);
		assertEquals("two fire salt per batch of water", 1, tile.getInputHandler().getStackInSlot(0).func_190916_E());
		assertTrue(tile.isHot());

		// Writes the tile into a fresh compound and reads it into a new tile that is not in the
		// world; tank, slot 0 and heat must match, with heat allowed to differ by 1.0E-6.
		NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
		TileCauldron loaded = new TileCauldron();
		loaded.func_145839_a(saved);
		assertEquals(3000, loaded.getTank().getFluidAmount());
		assertEquals(1, loaded.getInputHandler().getStackInSlot(0).func_190916_E());
		assertEquals(tile.getHeat(), loaded.getHeat(), 1.0E-6F);

		// a save that lists its ingredients loads into the cauldron's own handler, which still posts its events
		saved.func_74782_a("recipes", saved.func_74775_l("recipes").func_150295_c("Items", 10));
		// This time the save loads into a cauldron placed in the world at z 12 rather than a
		// detached tile, so the check uses the handler that cauldron already has.
		TileCauldron listed = (TileCauldron) world.func_175625_s(place(12, false));
		listed.func_145839_a(saved);
		assertEquals(1, listed.getInputHandler().getStackInSlot(0).func_190916_E());
		events.clear();
		// One item into slot 5 must still produce a Post ingredient event after the load.
		listed.getInputHandler().insertItem(5, new ItemStack(Items.field_151137_ax), false);
		assertEquals(1, count(CauldronIngredientEvent.Post.class));
	}

	/** A converting recipe makes one output per batch of its fluid input and needs its items for every batch; a recipe that makes fluid needs room for it. */
	@Test
	public void aRecipeWorksOnlyWhatItsFluidItemsAndRoomCover() {
		// All three cauldrons are set up before any ticking, so a single 600-tick run works all
		// three at once.
		EntityPlayerMP player = player("measurer");
		BlockPos wax = place(16, true);
		TileCauldron waxed = (TileCauldron) world.func_175625_s(wax);
		// Milk goes straight into the tank rather than through the block, 3000 of it; afterward
		// the tank must hold 1500 paraffin, the output of one 2000-milk batch.
		waxed.getTank().fill(new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 3000), true);
		use(wax, player, new ItemStack(PrimalAPI.Items.PARAFFIN_CLUMP, 16));
		use(wax, player, new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 8));
		use(wax, player, new ItemStack(Blocks.field_150333_U));

		BlockPos short_of_items = place(20, true);
		TileCauldron milk = (TileCauldron) world.func_175625_s(short_of_items);
		// 3000 water is three batches, but only one batch's items go in (2, 2 and 1), so nothing
		// runs: the fluid stays water and slot 2 keeps its 1.
		for (int i = 0; i < 3; i++) use(short_of_items, player, new ItemStack(Items.field_151131_as));
		use(short_of_items, player, new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 2));
		use(short_of_items, player, new ItemStack(Items.field_151137_ax, 2));
		use(short_of_items, player, new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 1));

		BlockPos full = place(24, true);
		TileCauldron water = (TileCauldron) world.func_175625_s(full);
		// Four fills reach 4000; field_150433_aE then finds no room for the water its recipe would
		// add, so the amount stays 4000 and the item stays in slot 0.
		for (int i = 0; i < 4; i++) use(full, player, new ItemStack(Items.field_151131_as));
		use(full, player, new ItemStack(Blocks.field_150433_aE));

		for (int i = 0; i < 600; i++) world.tick();
		assertSame(PrimalAPI.Fluids.PARAFFIN, waxed.getContainedFluid().getFluid());
		assertEquals("one batch of 2000 milk makes 1500", 1500, waxed.getContainedFluid().amount);
		assertSame("one batch of items for three of water", FluidRegistry.WATER, milk.getContainedFluid().getFluid());
		assertEquals(1, milk.getInputHandler().getStackInSlot(2).func_190916_E());
		assertEquals("no room for the snow's water", 4000, water.getContainedFluid().amount);
		assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150433_aE), water.getInputHandler().getStackInSlot(0).func_77973_b());
	}

	@Test
	public void aColdCauldronWorksNothingAndARecipeWithoutFluidOutputUsesTheWaterUp() {
		// Set over field_150348_b, so for the first 400 ticks the cauldron stays cold and keeps
		// its input.
		BlockPos pos = place(4, false);
		EntityPlayerMP player = player("cold");
		TileCauldron tile = (TileCauldron) world.func_175625_s(pos);
		use(pos, player, new ItemStack(Items.field_151131_as));
		// the mod's "mud_dirt": dirt in water gives eight mud clumps for 125 of the water
		use(pos, player, new ItemStack(Blocks.field_150346_d));
		for (int i = 0; i < 400; i++) world.tick();
		assertTrue(tile.isCold());
		assertEquals("without heat the dirt stays", 1, tile.getInputHandler().getStackInSlot(0).func_190916_E());

		// Swapping the block below for the fire block heats the cauldron; in the next 600 ticks
		// the recipe runs once, leaving 1000 − 125 = 875 water.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_189877_df.func_176223_P());
		for (int i = 0; i < 600; i++) world.tick();
		assertEquals("the recipe used its water up", 875, tile.getContainedFluid().amount);
		// Only checks that slot 0 no longer holds the input item, without fixing what it holds
		// instead.
		assertFalse(tile.getInputHandler().getStackInSlot(0).func_77973_b() == net.minecraft.item.Item.func_150898_a(Blocks.field_150346_d));
		assertSame(PrimalAPI.Items.MUD_CLUMP, tile.getOutputHandler().getStackInSlot(0).func_77973_b());
	}

	@Test
	public void aCancelledPreEventRefusesTheIngredientAndTheLidKeepsThingsOut() {
		BlockPos pos = place(8, false);
		EntityPlayerMP player = player("refused");
		TileCauldron tile = (TileCauldron) world.func_175625_s(pos);
		refuse_ingredients = true;
		try {
			use(pos, player, new ItemStack(Items.field_151055_y, 3));
		} finally {
			refuse_ingredients = false;
		}
		// With the Pre event cancelled, the slot stays empty, the player keeps all 3, and the
		// block reports nothing to schedule.
		assertTrue(tile.getInputHandler().getStackInSlot(0).func_190926_b());
		assertEquals(3, player.func_184614_ca().func_190916_E());
		assertFalse(cauldron.shouldSchedule(world, pos, world.func_180495_p(pos)));

		// Using field_150333_U covers the cauldron; an empty-hand use later uncovers it and hands
		// that same item back.
		use(pos, player, new ItemStack(Blocks.field_150333_U));
		assertTrue(tile.isCovered());
		use(pos, player, new ItemStack(Items.field_151055_y));
		assertTrue("nothing goes in through the lid", tile.getInputHandler().getStackInSlot(0).func_190926_b());
		use(pos, player, ItemStack.field_190927_a);
		assertFalse(tile.isCovered());
		assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150333_U), player.func_184614_ca().func_77973_b());
	}
}
