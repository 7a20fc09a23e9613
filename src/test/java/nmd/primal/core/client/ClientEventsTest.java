package nmd.primal.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The server's display options (ClientSettings) applied on the client: name labels and ambient light. */
public class ClientEventsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		// as the loader registers it on the client side
		MinecraftForge.EVENT_BUS.register(ClientEvents.class);
	}

	@After
	public void reset() {
		ClientSettings.HIDE_PLAYER_NAMES = false;
		ClientSettings.AMBIENT_LIGHT_GLOBAL = false;
		ClientSettings.AMBIENT_LIGHT_LEVEL = 0.0F;
		ClientSettings.AMBIENT_LIGHT_DIMENSIONS = new ArrayList<Integer>();
		Minecraft.func_71410_x().field_71441_e = null;
	}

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
		assertTrue(labelShown(other));
		ClientSettings.HIDE_PLAYER_NAMES = true;
		assertFalse(labelShown(other));
	}

	private static float darkest(World world) {
		return world.field_73011_w.func_177497_p()[0];
	}

	@Test
	public void ambientLightLiftsTheLightTable() {
		World world = new World(new net.minecraft.world.storage.WorldInfo(0L), new net.minecraft.world.WorldProvider.Surface(), true);
		Minecraft.func_71410_x().field_71441_e = world;
		ClientSettings.AMBIENT_LIGHT_LEVEL = 0.4F;

		// neither global nor listed: the table keeps its own darkness
		ClientSettings.AMBIENT_LIGHT_DIMENSIONS = new ArrayList<Integer>(Arrays.asList(-1));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0.0F, darkest(world), 0.0F);

		// the start of a tick changes nothing
		ClientSettings.AMBIENT_LIGHT_DIMENSIONS.add(0);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		assertEquals(0.0F, darkest(world), 0.0F);

		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0.4F, darkest(world), 1.0E-6F);
		assertEquals(1.0F, world.field_73011_w.func_177497_p()[15], 1.0E-6F);
	}

	@Test
	public void globalAmbientLightReachesEveryDimension() {
		World nether = new World(new net.minecraft.world.storage.WorldInfo(0L), new net.minecraft.world.WorldProvider.Hell(), true);
		nether.field_73011_w.setDimension(-1);
		Minecraft.func_71410_x().field_71441_e = nether;
		ClientSettings.AMBIENT_LIGHT_GLOBAL = true;
		ClientSettings.AMBIENT_LIGHT_LEVEL = 0.25F;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0.25F, darkest(nether), 1.0E-6F);
	}
}
