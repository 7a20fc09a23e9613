/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final EntityPlayerMP player;

    public MessageContext(Side side, EntityPlayerMP player) { this.side = side; this.player = player; }

    public EntityPlayerMP getServerHandler() { return player; }
}
