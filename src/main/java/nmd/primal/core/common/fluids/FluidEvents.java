/*
 * Client-only listener for the post-stitch texture event; it checks the stitched map's
 * func_110552_b value against zero, and an instance must be registered on an event bus to receive
 * events.
 */
package nmd.primal.core.common.fluids;

import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FluidEvents
{
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void textureHook(TextureStitchEvent.Post event)
    {
        if (event.getMap().func_110552_b() == 0)
        {


        }
    }
}
