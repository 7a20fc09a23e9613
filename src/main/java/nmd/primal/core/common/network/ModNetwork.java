/*
 * Registers the mod's GUI handler and its two client-bound messages, and drains trailing bytes for
 * messages that end in a raw array.
 */
package nmd.primal.core.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.client.gui.GuiHandler;
import nmd.primal.core.common.PrimalCore;

public final class ModNetwork {

    /**
     * Each registration takes the current value and bumps it, so MessageLastRecipe gets 0 and
     * MessageClientSettings gets 1. A second call to registerPackets would hand out 2 and 3.
     */
    private static byte packetID = 0;

    public static void registerGuiHandler() {
        NetworkRegistry.INSTANCE.registerGuiHandler(PrimalCore.INSTANCE, new GuiHandler());
    }

    public static void registerPackets() {
        PrimalCore.NETWORK.registerMessage(MessageLastRecipe.Handler.class, MessageLastRecipe.class, packetID++, Side.CLIENT);
        PrimalCore.NETWORK.registerMessage(MessageClientSettings.Handler.class, MessageClientSettings.class, packetID++, Side.CLIENT);
    }

    /**
     * Reads every readable byte left, so it suits only a field written last with no length; an
     * empty remainder yields a zero-length array.
     */
    public static byte[] readByteBufferArray(ByteBuf buf) {
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return bytes;
    }

}
