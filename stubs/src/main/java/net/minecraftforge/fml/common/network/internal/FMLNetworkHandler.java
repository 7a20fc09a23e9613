/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    /** Server side: the handler's container becomes the player's open container. Client side: the screen is kept as the one shown. */
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        if (!world.field_72995_K) {
            Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (container instanceof Container) player.field_71070_bA = (Container) container;
        } else {
            lastClientGui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
            if (lastClientGui instanceof net.minecraft.client.gui.GuiScreen) net.minecraft.client.Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) lastClientGui);
        }
    }

    /** The last screen the client side opened. */
    public static Object lastClientGui;
}
