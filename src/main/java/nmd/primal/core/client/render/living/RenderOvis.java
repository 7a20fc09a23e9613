/*
 * Renderer for the ovis atre on the sheep body model, picking between two textures on each draw
 * from the entity's sheared flag.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelSheep2;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityOvisAtre;

/**
 * Draws the ovis atre on the sheep model: woolly, or bare once sheared.
 */
@SideOnly(Side.CLIENT)
public class RenderOvis extends RenderLiving<EntityOvisAtre> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/ovis_atre.png");
	private static final ResourceLocation TEXTURE_SHEARED = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/ovis_atre_sheared.png");

	public RenderOvis(RenderManager manager) {
		// Shadow radius of 0.7 blocks.
		super(manager, new ModelSheep2(), 0.7F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityOvisAtre entity) {
		// Read on every frame, so a sheared flag that changes (for example after shearing)
		// switches the texture at once, with nothing cached.
		return entity.getSheared() ? TEXTURE_SHEARED : TEXTURE;
	}
}
