/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

/** A fluid handler for an item; after a fill or drain the container is the changed item. */
public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
