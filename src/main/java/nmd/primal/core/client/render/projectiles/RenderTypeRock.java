/*
 * Draws a thrown rock as a flat sprite of the stone rock item, the way snowballs are drawn.
 */
package nmd.primal.core.client.render.projectiles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.projectiles.TypeRock;

/**
 * Draws a thrown rock as the rock item.
 */
@SideOnly(Side.CLIENT)
public class RenderTypeRock extends RenderSnowball<TypeRock> {

	public RenderTypeRock(RenderManager manager) {
		// The base renderer draws this one item for every rock projectile, using the game's item
		// renderer.
		super(manager, PrimalAPI.Items.ROCK_STONE, Minecraft.func_71410_x().func_175599_af());
	}
}
