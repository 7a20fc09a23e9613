/*
 * Renderer for the nether fishing hook entity: it binds the hook texture and hands the rest of the
 * drawing to the base renderer.
 */
package nmd.primal.core.client.render.projectiles;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.projectiles.EntityNetherHook;

/**
 * Draws the nether fishing hook as a bobber.
 */
@SideOnly(Side.CLIENT)
public class RenderNetherFishing extends Render<EntityNetherHook> {

	/**
	 * One fixed texture for every hook.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/nether_hook.png");

	public RenderNetherFishing(RenderManager manager) {
		super(manager);
	}

	@Override
	public void func_76986_a(EntityNetherHook entity, double x, double y, double z, float yaw, float partialTicks) {
		// The returned flag is ignored; the base call runs whether or not binding succeeded.
		this.func_180548_c(entity);
		// Runs after the texture bind so the base draw uses the hook texture.
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNetherHook entity) {
		return TEXTURE;
	}
}
