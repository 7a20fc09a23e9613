/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired (client side) around the drawing of a living entity. */
public abstract class RenderLivingEvent<T extends EntityLivingBase> extends Event {
    private final EntityLivingBase entity;
    private final RenderLivingBase<T> renderer;

    public RenderLivingEvent(EntityLivingBase entity, RenderLivingBase<T> renderer) { this.entity = entity; this.renderer = renderer; }

    public EntityLivingBase getEntity() { return entity; }
    public RenderLivingBase<T> getRenderer() { return renderer; }

    /** Around the drawing of the entity's name label. */
    public static abstract class Specials<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Specials(EntityLivingBase entity, RenderLivingBase<T> renderer) { super(entity, renderer); }

        /** Cancelled: no label is drawn. */
        @Cancelable
        public static class Pre<T extends EntityLivingBase> extends Specials<T> {
            public Pre(EntityLivingBase entity, RenderLivingBase<T> renderer, double x, double y, double z) { super(entity, renderer); }
        }
    }
}
