/*
 * Checks that the block registered under "minecraft:grass_path" is a VanillaGrassPath and is the
 * same object the Blocks constant holds. A second test puts blocks above a path with a player
 * standing on it: a block without a solid face leaves the path in place, while a full block turns
 * the path into another block and lifts the player onto a full-height top.
 */
package nmd.primal.core.common.compat.vanilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;

public class VanillaGrassPathTest {

	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	/**
	 * The player is added to the world so the path change can find it among the entities standing
	 * on the block.
	 */
	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	@Test
	public void thePathIsReplacedUnderItsVanillaName() {
		assertTrue(Block.func_149684_b("minecraft:grass_path") instanceof VanillaGrassPath);
		assertSame(Block.func_149684_b("minecraft:grass_path"), Blocks.field_185774_da);
	}

	@Test
	public void aPathUnderASolidBlockTurnsToDirtAndLiftsWhatStandsOnIt() {
		BlockPos path = new BlockPos(320, 64, 0);
		world.func_175656_a(path, Blocks.field_185774_da.func_176223_P());
		EntityPlayerMP player = player("walker");
		// At y 64.95 the player stands on the path, whose top is below a full block, so the path
		// changing must push the player upward.
		player.func_70634_a(320.5D, 64.95D, 0.5D);

		world.func_175656_a(path.func_177984_a(), PrimalAPI.Blocks.ASH_COMMON.func_176223_P());
		assertSame("thin ash has no solid face", Blocks.field_185774_da, world.func_180495_p(path).func_177230_c());

		world.func_175656_a(path.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		assertSame(Blocks.field_150346_d, world.func_180495_p(path).func_177230_c());
		// 65.001 is just above the top of a full block at y 65, allowing 1.0E-6 either way.
		assertEquals(65.001D, player.field_70163_u, 1.0E-6D);
		// Removed so later tests in the shared world do not tick this player.
		world.func_72900_e(player);
	}
}
