/*
 * Tests the brick mold block in a server world that is booted once and shared by both tests. Each
 * test places a mold at its own z, adds a fresh player, and works the block through the click
 * helper. It then reads slot 0 of the tile's crafting handler to see what went in or came out. The
 * first test follows one batch from input, through 100 ticks, to output taken one item per click.
 * The second checks that a disabled recipe and a click on a side face both leave the mold empty.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.tiles.machines.TileBrickMold;

public class BrickMoldTest {

	private static Loader loader;
	private static WorldServer world;
	private static BrickMold mold;

	@BeforeClass
	public static void boot() {
		// The mold comes from the API registry and is cast, so boot fails at once if that block is
		// not a BrickMold.
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		mold = (BrickMold) PrimalAPI.Blocks.BRICK_MOLD;
	}

	/**
	 * Passes held to the player for the main hand, then calls the block with that hand, the given
	 * face and the hit point (0.5, 0.25, 0.5); the block's boolean result is returned so tests can
	 * assert the click was taken.
	 */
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

		// Five clumps are offered and one batch of two is taken, so the slot holds 2 and the hand
		// keeps 5 − 2 = 3.
		assertTrue(click(pos, player, new ItemStack(PrimalAPI.Items.MUD_CLUMP, 5), EnumFacing.UP));
		assertEquals("one batch goes in", 2, tile.getCraftingHandler().getStackInSlot(0).func_190916_E());
		assertEquals(3, player.func_184614_ca().func_190916_E());

		// The loop has no early exit, so 100 ticks must cover the whole recipe time for the wet
		// brick to appear.
		for (int i = 0; i < 100; i++) world.tick();
		assertSame(PrimalAPI.Items.MUD_BRICK_WET, tile.getCraftingHandler().getStackInSlot(0).func_77973_b());

		// An empty-hand click takes output; the stack then in hand must smelt to the dry brick,
		// and the slot keeps 1 of its 2.
		assertTrue(click(pos, player, ItemStack.field_190927_a, EnumFacing.UP));
		assertSame(PrimalAPI.Items.MUD_BRICK_DRY, FurnaceRecipes.func_77602_a().func_151395_a(player.func_184614_ca()).func_77973_b());
		assertEquals("one brick a click", 1, tile.getCraftingHandler().getStackInSlot(0).func_190916_E());
	}

	@Test
	public void aMoldRefusesDisabledRecipesAndClicksBesideTheTop() {
		BlockPos pos = new BlockPos(430, 64, 4);
		world.func_175656_a(pos, mold.func_176223_P());
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "idle"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		TileBrickMold tile = (TileBrickMold) world.func_175625_s(pos);

		// The recipe is looked up by its full registry name and disabled only for the first click,
		// then re-enabled so the shared registry is back to normal for anything that runs later.
		BrickRecipe mud = BrickRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("mud_brick"));
		mud.setDisabled(true);
		click(pos, player, new ItemStack(PrimalAPI.Items.MUD_CLUMP, 2), EnumFacing.UP);
		mud.setDisabled(false);
		// The second click reuses whatever the first left in hand and hits NORTH; with both
		// refused, the slot is still empty and the hand still holds 2.
		click(pos, player, player.func_184614_ca(), EnumFacing.NORTH);
		assertTrue(tile.getCraftingHandler().getStackInSlot(0).func_190926_b());
		assertEquals(2, player.func_184614_ca().func_190916_E());
	}
}
