/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** An entity renderer. Nothing is drawn: rendering binds the entity's texture and walks what the renderer would draw. */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;

    protected Render(RenderManager manager) { field_76990_c = manager; }

    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) { func_177067_a(entity, x, y, z); }

    protected void func_177067_a(T entity, double x, double y, double z) { }

    protected boolean func_180548_c(T entity) {
        ResourceLocation location = func_110775_a(entity);
        if (location == null) return false;
        func_110776_a(location);
        return true;
    }

    public void func_110776_a(ResourceLocation location) { field_76990_c.field_78724_e.func_110577_a(location); }

    /** Draws a name label over the entity: recorded by the render manager. */
    protected void func_147906_a(T entity, String str, double x, double y, double z, int maxDistance) { field_76990_c.labels.add(str); }
}
