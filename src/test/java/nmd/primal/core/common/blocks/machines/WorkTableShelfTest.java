/*
 * Tests the shelf work table. Placed from an acacia item by a player looking north, its tile
 * records a north front and the acacia type. Right-clicking the top opens the crafting container.
 * The front face is split at its centre into four storage slots that take the held stack or hand
 * back one item. Left-clicking takes from the slot looked at. Other tests open the client screen
 * beside the server container to check the crafting result, and break the table to count the grid,
 * shelf and typed table drops. Tables sit at distinct x on z 890.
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

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiWorkTableShelf;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.containers.ContainerWorkTableShelf;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;

public class WorkTableShelfTest {

	private static Loader loader;
	private static WorldServer world;
	private static Block table;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		table = PrimalAPI.Blocks.WORKTABLE_SHELF;
	}

	/** A player looking north places an acacia shelf table on a stone at (x, 63, 890): its front faces north. */
	private static BlockPos place(int x, EntityPlayerMP player) {
		BlockPos ground = new BlockPos(x, 63, 890);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The player stands two blocks south at z 892.5 with yaw 180, which gives the tile its
		// NORTH front.
		player.func_70012_b(x + 0.5, 64, 892.5, 180.0F, 0.0F);
		// Acacia is set both as metadata and as NBT "type", and tile.getType() must report
		// "acacia".
		player.func_184611_a(EnumHand.MAIN_HAND, NBTHelper.setStackNBT(new ItemStack(table, 1, ITypeWood.EnumType.ACACIA.getMetadata()), "type", "acacia"));
		Item.func_150898_a(table).func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return ground.func_177984_a();
	}

	private static EntityPlayerMP player() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "shelver"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	private static boolean click(EntityPlayerMP player, BlockPos pos, EnumFacing face, float hitX, float hitY) {
		// hitZ is always 0, so only hitX and hitY choose a slot on the front face.
		return table.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, hitX, hitY, 0.0F);
	}

	@Test
	public void theTopOpensTheCraftingScreenAndTheFrontHoldsItems() {
		EntityPlayerMP player = player();
		BlockPos pos = place(910, player);
		TileWorkTableShelf tile = (TileWorkTableShelf) world.func_175625_s(pos);
		assertSame(EnumFacing.NORTH, tile.getFrontFace());
		assertEquals("acacia", tile.getType());

		// A click on the top face at (0.5, 1.0) must open ContainerWorkTableShelf.
		assertTrue(click(player, pos, EnumFacing.UP, 0.5F, 1.0F));
		assertTrue(player.field_71070_bA instanceof ContainerWorkTableShelf);

		// front face: upper half, west of centre is the first column
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 4));
		// At (0.2, 0.8), upper west, all 4 held sticks go into slot 0. At (0.7, 0.3), lower east,
		// the 2 bones go into slot 3, the last of the four.
		assertTrue(click(player, pos, EnumFacing.NORTH, 0.2F, 0.8F));
		assertEquals(4, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151103_aS, 2));
		assertTrue(click(player, pos, EnumFacing.NORTH, 0.7F, 0.3F));
		assertEquals(2, tile.getStorageHandler().getStackInSlot(3).func_190916_E());
		// the shelf slots are slots 10-13 of the crafting screen
		assertEquals(2, player.field_71070_bA.func_75139_a(13).func_75211_c().func_190916_E());

		// another item in hand takes one out; the midline and other faces do nothing
		assertTrue(click(player, pos, EnumFacing.NORTH, 0.2F, 0.8F));
		assertEquals(3, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		// hitY of exactly 0.5 falls on the midline and returns false; the south face returns false
		// too, and slot 0 stays at 3.
		assertFalse(click(player, pos, EnumFacing.NORTH, 0.2F, 0.5F));
		assertFalse(click(player, pos, EnumFacing.SOUTH, 0.2F, 0.8F));
		assertEquals(3, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
	}

	@Test
	public void theClientScreenShowsTheServersResult() {
		EntityPlayerMP player = player();
		BlockPos pos = place(919, player);
		click(player, pos, EnumFacing.UP, 0.5F, 1.0F);
		// GUI id 1 is asked for at the table's coordinates and shown as the current screen, so the
		// client container exists beside the server's.
		GuiWorkTableShelf screen = (GuiWorkTableShelf) NetworkRegistry.INSTANCE.getGuiHandler(PrimalCore.INSTANCE).getClientGuiElement(1, player, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		Minecraft.func_71410_x().func_147108_a(screen);
		player.field_71070_bA.func_75139_a(5).func_75215_d(new ItemStack(PrimalAPI.Items.COPPER_INGOT));
		// A copper ingot goes into slot 5 on both containers, and the client's result slot 0 must
		// show a copper nugget.
		screen.getContainer().func_75139_a(5).func_75215_d(new ItemStack(PrimalAPI.Items.COPPER_INGOT));
		assertSame(PrimalAPI.Items.COPPER_NUGGET, screen.getContainer().func_75139_a(0).func_75211_c().func_77973_b());
		// The screen is cleared so later tests don't run with it open.
		Minecraft.func_71410_x().func_147108_a(null);
	}

	@Test
	public void leftClickingTheFrontTakesFromTheSlotLookedAt() {
		EntityPlayerMP player = player();
		BlockPos pos = place(913, player);
		TileWorkTableShelf tile = (TileWorkTableShelf) world.func_175625_s(pos);
		// Slot 0 starts with 5 sticks and the inventory is cleared, so the count below holds only
		// what was taken.
		tile.getStorageHandler().setStackInSlot(0, new ItemStack(Items.field_151055_y, 5));
		player.field_71071_by.func_174888_l();
		// standing north of the table, looking south at the upper part of its front, west of centre
		player.func_70012_b(913.3, 63.2, 889.0, 0.0F, 0.0F);
		// One left-click takes a single stick (5 → 4).
		table.func_180649_a(world, pos, player);
		assertEquals(4, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		player.func_70095_a(true);
		// After func_70095_a(true), one left-click empties the slot. The 5 sticks may end up split
		// across inventory slots 0 and 1.
		table.func_180649_a(world, pos, player);
		assertTrue(tile.getStorageHandler().getStackInSlot(0).func_190926_b());
		assertEquals(5, player.field_71071_by.func_70301_a(0).func_190916_E() + player.field_71071_by.func_70301_a(1).func_190916_E());
	}

	@Test
	public void breakingDropsGridShelfAndTable() {
		EntityPlayerMP player = player();
		BlockPos pos = place(916, player);
		TileWorkTableShelf tile = (TileWorkTableShelf) world.func_175625_s(pos);
		tile.getCraftingHandler().setStackInSlot(4, new ItemStack(Items.field_151103_aS, 3));
		tile.getStorageHandler().setStackInSlot(1, new ItemStack(Items.field_151055_y, 6));
		// Crafting slot 4 holds 3 bones and shelf slot 1 holds 6 sticks. Breaking must drop both
		// stacks and one acacia-typed table.
		table.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertTrue(world.func_175623_d(pos));
		int bones = 0, sticks = 0, tables = 0;
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
			ItemStack stack = item.func_92059_d();
			if (stack.func_77973_b() == Items.field_151103_aS) bones += stack.func_190916_E();
			if (stack.func_77973_b() == Items.field_151055_y) sticks += stack.func_190916_E();
			if (stack.func_77973_b() == Item.func_150898_a(table) && "acacia".equals(NBTHelper.getString(stack, "type"))) tables++;
		}
		assertEquals(3, bones);
		assertEquals(6, sticks);
		assertEquals(1, tables);
	}
}
