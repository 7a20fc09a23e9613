/*
 * Draws a thrown bottle as a flat item sprite, the way snowballs are drawn, using whatever stack
 * the entity carries.
 */
package nmd.primal.core.client.render.projectiles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.projectiles.TypeBottle;

/**
 * Draws a thrown bottle as the bottle item of its type.
 */
@SideOnly(Side.CLIENT)
public class RenderTypeBottle extends RenderSnowball<TypeBottle> {

	public RenderTypeBottle(RenderManager manager) {
		// The paraffin bottle given to the base is only its default item; the override below
		// supplies the stack that is actually drawn.
		super(manager, PrimalAPI.Items.BOTTLE_PARAFFIN, Minecraft.func_71410_x().func_175599_af());
	}

	@Override
	public ItemStack func_177082_d(TypeBottle entity) {
		// Each bottle is drawn as its own stack, so different bottle types look different in
		// flight.
		return entity.getBottleStack();
	}
}
