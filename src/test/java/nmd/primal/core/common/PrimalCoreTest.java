/*
 * Boots the server-side loader and checks three things. The mod's lifecycle stages must run in
 * order with the test config applied. Its sounds must be registered under the primal namespace.
 * The console's command manager must answer an unknown command.
 */
package nmd.primal.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public class PrimalCoreTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	@Test
	public void stagesRunInOrderWithTheConfigRead() {
		// The list pins the exact sequence, so config is read before new registries are created
		// and registration comes before init.
		assertEquals(Arrays.asList("construction", "config", "new registries", "pre-init", "registration", "init", "post-init", "server starting", "running"), loader.getStages());
		assertSame(PrimalCore.INSTANCE, loader.getMod());
		assertNotNull(PrimalCore.PROXY);
		// src/test/resources/config/primal.cfg sets this away from its default of 4096.
		assertEquals(512, ModConfig.Development.RECIPE_REGISTRY_MAX_ID);
	}

	@Test
	public void soundsAreRegisteredUnderTheirFieldNames() {
		// The registry path block.quern.place mirrors the field name SOUND_BLOCK_QUERN_PLACE.
		assertSame(PrimalAPI.Sounds.SOUND_BLOCK_QUERN_PLACE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("primal", "block.quern.place")));
	}

	@Test
	public void consoleAnswersAnUnknownCommand() {
		// Recording the output size first makes the assertion read the first line this command
		// printed, whatever earlier tests wrote.
		int before = loader.server.consoleOutput.size();
		loader.server.func_71187_D().func_71556_a(loader.server, "nosuchcommand");
		assertTrue(loader.server.consoleOutput.get(before).contains("commands.generic.notFound"));
	}
}
