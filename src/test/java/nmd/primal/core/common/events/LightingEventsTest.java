/*
 * Tests the right-click rules for torches, lanterns and other blocks by posting Forge
 * RightClickBlock events straight onto the event bus. Each click is judged only by whether a
 * handler cancelled the event. The first test takes one torch through a refused click, lighting, a
 * refused relight, and a sneaking pickup, then brings the picked-up torch to an empty lantern. The
 * second checks that a sneaking empty hand leaves three blocks alone. Both tests use a server
 * world booted once for the class.
 */
package nmd.primal.core.common.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;

public class LightingEventsTest {

	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	/** The player right-clicks the top of the block at pos with what is in its main hand; true if the click was taken. */
	private static boolean rightClick(EntityPlayerMP player, BlockPos pos) {
		// The hit vector is the block's corner position rather than a point on the face; the face
		// passed is UP.
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos, EnumFacing.UP, new Vec3d(pos));
		MinecraftForge.EVENT_BUS.post(event);
		// A handler that acts cancels the event, so true means the click was taken and false means
		// no handler cancelled it.
		return event.isCanceled();
	}

	@Test
	public void flintAndSteelLightsATorchAndASneakingEmptyHandPicksItUp() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "firestarter"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		BlockPos at = new BlockPos(600, 65, 0);
		world.func_175656_a(at.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(at, PrimalAPI.Blocks.TORCH_WOOD.func_176223_P());

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		assertFalse("a stick does nothing", rightClick(player, at));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		// Only the flint and steel is taken, and it sets LIT on the torch in place.
		assertTrue(rightClick(player, at));
		assertTrue(world.func_180495_p(at).func_177229_b(ILit.LIT));
		assertFalse("already lit", rightClick(player, at));

		// The hand holds an empty stack, not null, so the checks see a truly empty hand.
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertFalse("not sneaking", rightClick(player, at));
		player.func_70095_a(true);
		assertTrue(rightClick(player, at));
		assertSame(Blocks.field_150350_a, world.func_180495_p(at).func_177230_c());
		// The pickup clears the position to air and puts the item form of Blocks.field_150478_aa
		// into slot 0 of the main inventory.
		assertSame(Item.func_150898_a(Blocks.field_150478_aa), player.field_71071_by.field_70462_a.get(0).func_77973_b());

		BlockPos lantern = new BlockPos(602, 65, 0);
		world.func_175656_a(lantern.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(lantern, PrimalAPI.Blocks.LANTERN_EMPTY.func_176223_P());
		player.func_70095_a(false);
		// Sneaking is switched off and the picked-up stack goes into the hand, so the lantern
		// click runs with a held torch and no sneak.
		player.func_184611_a(EnumHand.MAIN_HAND, player.field_71071_by.field_70462_a.get(0));
		assertTrue(rightClick(player, lantern));
		// The empty lantern is replaced by LANTERN_TORCH, already lit.
		assertSame(PrimalAPI.Blocks.LANTERN_TORCH, world.func_180495_p(lantern).func_177230_c());
		assertTrue(world.func_180495_p(lantern).func_177229_b(ILit.LIT));
	}

	@Test
	public void aSneakingEmptyHandLeavesCratesTablesAndTrapsToTheirOwnActivation() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "sneaker"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		player.func_70095_a(true);
		int x = 604;
		for (net.minecraft.block.Block block : new net.minecraft.block.Block[] { PrimalAPI.Blocks.STORAGE_CRATE, PrimalAPI.Blocks.WORKTABLE_SLAB, PrimalAPI.Blocks.FISH_TRAP }) {
			// x grows by 2 before each use, so the three blocks sit at 606, 608 and 610.
			BlockPos at = new BlockPos(x += 2, 65, 0);
			world.func_175656_a(at, block.func_176223_P());
			// The click must not be cancelled and the block must stay, so the sneak pickup never
			// takes these.
			assertFalse(rightClick(player, at));
			assertSame(block, world.func_180495_p(at).func_177230_c());
		}
	}
}
