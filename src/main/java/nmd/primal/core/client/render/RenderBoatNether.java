/*
 * Renderer for the nether boat entity: binds the nether boat texture, draws the boat model with
 * it, then lets the base renderer add its part.
 */
package nmd.primal.core.client.render;

import net.minecraft.client.model.ModelBoat;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.EntityBoatNether;

/**
 * Draws the nether boat on the boat model.
 */
@SideOnly(Side.CLIENT)
public class RenderBoatNether extends Render<EntityBoatNether> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/boat_nether.png");
	/**
	 * One model instance per renderer, shared by every nether boat it draws.
	 */
	private final ModelBase model = new ModelBoat();

	public RenderBoatNether(RenderManager manager) {
		super(manager);
		// Shadow radius of half a block under the boat.
		this.field_76989_e = 0.5F;
	}

	@Override
	public void func_76986_a(EntityBoatNether entity, double x, double y, double z, float yaw, float partialTicks) {
		// The model is drawn only when binding the entity texture succeeds.
		if (this.func_180548_c(entity)) {
			// The last argument, 0.0625, scales model pixels to blocks (16 pixels per block).
			this.model.func_78088_a(entity, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		}
		// The base call runs after the model so it adds its own extras, such as the name label.
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBoatNether entity) {
		return TEXTURE;
	}
}
