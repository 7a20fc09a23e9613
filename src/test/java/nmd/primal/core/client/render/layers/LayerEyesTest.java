/*
 * Adds LayerEyes to the "slim" player renderer of a fresh RenderManager, renders an ordinary
 * client player, and checks the textures bound during that render. At least one texture must be
 * bound, which shows the render ran, yet none of them may be the player_eyes texture.
 */
package nmd.primal.core.client.render.layers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class LayerEyesTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/** Eyes glow only for nether-capable players, a privileged list that holds no one: a player's eyes stay plain. */
	@Test
	public void plainPlayerShowsNoGlowingEyes() {
		Minecraft mc = Minecraft.func_71410_x();
		RenderManager manager = new RenderManager(mc.func_110434_K(), mc.func_175599_af());
		RenderPlayer render = manager.getSkinMap().get("slim");
		render.func_177094_a(new LayerEyes(render));
		AbstractClientPlayer player = new AbstractClientPlayer(loader.world, new GameProfile(UUID.randomUUID(), "viewer")) { };
		// Bindings before this index come from setup; the subList below covers only this render.
		int before = manager.field_78724_e.bound.size();
		render.func_76986_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		assertTrue(manager.field_78724_e.bound.size() > before);
		assertFalse(manager.field_78724_e.bound.subList(before, manager.field_78724_e.bound.size()).contains(new ResourceLocation("primal", "textures/entity/player_eyes.png")));
	}
}
