/*
 * Checks two refusals of the actual command run through the server's command manager: a player
 * sender made with new UUID(0, 0) as its profile id, and the server console. The player helper
 * makes such players standing at x 3400, y 70, and the first test reads the refusal from the
 * player's received messages. The second test reads it from the console output.
 */
package nmd.primal.core.common.commands;

import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class CommandActualTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static EntityPlayerMP player(String name) {
		// Every player from this helper gets the same UUID(0, 0) profile id, so asker and target
		// share it.
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(new UUID(0, 0), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(3400, 70, 0);
		loader.world.func_72838_d(player);
		return player;
	}

	@Test
	public void actualRefusesAPlayerWithTheNilId() {
		EntityPlayerMP player = player("asker");
		player("target");
		// An operator has the permission level, so the refusal is the privileged-id check.
		player.opLevel = 4;
		// The refusal must show up in the asker's receivedMessages as the generic permission key.
		loader.server.func_71187_D().func_71556_a(player, "actual target");
		assertTrue(player.receivedMessages.toString().contains("commands.generic.permission"));
	}

	@Test
	public void actualNeedsAPlayer() {
		// Records the console output size first, so the line the command adds is read at that
		// index.
		int before = loader.server.consoleOutput.size();
		loader.server.func_71187_D().func_71556_a(loader.server, "actual asker");
		assertTrue(loader.server.consoleOutput.get(before).contains("command.primal.generic.noplayer"));
	}
}
