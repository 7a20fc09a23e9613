package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.tiles.machines.TileBrickMold;

public class BrickMoldTest {

	private static Loader loader;
	private static WorldServer world;
	private static BrickMold mold;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		mold = (BrickMold) PrimalAPI.Blocks.BRICK_MOLD;
		BrickRecipe.REGISTRY.register(new BrickRecipe(20, new ItemStack(Items.field_151119_aD, 3), new ItemStack(Items.field_151118_aC)).setRecipeName("test_clay_brick"));
		BrickRecipe.REGISTRY.register(new BrickRecipe(20, new ItemStack(Items.field_151015_O), new ItemStack(Items.field_151025_P)).setRecipeName("test_disabled_bread").setDisabled(true));
	}

	private static boolean click(BlockPos pos, EntityPlayerMP player, ItemStack held, EnumFacing face) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return mold.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, 0.5F, 0.25F, 0.5F);
	}

	@Test
	public void aFilledMoldSetsItsInputIntoTheOutput() {
		BlockPos pos = new BlockPos(430, 64, 0);
		world.func_175656_a(pos, mold.func_176223_P());
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "brickmaker"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		TileBrickMold tile = (TileBrickMold) world.func_175625_s(pos);

		assertTrue(click(pos, player, new ItemStack(Items.field_151119_aD, 5), EnumFacing.UP));
		assertEquals("one batch goes in", 3, tile.getCraftingHandler().getStackInSlot(0).func_190916_E());
		assertEquals(2, player.func_184614_ca().func_190916_E());

		for (int i = 0; i < 20; i++) world.tick();
		assertSame(Items.field_151118_aC, tile.getCraftingHandler().getStackInSlot(0).func_77973_b());

		assertTrue(click(pos, player, ItemStack.field_190927_a, EnumFacing.UP));
		assertSame(Items.field_151118_aC, player.func_184614_ca().func_77973_b());
		assertTrue(tile.getCraftingHandler().getStackInSlot(0).func_190926_b());
	}

	@Test
	public void aMoldRefusesDisabledRecipesAndClicksBesideTheTop() {
		BlockPos pos = new BlockPos(430, 64, 4);
		world.func_175656_a(pos, mold.func_176223_P());
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "idle"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		TileBrickMold tile = (TileBrickMold) world.func_175625_s(pos);

		click(pos, player, new ItemStack(Items.field_151015_O, 2), EnumFacing.UP);
		click(pos, player, new ItemStack(Items.field_151119_aD, 3), EnumFacing.NORTH);
		assertTrue(tile.getCraftingHandler().getStackInSlot(0).func_190926_b());
		assertEquals(3, player.func_184614_ca().func_190916_E());
	}
}
