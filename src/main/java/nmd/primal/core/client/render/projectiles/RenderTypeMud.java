/*
 * Draws a thrown mud lump as a flat sprite of the mud clump item, the way snowballs are drawn.
 */
package nmd.primal.core.client.render.projectiles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.projectiles.TypeMud;

/**
 * Draws a thrown mud lump as the mud clump item.
 */
@SideOnly(Side.CLIENT)
public class RenderTypeMud extends RenderSnowball<TypeMud> {

	public RenderTypeMud(RenderManager manager) {
		// The base renderer draws this one item for every mud projectile, using the game's item
		// renderer.
		super(manager, PrimalAPI.Items.MUD_CLUMP, Minecraft.func_71410_x().func_175599_af());
	}
}
