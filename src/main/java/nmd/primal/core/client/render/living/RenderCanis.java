/*
 * Renderer for the canis campestris entity: it reuses the vanilla wolf model with a texture of its
 * own.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelWolf;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityCanisCampestris;

/**
 * Draws the canis campestris on the wolf model.
 */
@SideOnly(Side.CLIENT)
public class RenderCanis extends RenderLiving<EntityCanisCampestris> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/canis_campestris.png");

	public RenderCanis(RenderManager manager) {
		// The wolf model, with a shadow radius of half a block.
		super(manager, new ModelWolf(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCanisCampestris entity) {
		// Every canis campestris gets the same fixed texture.
		return TEXTURE;
	}
}
