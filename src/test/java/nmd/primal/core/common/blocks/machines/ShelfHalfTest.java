/*
 * Tests the half shelf in a shared server world. The hang helper sets up a stone wall and uses the
 * shelf item on its east face, which puts a birch shelf on the neighbouring block. Tests then
 * click the shelf's EAST face with hitY and hitZ picking a storage slot. They check the tile's
 * storage handler and the player's hand or inventory. The last test breaks the shelf and checks
 * its two drops.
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

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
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
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileShelf;

public class ShelfHalfTest {

	private static Loader loader;
	private static WorldServer world;
	/**
	 * Kept as a plain Block, so tests reach shelf-specific members only through the tile and
	 * static properties.
	 */
	private static Block shelf;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		shelf = PrimalAPI.Blocks.SHELF_HALF;
	}

	private static EntityPlayerMP player() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "keeper"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** The player hangs a birch shelf on the east side of a stone at (x, 64, 850). */
	private static BlockPos hang(int x, EntityPlayerMP player) {
		// The stack carries birch both as metadata and as a type tag; it is used on the wall's
		// EAST face at hit (1.0, 0.5, 0.5), and the method returns the east neighbour where the
		// shelf should now be.
		BlockPos wall = new BlockPos(x, 64, 850);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, NBTHelper.setStackNBT(new ItemStack(shelf, 1, ITypeWood.EnumType.BIRCH.getMetadata()), "type", "birch"));
		Item.func_150898_a(shelf).func_180614_a(player, world, wall, EnumHand.MAIN_HAND, EnumFacing.EAST, 1.0F, 0.5F, 0.5F);
		return wall.func_177974_f();
	}

	/**
	 * hitX is always 1.0; hitY and hitZ pick the slot, so (0.7, 0.3) reaches slot 0 and (0.2, 0.8)
	 * reaches slot 3.
	 */
	private static boolean click(EntityPlayerMP player, BlockPos pos, EnumFacing face, float hitY, float hitZ) {
		return shelf.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, 1.0F, hitY, hitZ);
	}

	@Test
	public void itemsArePutOnAndTakenFromTheShelf() {
		EntityPlayerMP player = player();
		BlockPos pos = hang(870, player);
		// The placed shelf must be the BACK half, facing EAST, with BIRCH type.
		IBlockState state = world.func_180495_p(pos).func_185899_b(world, pos);
		assertSame(ShelfHalf.EnumShelf.BACK, state.func_177229_b(ShelfHalf.HALF));
		assertSame(EnumFacing.EAST, state.func_177229_b(IFace.FACING));
		assertSame(ITypeWood.EnumType.BIRCH, state.func_177229_b(ITypeWood.TYPE));
		TileShelf tile = (TileShelf) world.func_175625_s(pos);

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 5));
		// All 5 go onto slot 0 and the hand is left empty.
		assertTrue(click(player, pos, EnumFacing.EAST, 0.7F, 0.3F));
		assertEquals(5, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		assertTrue(player.func_184614_ca().func_190926_b());

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151103_aS, 2));
		click(player, pos, EnumFacing.EAST, 0.2F, 0.8F);
		assertEquals(2, tile.getStorageHandler().getStackInSlot(3).func_190916_E());

		// an empty hand takes one, sneaking takes the rest
		click(player, pos, EnumFacing.EAST, 0.7F, 0.3F);
		// After the empty-hand click slot 0 holds 4 and the hand holds 1.
		assertEquals(4, tile.getStorageHandler().getStackInSlot(0).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// with the stick in hand a click would put it back: the player takes up an empty slot first
		player.field_71071_by.field_70461_c = 5;
		player.func_70095_a(true);
		click(player, pos, EnumFacing.EAST, 0.7F, 0.3F);
		assertTrue(tile.getStorageHandler().getStackInSlot(0).func_190926_b());
		// The 4 taken while sneaking plus the 1 already held make 5, split across inventory slots
		// 0 and 1.
		assertEquals(5, player.field_71071_by.func_70301_a(0).func_190916_E() + player.field_71071_by.func_70301_a(1).func_190916_E());
	}

	@Test
	public void onlyTheFrontFaceHoldsItems() {
		EntityPlayerMP player = player();
		BlockPos pos = hang(873, player);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 5));
		// Clicks on UP and WEST return false, and the hand still holds all 5.
		assertFalse(click(player, pos, EnumFacing.UP, 0.7F, 0.3F));
		assertFalse(click(player, pos, EnumFacing.WEST, 0.7F, 0.3F));
		assertEquals(5, player.func_184614_ca().func_190916_E());
	}

	@Test
	public void breakingDropsTheContentsAndTheTypedShelf() {
		EntityPlayerMP player = player();
		BlockPos pos = hang(879, player);
		((TileShelf) world.func_175625_s(pos)).getStorageHandler().setStackInSlot(2, new ItemStack(Items.field_151055_y, 7));
		shelf.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertTrue(world.func_175623_d(pos));
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Drops are gathered from a box grown by 2; exactly two are expected, the 7-stack first
		// and then the shelf with its birch tag and metadata, and the assertions rely on that
		// order.
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2))) drops.add(item.func_92059_d());
		assertEquals(2, drops.size());
		assertEquals(7, drops.get(0).func_190916_E());
		assertEquals("birch", NBTHelper.getString(drops.get(1), "type"));
		assertEquals(ITypeWood.EnumType.BIRCH.getMetadata(), drops.get(1).func_77952_i());
	}
}
