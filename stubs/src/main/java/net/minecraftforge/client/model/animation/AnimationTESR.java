/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.client.model.animation;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.animation.Event;

/** Draws an animated tile model and hands the tile the animation events fired since the last frame; no model is animated here. */
public class AnimationTESR<T extends TileEntity> extends FastTESR<T> {
    public void handleEvents(T te, float time, Iterable<Event> pastEvents) { }
}
