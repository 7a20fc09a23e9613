/*
 * Registers the mod's event listeners in one call: the common and crafting listeners go on the
 * main Forge bus, the world listener goes on the ore-generation bus, and client-side registration
 * is handed to the proxy last.
 */
package nmd.primal.core.common.init;

import net.minecraftforge.common.MinecraftForge;

import nmd.primal.core.common.CommonEvents;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.crafting.CraftingEvents;
import nmd.primal.core.common.events.WorldEvents;

public class ModEvents
{
    public static void registerCommonEvents()
    {
        PrimalCore.LOGGER.info("Register Events");

        // Each register call subscribes a fresh instance, so running this method twice would
        // deliver every event to duplicate listeners.
        MinecraftForge.EVENT_BUS.register(new CommonEvents());

        MinecraftForge.EVENT_BUS.register(new CraftingEvents());

        // The ore-gen listener checks each vanilla ore option itself.
        MinecraftForge.ORE_GEN_BUS.register(new WorldEvents());

        PrimalCore.PROXY.registerClientEvents();
    }
}
