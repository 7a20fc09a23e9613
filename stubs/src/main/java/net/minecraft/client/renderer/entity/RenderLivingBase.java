/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/** A living entity's renderer: its model, then each layer, then its name label (after RenderLivingEvent.Specials.Pre). */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager manager, ModelBase model, float shadowSize) {
        super(manager);
        field_77045_g = model;
        field_76989_e = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) { return field_177097_h.add((LayerRenderer<T>) layer); }

    public ModelBase func_177087_b() { return field_77045_g; }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        // Unlike Forge's renderer, no RenderLivingEvent.Pre or Post is posted around this, so
        // handlers of those events never run; limb swing and head angles are passed as zero.
        if (func_180548_c(entity)) field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h) layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected void func_177067_a(T entity, double x, double y, double z) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre<T>(entity, this, x, y, z))) return;
        if (func_177070_b(entity)) func_147906_a(entity, entity.func_70005_c_(), x, y, z, 64);
    }

    /** Every entity but the client's own player shows its name here. */
    protected boolean func_177070_b(T entity) { return entity != Minecraft.func_71410_x().field_71439_g; }
}
