/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.util.ResourceLocation;

/** The player renderer of one skin type (normal or slim arms); every player wears the default skin here. */
public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager manager) { this(manager, false); }

    public RenderPlayer(RenderManager manager, boolean useSmallArms) { super(manager, new ModelPlayer(0.0F, useSmallArms), 0.5F); }

    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity) { return SKIN; }
}
