/*
 * Checks that the settings a player receives at login reach client rendering. A
 * PlayerLoggedInEvent posted on the bus is expected to carry ModConfig values into ClientSettings.
 * The client handlers registered through ClientProxy then either hide name labels or raise the
 * darkest entry of the light table. Client worlds are built by hand and tick events are posted
 * directly. Every test changes static fields shared by all tests, so reset puts them back after
 * each one.
 */
package nmd.primal.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.init.ModConfig;

/** The display options a player gets at login (ClientSettings), applied on the client: name labels and ambient light. */
public class ClientEventsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		// One loader serves the whole class; its server and world are reused by every login and
		// world built here.
		loader = Loader.load(Side.SERVER);
		// as ModEvents has the proxy do it on the client side
		new ClientProxy().registerClientEvents();
	}

	@After
	public void reset() {
		// Statics outlive a test, so restoring them stops one test's name or ambient settings from
		// changing what the next test sees.
		ModConfig.Survival.HIDE_PLAYER_NAMES = false;
		ClientSettings.HIDE_PLAYER_NAMES = false;
		ClientSettings.AMBIENT_LIGHT_GLOBAL = false;
		ClientSettings.AMBIENT_LIGHT_LEVEL = 0.0F;
		ClientSettings.AMBIENT_LIGHT_DIMENSIONS = new ArrayList<Integer>();
		// Clearing the client world keeps a later tick from lighting a world that an earlier test
		// installed.
		Minecraft.func_71410_x().field_71441_e = null;
	}

	/** The server sends its settings to the player logging in. */
	private static void logIn() {
		// A random UUID on each call makes every login a new profile.
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "joining"), new PlayerInteractionManager(loader.world));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Renders the player with the "default" skin renderer of a fresh RenderManager, then asks
	 * whether the name reached that manager's labels list. A new manager each time means labels
	 * from earlier calls never count.
	 */
	private static boolean labelShown(AbstractClientPlayer player) {
		Minecraft mc = Minecraft.func_71410_x();
		RenderManager manager = new RenderManager(mc.func_110434_K(), mc.func_175599_af());
		RenderPlayer render = manager.getSkinMap().get("default");
		render.func_76986_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		return manager.labels.contains(player.func_70005_c_());
	}

	@Test
	public void hiddenPlayerNamesAreNotDrawn() {
		AbstractClientPlayer other = new AbstractClientPlayer(loader.world, new GameProfile(UUID.randomUUID(), "other")) { };
		// This first login runs with HIDE_PLAYER_NAMES false, so the label shows. Only the second
		// login, after the flag flips, carries the hidden setting.
		logIn();
		assertTrue(labelShown(other));
		ModConfig.Survival.HIDE_PLAYER_NAMES = true;
		logIn();
		assertFalse(labelShown(other));
	}

	private static World clientWorld(WorldProvider provider, int dimension) {
		// Sets the dimension on the provider and installs the world as the client's current world,
		// which the tick handlers are expected to read.
		World world = new World(new WorldInfo(0L), provider, true);
		world.field_73011_w.setDimension(dimension);
		Minecraft.func_71410_x().field_71441_e = world;
		return world;
	}

	private static float darkest(World world) {
		// Takes the first entry of the provider's float table, the one these tests treat as the
		// darkest level.
		return world.field_73011_w.func_177497_p()[0];
	}

	/** By default the nether (-1) alone gets an ambient light of 0.1, after each client tick. */
	@Test
	public void ambientLightLiftsTheListedDimensions() {
		logIn();
		World overworld = clientWorld(new WorldProvider.Surface(), 0);
		// Dimension 0 is not in the default list, so an END tick leaves its first entry at 0.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0.0F, darkest(overworld), 0.0F);

		World nether = clientWorld(new WorldProvider.Hell(), -1);
		// A START tick alone changes nothing; the value is expected to rise only on END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		assertEquals(0.0F, darkest(nether), 0.0F);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// Entry 0 rises to 0.1 while entry 15 stays at 1.0, so the top of the table is left alone.
		assertEquals(0.1F, darkest(nether), 1.0E-6F);
		assertEquals(1.0F, nether.field_73011_w.func_177497_p()[15], 1.0E-6F);
	}

	@Test
	public void globalAmbientLightReachesEveryDimension() {
		World overworld = clientWorld(new WorldProvider.Surface(), 0);
		// The global flag overrides the dimension list: reset left that list empty, and the
		// overworld still gets 0.25.
		ClientSettings.AMBIENT_LIGHT_GLOBAL = true;
		ClientSettings.AMBIENT_LIGHT_LEVEL = 0.25F;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0.25F, darkest(overworld), 1.0E-6F);
	}
}
