/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;

public class PlayerChunkMapEntry {
    private final PlayerChunkMap map;
    private final int x;
    private final int z;

    public PlayerChunkMapEntry(PlayerChunkMap map, int x, int z) { this.map = map; this.x = x; this.z = z; }

    /** Hands the packet to each player watching this chunk (their connection records it). */
    public void func_187267_a(Packet packet) {
        for (EntityPlayer p : map.func_72688_a().field_73010_i) if (PlayerChunkMap.watches(p, x, z)) ((EntityPlayerMP) p).receivedPackets.add(packet);
    }
}
