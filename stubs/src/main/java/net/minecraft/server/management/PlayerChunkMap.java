/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server.management;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** Which players watch which chunk: here every player in the world watches every chunk. */
public class PlayerChunkMap {
    private final WorldServer world;

    public PlayerChunkMap(WorldServer world) { this.world = world; }

    public WorldServer func_72688_a() { return world; }

    @Nullable public PlayerChunkMapEntry func_187301_b(int chunkX, int chunkZ) { return new PlayerChunkMapEntry(this, chunkX, chunkZ); }
}
