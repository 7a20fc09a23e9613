/*
 * Registers four entity-to-renderer pairs through ClientHelper.registerEntityRenderer, then builds
 * a RenderManager and checks that it creates those renderers. Each entity is rendered at the
 * origin. The test then reads the last texture bound or the last item stack drawn, to see which
 * item or texture the renderer picked from the entity's state. That state is the type string for
 * arrows and bottles and the sheared flag for the ovis.
 */
package nmd.primal.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.client.render.living.RenderOvis;
import nmd.primal.core.client.render.projectiles.RenderTypeArrow;
import nmd.primal.core.client.render.projectiles.RenderTypeBottle;
import nmd.primal.core.client.render.projectiles.RenderTypeRock;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.entities.projectiles.TypeArrow;
import nmd.primal.core.common.entities.projectiles.TypeBottle;
import nmd.primal.core.common.entities.projectiles.TypeRock;

/** Entity renderers registered in pre-init as ClientHelper does it, then made by the render manager. */
public class EntityRenderersTest {

	private static Loader loader;
	private static RenderManager manager;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		// These registrations come before the RenderManager below is made; the test relies on that
		// manager finding them.
		ClientHelper.registerEntityRenderer(TypeRock.class, RenderTypeRock.class);
		ClientHelper.registerEntityRenderer(TypeArrow.class, RenderTypeArrow.class);
		ClientHelper.registerEntityRenderer(TypeBottle.class, RenderTypeBottle.class);
		ClientHelper.registerEntityRenderer(EntityOvisAtre.class, RenderOvis.class);
		Minecraft mc = Minecraft.func_71410_x();
		manager = new RenderManager(mc.func_110434_K(), mc.func_175599_af());
	}

	private static <T extends Entity> void render(T entity) {
		// Only the side effects count here: the textures bound on the manager's texture manager
		// and the stacks handed to the item renderer.
		Render<T> render = manager.func_78715_a(entity.getClass());
		render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
	}

	private static ResourceLocation lastTexture() {
		// Both lists grow with every render and nothing here clears them, so only the newest entry
		// reflects the latest render.
		List<ResourceLocation> bound = manager.field_78724_e.bound;
		return bound.get(bound.size() - 1);
	}

	private static ItemStack lastItem() {
		List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
		return rendered.get(rendered.size() - 1);
	}

	@Test
	public void eachEntityClassGetsItsRenderer() {
		assertSame(RenderTypeRock.class, manager.func_78715_a(TypeRock.class).getClass());
		assertSame(RenderTypeArrow.class, manager.func_78715_a(TypeArrow.class).getClass());
		assertSame(RenderOvis.class, manager.func_78715_a(EntityOvisAtre.class).getClass());
		// A plain rock is expected to draw the ROCK_STONE item.
		render(new TypeRock(loader.world));
		assertSame(PrimalAPI.Items.ROCK_STONE, lastItem().func_77973_b());
	}

	@Test
	public void thrownBottleShowsTheBottleOfItsType() {
		// With no type set the bottle draws the paraffin bottle. setType("bitumen") switches it to
		// the bitumen bottle on the next render.
		TypeBottle bottle = new TypeBottle(loader.world);
		render(bottle);
		assertSame(PrimalAPI.Items.BOTTLE_PARAFFIN, lastItem().func_77973_b());
		bottle.setType("bitumen");
		render(bottle);
		assertSame(PrimalAPI.Items.BOTTLE_BITUMEN, lastItem().func_77973_b());
	}

	@Test
	public void texturesFollowTheEntityState() {
		// An untyped arrow uses the quartz texture. The file name follows the type string, so
		// "torch_wood" gives arrow_torch_wood.png.
		TypeArrow arrow = new TypeArrow(loader.world);
		render(arrow);
		assertEquals("primal:textures/entity/arrows/arrow_quartz.png", lastTexture().toString());
		arrow.setType("torch_wood");
		render(arrow);
		assertEquals("primal:textures/entity/arrows/arrow_torch_wood.png", lastTexture().toString());

		EntityOvisAtre ovis = new EntityOvisAtre(loader.world);
		render(ovis);
		assertEquals("primal:textures/entity/ovis_atre.png", lastTexture().toString());
		// Shearing switches to the texture with the _sheared suffix.
		ovis.setSheared(true);
		render(ovis);
		assertEquals("primal:textures/entity/ovis_atre_sheared.png", lastTexture().toString());
	}
}
