/*
 * Renderer for the gator: a generic four-legged model with short legs and the gator texture.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityGator;

/**
 * Draws the gator on a low four-legged model.
 */
@SideOnly(Side.CLIENT)
public class RenderGator extends RenderLiving<EntityGator> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/gator.png");

	public RenderGator(RenderManager manager) {
		// Leg height 6 pixels, half the hammer head's 12, keeps the body near the ground; shadow
		// radius 0.8 blocks.
		super(manager, new ModelQuadruped(6, 0.0F), 0.8F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityGator entity) {
		// One fixed texture for every gator.
		return TEXTURE;
	}
}
