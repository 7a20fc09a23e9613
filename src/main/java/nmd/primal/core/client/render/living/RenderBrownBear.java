/*
 * Renderer for the brown bear: it uses the polar bear model with its own brown bear texture.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelPolarBear;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityBrownBear;

/**
 * Draws the brown bear on the bear model.
 */
@SideOnly(Side.CLIENT)
public class RenderBrownBear extends RenderLiving<EntityBrownBear> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/brown_bear.png");

	public RenderBrownBear(RenderManager manager) {
		// The polar bear model, with a shadow radius of 0.9 blocks.
		super(manager, new ModelPolarBear(), 0.9F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBrownBear entity) {
		// Every brown bear gets the same fixed texture.
		return TEXTURE;
	}
}
