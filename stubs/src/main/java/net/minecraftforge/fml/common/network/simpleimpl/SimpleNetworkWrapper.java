/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel that delivers each message in-process: it is written with toBytes, read back into a
 * fresh instance with fromBytes, and handed to the handler registered for its class and side.
 */
public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Class<?>, Object[]> registrations = new HashMap<Class<?>, Object[]>();
    private final Map<Byte, Class<?>> byDiscriminator = new HashMap<Byte, Class<?>>();

    public SimpleNetworkWrapper(String channelName) { this.channelName = channelName; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        if (byDiscriminator.containsKey((byte) discriminator) && byDiscriminator.get((byte) discriminator) != message) throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on " + channelName);
        byDiscriminator.put((byte) discriminator, message);
        try {
            // Keyed by message class alone, so a message registered for both sides keeps only the
            // last handler and side; Forge keeps both.
            registrations.put(message, new Object[]{handler.newInstance(), side});
        } catch (Exception e) {
            throw new RuntimeException("Could not create handler " + handler, e);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, player); }
    public void sendToAll(IMessage message) { deliver(message, Side.CLIENT, null); }
    /**
     * The handler gets a null player, so getServerHandler gives null, unlike Forge, which gives
     * the sender's handler.
     */
    public void sendToServer(IMessage message) { deliver(message, Side.SERVER, null); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        Object[] reg = registrations.get(message.getClass());
        if (reg == null) throw new IllegalArgumentException("Undefined message " + message.getClass().getName() + " on channel " + channelName);
        if (reg[1] != side) return;
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage copy = message.getClass().newInstance();
            copy.fromBytes(buf);
            ((IMessageHandler) reg[0]).onMessage(copy, new MessageContext(side, player));
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
