/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

/** The capability a tile offers its item handlers under. */
public class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<IItemHandler>("item_handler");
}
