/*
 * Renderer for the hammer head: a generic four-legged model with taller legs and the hammer head
 * texture.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityHammerHead;

/**
 * Draws the hammer head on a four-legged model.
 */
@SideOnly(Side.CLIENT)
public class RenderHammerHead extends RenderLiving<EntityHammerHead> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/hammer_head.png");

	public RenderHammerHead(RenderManager manager) {
		// Leg height 12 pixels, twice the gator's 6, raises the body; shadow radius 0.7 blocks.
		super(manager, new ModelQuadruped(12, 0.0F), 0.7F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityHammerHead entity) {
		// Every hammer head gets the same fixed texture.
		return TEXTURE;
	}
}
