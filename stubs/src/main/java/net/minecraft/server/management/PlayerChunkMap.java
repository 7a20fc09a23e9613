/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server.management;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** Which players watch which chunk: a player watches the chunks within the view distance of his own. */
public class PlayerChunkMap {
    /** The game's default view distance, in chunks. */
    static final int VIEW_DISTANCE = 10;
    private final WorldServer world;

    public PlayerChunkMap(WorldServer world) { this.world = world; }

    public WorldServer func_72688_a() { return world; }

    /** The chunk's entry, or null when no player watches it. */
    @Nullable public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) {
        for (EntityPlayer p : world.field_73010_i) if (watches(p, chunkX, chunkZ)) return new PlayerChunkMapEntry(this, chunkX, chunkZ);
        return null;
    }

    static boolean watches(EntityPlayer p, int chunkX, int chunkZ) {
        return p instanceof EntityPlayerMP && Math.abs(((int) Math.floor(p.field_70165_t) >> 4) - chunkX) <= VIEW_DISTANCE && Math.abs(((int) Math.floor(p.field_70161_v) >> 4) - chunkZ) <= VIEW_DISTANCE;
    }
}
