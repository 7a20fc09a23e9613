/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerChunkMap;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final PlayerChunkMap playerChunkMap = new PlayerChunkMap(this);

    public WorldServer(MinecraftServer server, WorldInfo info, WorldProvider provider) {
        super(info, provider, false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }
    public PlayerChunkMap func_184164_w() { return playerChunkMap; }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) { spawnedParticles.add(type); }
}
