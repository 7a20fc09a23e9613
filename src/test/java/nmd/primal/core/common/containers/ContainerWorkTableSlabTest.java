/*
 * Drives the work table slab through the mod's gui handler. Gui id 2 opened on a TileWorkTableSlab
 * gives a ContainerWorkTableSlab whose grid is backed by the tile's crafting handler. A tool
 * recipe crafts while wearing the tool down, and the recipe found on the server container is
 * mirrored onto the open screen's container. Other tests check that the grid stays with the tile
 * between players, that the id opens nothing on another tile, that range and removal end
 * canInteractWith, and how shift-clicks are routed. Tables stand at separate x along z 810 in the
 * shared world.
 */
package nmd.primal.core.common.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.client.gui.GuiWorkTableSlab;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

public class ContainerWorkTableSlabTest {

	private static Loader loader;
	private static WorldServer world;
	private static Item SLAB;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		SLAB = Item.func_150898_a(PrimalAPI.Blocks.SLAB_NETHER_EARTH);
	}

	private static EntityPlayerMP player() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "crafter"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/**
	 * Sets only a tile entity at (x, 64, 810); the container's validity later depends on that tile
	 * staying present.
	 */
	private static BlockPos table(int x, net.minecraft.tileentity.TileEntity tile) {
		BlockPos pos = new BlockPos(x, 64, 810);
		world.func_175690_a(pos, tile);
		return pos;
	}

	@Test
	public void craftsWithAToolInTheTablesGridAndTellsTheScreen() {
		TileWorkTableSlab tile = new TileWorkTableSlab();
		BlockPos pos = table(800, tile);
		EntityPlayerMP player = player();
		player.func_70634_a(800.5, 64, 811.5);

		// Opening on the server sets the player's open container; the client element for the same
		// id and position is built separately and made the current screen, so the container has a
		// screen to push its recipe to.
		player.openGui(PrimalCore.INSTANCE, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		GuiWorkTableSlab screen = (GuiWorkTableSlab) NetworkRegistry.INSTANCE.getGuiHandler(PrimalCore.INSTANCE).getClientGuiElement(2, player, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		Minecraft.func_71410_x().func_147108_a(screen);
		ContainerWorkTableSlab container = (ContainerWorkTableSlab) player.field_71070_bA;
		// 46 slots: the result slot 0, nine grid slots 1 to 9 and the 36 player inventory slots.
		assertEquals(46, container.field_75151_b.size());

		// Container slot 2 is handler slot 1 and slot 5 is handler slot 4, one less because slot 0
		// is the result.
		container.func_75139_a(2).func_75215_d(new ItemStack(PrimalAPI.Items.FLINT_HANDSAW));
		container.func_75139_a(5).func_75215_d(new ItemStack(PrimalAPI.Blocks.NETHER_EARTH, 2));
		ItemStack result = container.func_75139_a(0).func_75211_c();
		assertSame(SLAB, result.func_77973_b());
		IRecipe recipe = container.lastRecipe;
		assertTrue(recipe instanceof ToolCraftingRecipe);
		assertSame(recipe, screen.getContainer().lastRecipe);

		// the screen's own container shows the result from the recipe it was sent
		screen.getContainer().func_75130_a(screen.getContainer().craftMatrix);
		assertEquals(2, screen.getContainer().func_75139_a(0).func_75211_c().func_190916_E());

		// A shift-click on the result crafts once and moves the two items into the player's
		// inventory.
		ItemStack taken = container.func_82846_b(player, 0);
		assertEquals(2, taken.func_190916_E());
		assertEquals(2, countSlabs(player));
		// the tool stays, worn by one; one nether earth is used
		assertSame(PrimalAPI.Items.FLINT_HANDSAW, tile.getCraftingHandler().getStackInSlot(1).func_77973_b());
		// One craft adds one point of damage to the handsaw and takes the nether earth in handler
		// slot 4 from 2 down to 1.
		assertEquals(1, tile.getCraftingHandler().getStackInSlot(1).func_77952_i());
		assertEquals(1, tile.getCraftingHandler().getStackInSlot(4).func_190916_E());

		// the last one crafted, nothing fits the grid any more: the screen is told so
		container.func_82846_b(player, 0);
		assertEquals(4, countSlabs(player));
		assertTrue(container.func_75139_a(0).func_75211_c().func_190926_b());
		assertNull(container.lastRecipe);
		assertNull(screen.getContainer().lastRecipe);
		// Clears the current screen so later tests do not find this one open.
		Minecraft.func_71410_x().func_147108_a(null);
	}

	private static int countSlabs(EntityPlayerMP player) {
		int count = 0;
		// Sums the slab counts over the 36 main inventory slots, wherever they landed.
		for (int i = 0; i < 36; i++) if (player.field_71071_by.func_70301_a(i).func_77973_b() == SLAB) count += player.field_71071_by.func_70301_a(i).func_190916_E();
		return count;
	}

	@Test
	public void theGridStaysWithTheTableForTheNextPlayer() {
		TileWorkTableSlab tile = new TileWorkTableSlab();
		BlockPos pos = table(804, tile);
		EntityPlayerMP first = player();
		first.openGui(PrimalCore.INSTANCE, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Grid slot 1 is handler slot 0; the second player must see the three items the first one
		// left there.
		first.field_71070_bA.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151103_aS, 3));
		first.func_71053_j();
		EntityPlayerMP second = player();
		second.openGui(PrimalCore.INSTANCE, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		assertEquals(3, second.field_71070_bA.func_75139_a(1).func_75211_c().func_190916_E());
		assertEquals(3, tile.getCraftingHandler().getStackInSlot(0).func_190916_E());
	}

	@Test
	public void anIdOpensNothingOnAnotherTilesBlock() {
		BlockPos crate = table(808, new TileStorageCrate());
		EntityPlayerMP player = player();
		player.openGui(PrimalCore.INSTANCE, 2, world, crate.func_177958_n(), crate.func_177956_o(), crate.func_177952_p());
		// The open container stays the player's own inventory container, so nothing was opened on
		// the crate.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		// The client side likewise returns no screen for gui id 1 on the crate.
		assertNull(NetworkRegistry.INSTANCE.getGuiHandler(PrimalCore.INSTANCE).getClientGuiElement(1, player, world, crate.func_177958_n(), crate.func_177956_o(), crate.func_177952_p()));
	}

	@Test
	public void theScreenStaysUsableOnlyNearTheTableWhileItStands() {
		BlockPos pos = table(812, new TileWorkTableSlab());
		EntityPlayerMP player = player();
		player.func_70634_a(812.5, 64, 813.5);
		player.openGui(PrimalCore.INSTANCE, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		ContainerWorkTableSlab container = (ContainerWorkTableSlab) player.field_71070_bA;
		// Within reach of the table the container stays usable.
		assertTrue(container.func_75145_c(player));
		// At z 830.5, about 20 blocks from the table, it must no longer be usable.
		player.func_70634_a(812.5, 64, 830.5);
		assertFalse(container.func_75145_c(player));
		player.func_70634_a(812.5, 64, 813.5);
		// Back within reach, but with the table's tile removed, it must also be unusable.
		world.func_175713_t(pos);
		assertFalse(container.func_75145_c(player));
	}

	@Test
	public void shiftClickingFromTheInventoryFillsTheShelfElseSwapsWithTheHotbar() {
		TileWorkTableShelf shelf = new TileWorkTableShelf();
		BlockPos shelfPos = table(814, shelf);
		BlockPos slabPos = table(816, new TileWorkTableSlab());
		EntityPlayerMP player = player();
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151055_y, 5));
		player.openGui(PrimalCore.INSTANCE, 1, world, shelfPos.func_177958_n(), shelfPos.func_177956_o(), shelfPos.func_177952_p());
		// With the shelf open, a shift-click on container slot 14 must move all five sticks from
		// inventory slot 9 into shelf slot 0.
		assertEquals(5, player.field_71070_bA.func_82846_b(player, 14).func_190916_E());
		assertEquals(5, shelf.getStorageHandler().getStackInSlot(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());

		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151055_y, 5));
		player.openGui(PrimalCore.INSTANCE, 2, world, slabPos.func_177958_n(), slabPos.func_177956_o(), slabPos.func_177952_p());
		// In the slab container slot 10 is the first inventory slot after the result and the grid;
		// a shift-click must send its five sticks to hotbar slot 0 and leave every grid slot
		// empty.
		player.field_71070_bA.func_82846_b(player, 10);
		assertEquals(5, player.field_71071_by.func_70301_a(0).func_190916_E());
		for (int i = 1; i < 10; i++) assertTrue(player.field_71070_bA.func_75139_a(i).func_75211_c().func_190926_b());
	}
}
