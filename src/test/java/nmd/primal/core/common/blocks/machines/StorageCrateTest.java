/*
 * Checks the storage crate. Placing it from an item keeps the wood type in the block state, and
 * items moved in through its container reach the tile's storage. When a player breaks it, it
 * either becomes a crate item that brings its contents back when placed again, or, with
 * ModConfig.Machines.CRATES_RETAIN_INVENTORY off, drops its contents and a crate of the same type
 * beside it. Each test places at its own x along z 910.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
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
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.containers.ContainerStorageCrate;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;

public class StorageCrateTest {

	private static Loader loader;
	private static WorldServer world;
	private static Block crate;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		crate = PrimalAPI.Blocks.STORAGE_CRATE;
	}

	private static EntityPlayerMP player() {
		// Each call makes a fresh player with a random UUID. Both tests create their own player.
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "packer"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** The player places the stack on a stone at (x, 63, 910). */
	private static BlockPos place(int x, EntityPlayerMP player, ItemStack stack) {
		// The ground block is at y 63, so the crate ends up at y 64, the position returned.
		BlockPos ground = new BlockPos(x, 63, 910);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The player stands over the block south of the ground (z 911.5) at yaw 180 before using
		// the item.
		player.func_70012_b(x + 0.5, 64, 911.5, 180.0F, 0.0F);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// The crate item is used against the top face of the ground, hit at the face centre, as a
		// player click would be.
		Item.func_150898_a(crate).func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return ground.func_177984_a();
	}

	@Test
	public void aCrateIsFilledAndPickedUpWithItsContents() {
		EntityPlayerMP player = player();
		BlockPos pos = place(930, player, new ItemStack(crate, 1, ITypeWood.EnumType.SPRUCE.getMetadata()));
		assertSame(ITypeWood.EnumType.SPRUCE, world.func_180495_p(pos).func_177229_b(ITypeWood.TYPE));

		// Using the crate opens its container for the player, which the cast below relies on.
		crate.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		ContainerStorageCrate container = (ContainerStorageCrate) player.field_71070_bA;
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151055_y, 20));
		// Twenty sticks are put in player inventory slot 9. Calling func_82846_b on container slot
		// 27 must then move all 20 into crate storage slot 0.
		container.func_82846_b(player, 27);
		TileStorageCrate tile = (TileStorageCrate) world.func_175625_s(pos);
		assertEquals(20, tile.getStorageHandler().getStackInSlot(0).func_190916_E());

		// The inventory is cleared so the crate taken back lands in inventory slot 0.
		player.field_71071_by.func_174888_l();
		crate.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertTrue(world.func_175623_d(pos));
		ItemStack picked = player.field_71071_by.func_70301_a(0);
		// The returned crate item keeps the SPRUCE metadata.
		assertEquals(ITypeWood.EnumType.SPRUCE.getMetadata(), picked.func_77952_i());
		// No item entities may lie within a block of the crate spot, so the sticks must travel
		// inside the returned stack.
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1)).isEmpty());

		// placed again, the crate is a spruce crate with its sticks inside
		BlockPos again = place(933, player, picked);
		assertSame(ITypeWood.EnumType.SPRUCE, world.func_180495_p(again).func_177229_b(ITypeWood.TYPE));
		// Placing that stack again restores both the spruce type and the 20 sticks in slot 0.
		assertEquals(20, ((TileStorageCrate) world.func_175625_s(again)).getStorageHandler().getStackInSlot(0).func_190916_E());
	}

	@Test
	public void withoutKeepingTheContentsFallOutBesideACrateOfTheSameType() {
		// This static flag is shared with other tests, so the finally block sets it back to true.
		ModConfig.Machines.CRATES_RETAIN_INVENTORY = false;
		try {
			EntityPlayerMP player = player();
			BlockPos pos = place(936, player, new ItemStack(crate, 1, ITypeWood.EnumType.JUNGLE.getMetadata()));
			((TileStorageCrate) world.func_175625_s(pos)).getStorageHandler().setStackInSlot(26, new ItemStack(Items.field_151103_aS, 9));
			player.field_71071_by.func_174888_l();
			crate.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
			assertTrue(world.func_175623_d(pos));
			// With retention off, nothing reaches the player's inventory; everything must come out
			// as entities.
			assertTrue(player.field_71071_by.func_191420_l());
			int bones = 0, crates = 0;
			// Bone counts are summed across stacks, while crate drops count only when they keep
			// the JUNGLE metadata.
			for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
				ItemStack stack = item.func_92059_d();
				if (stack.func_77973_b() == Items.field_151103_aS) bones += stack.func_190916_E();
				if (stack.func_77973_b() == Item.func_150898_a(crate) && stack.func_77952_i() == ITypeWood.EnumType.JUNGLE.getMetadata()) crates++;
			}
			assertEquals(9, bones);
			assertEquals(1, crates);
		} finally {
			ModConfig.Machines.CRATES_RETAIN_INVENTORY = true;
		}
	}
}
