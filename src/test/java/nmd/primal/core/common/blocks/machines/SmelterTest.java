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
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.tiles.machines.TileSmelter;

public class SmelterTest {

	private static Loader loader;
	private static WorldServer world;
	private static Smelter smelter;
	private static final List<SmelterEvent> events = new ArrayList<SmelterEvent>();
	private static boolean cancel_open;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		smelter = (Smelter) PrimalAPI.Blocks.SMELTER;
		SmelterRecipe.REGISTRY.register(new SmelterRecipe(3, RecipeHelper.buildList(new ItemStack(Items.field_151055_y, 2)), new ItemStack(Items.field_151044_h, 1)).setSlag(true).setRecipeName("test_sticks_to_coal"));
		SmelterRecipe.REGISTRY.register(new SmelterRecipe(2, RecipeHelper.buildList(new ItemStack(Items.field_151119_aD)), new ItemStack(Items.field_151118_aC, 1)).setSlag(true).setPassive(true).setRecipeName("test_passive_brick"));
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void on(SmelterEvent event) {
				events.add(event);
				if (event instanceof SmelterEvent.Open && cancel_open) event.setCanceled(true);
			}
		});
	}

	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	private static BlockPos place(int z) {
		BlockPos pos = new BlockPos(400, 64, z);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, smelter.func_176223_P());
		return pos;
	}

	private static void drop(BlockPos pos, ItemStack stack) {
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, stack);
		world.func_72838_d(item);
		smelter.func_180658_a(world, pos, item, 1.0F);
	}

	private static boolean close(BlockPos pos, EntityPlayerMP player) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150333_U));
		return smelter.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	private static <T> int count(Class<T> type) {
		int n = 0;
		for (SmelterEvent event : events) if (type.isInstance(event)) n++;
		return n;
	}

	@Test
	public void aLitSmelterSmeltsWhatWasDroppedInAndHandsItBack() {
		BlockPos pos = place(0);
		EntityPlayerMP player = player("smelter");
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		events.clear();

		drop(pos, new ItemStack(Items.field_151055_y, 2));
		assertEquals(2, tile.getInputHandler().getStackInSlot(0).func_190916_E());

		assertTrue(close(pos, player));
		assertTrue(tile.isCovered());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(1, count(SmelterEvent.Close.class));

		assertTrue(smelter.doLite(world, pos, world.func_180495_p(pos), EnumFacing.NORTH, player));
		assertTrue(world.func_180495_p(pos).func_177229_b(ILit.LIT));

		float health = player.func_110143_aJ();
		smelter.func_176199_a(world, pos, player);
		assertEquals("the lit smelter burns what walks on it", health - 1.0F, player.func_110143_aJ(), 1.0E-4F);
		assertEquals(1, count(SmelterEvent.Collide.class));

		for (int i = 0; i < 400; i++) world.tick();
		assertTrue(count(SmelterEvent.Update.class) >= 3);
		assertFalse("nothing left to smelt puts the fire out", world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertTrue(tile.getInputHandler().getStackInSlot(0).func_190926_b());
		assertSame(Items.field_151044_h, tile.getStorageHandler().getStackInSlot(0).func_77973_b());
		assertSame(PrimalAPI.Items.SLAG, tile.getStorageHandler().getStackInSlot(1).func_77973_b());

		assertTrue(smelter.doPickup(world, pos, world.func_180495_p(pos), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		assertFalse(tile.isCovered());
		assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150333_U), player.func_184614_ca().func_77973_b());
		assertEquals(1, count(SmelterEvent.Open.class));

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_70095_a(true);
		smelter.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertSame(Items.field_151044_h, player.func_184614_ca().func_77973_b());
	}

	@Test
	public void aPassiveRecipeStartsWhenTheLidGoesOnAndACancelledOpenKeepsTheLid() {
		BlockPos pos = place(4);
		EntityPlayerMP player = player("potter");
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		drop(pos, new ItemStack(Items.field_151119_aD));
		assertTrue(close(pos, player));
		assertTrue("counting down without fire", tile.getRecipeCounter() > 0);
		for (int i = 0; i < 200; i++) world.tick();
		assertFalse(world.func_180495_p(pos).func_177229_b(ILit.LIT));
		assertSame(Items.field_151118_aC, tile.getStorageHandler().getStackInSlot(0).func_77973_b());
		assertTrue("no slag without fire", tile.getStorageHandler().getStackInSlot(1).func_190926_b());

		cancel_open = true;
		try {
			assertFalse(smelter.doPickup(world, pos, world.func_180495_p(pos), EnumFacing.UP, player, EnumHand.MAIN_HAND));
		} finally {
			cancel_open = false;
		}
		assertTrue(tile.isCovered());
		drop(pos, new ItemStack(Items.field_151119_aD));
		assertTrue("a closed smelter takes nothing in", tile.getInputHandler().getStackInSlot(0).func_190926_b());
	}
}
