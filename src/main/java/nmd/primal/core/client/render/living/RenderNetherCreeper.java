/*
 * Renderer for the nether creeper: it uses the vanilla creeper model with its own texture.
 */
package nmd.primal.core.client.render.living;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityNetherCreeper;

/**
 * Draws the nether creeper on the creeper model.
 */
@SideOnly(Side.CLIENT)
public class RenderNetherCreeper extends RenderLiving<EntityNetherCreeper> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/nether_creeper.png");

	public RenderNetherCreeper(RenderManager manager) {
		// The creeper model, with a shadow radius of half a block.
		super(manager, new ModelCreeper(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNetherCreeper entity) {
		// Every nether creeper gets the same fixed texture.
		return TEXTURE;
	}
}
