/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityArrow;

/** An arrow's renderer: its texture drawn on the arrow's shape. */
public abstract class RenderArrow<T extends EntityArrow> extends Render<T> {
    public RenderArrow(RenderManager manager) { super(manager); }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        func_180548_c(entity);
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
