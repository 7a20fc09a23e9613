/*
 * Carries the player-name and ambient-light settings to the client, where Handler overwrites the
 * static fields of ClientSettings with them. toBytes writes two booleans, a float and then the raw
 * dimension bytes with no length in front. fromBytes reads them back in that order and takes every
 * byte left in the buffer as the dimension list, so the array must stay the last thing written.
 */
package nmd.primal.core.common.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import nmd.primal.core.client.ClientSettings;

public class MessageClientSettings implements IMessage {

    private boolean hide_player_names;
    private boolean ambient_light_global;
    private float ambient_light_level;
    /**
     * One byte per dimension id; toBytes needs this array to be non-null.
     */
    private byte[] ambient_light_dimensions;

    /**
     * No-argument constructor for a message that fromBytes fills in on the receiving side.
     */
    public MessageClientSettings() { }
    public MessageClientSettings(boolean hide_player_names, boolean ambient_light_global, float ambient_light_level, byte[] ambient_light_dimensions) {
        this.hide_player_names = hide_player_names;
        this.ambient_light_global = ambient_light_global;
        this.ambient_light_level = ambient_light_level;
        this.ambient_light_dimensions = ambient_light_dimensions;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        hide_player_names = buf.readBoolean();
        ambient_light_global = buf.readBoolean();
        ambient_light_level = buf.readFloat();
        ambient_light_dimensions = ModNetwork.readByteBufferArray(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(hide_player_names);
        buf.writeBoolean(ambient_light_global);
        buf.writeFloat(ambient_light_level);
        buf.writeBytes(ambient_light_dimensions);
    }

    public static class Handler implements IMessageHandler<MessageClientSettings, IMessage> {

        @Override
        public IMessage onMessage(MessageClientSettings message, MessageContext context) {
            ClientSettings.HIDE_PLAYER_NAMES = message.hide_player_names;
            ClientSettings.AMBIENT_LIGHT_GLOBAL = message.ambient_light_global;
            ClientSettings.AMBIENT_LIGHT_LEVEL = message.ambient_light_level;
            // A fresh list replaces the old one, so dimensions from an earlier message do not
            // carry over.
            ClientSettings.AMBIENT_LIGHT_DIMENSIONS = new ArrayList<>();
            // Each byte widens to an int with its sign, so values run from -128 to 127; a stored
            // 255 arrives as -1.
            for (int dimension: message.ambient_light_dimensions) {
                ClientSettings.AMBIENT_LIGHT_DIMENSIONS.add(dimension);
            }

            return null;
        }

    }
}
