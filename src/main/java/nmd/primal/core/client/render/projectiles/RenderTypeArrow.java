/*
 * Arrow renderer whose texture path is built from each arrow's type, while the flight drawing
 * comes from the vanilla arrow renderer.
 */
package nmd.primal.core.client.render.projectiles;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.projectiles.TypeArrow;

/**
 * Draws a typed arrow with the texture of its type (arrow_quartz, arrow_torch_wood, ...).
 */
@SideOnly(Side.CLIENT)
public class RenderTypeArrow extends RenderArrow<TypeArrow> {

	public RenderTypeArrow(RenderManager manager) {
		super(manager);
	}

	@Override
	protected ResourceLocation func_110775_a(TypeArrow entity) {
		// The type is pasted into the path, so type "quartz" gives
		// textures/entity/arrows/arrow_quartz.png; a new location is made on every call.
		return new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/arrows/arrow_" + entity.getType() + ".png");
	}
}
