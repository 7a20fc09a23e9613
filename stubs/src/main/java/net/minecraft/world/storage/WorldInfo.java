/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.storage;

public class WorldInfo {
    private int spawnX;
    private int spawnY = 64;
    private int spawnZ;
    private long worldTime;
    private long totalTime;
    private boolean raining;
    private boolean thundering;
    private final long seed;

    /**
     * Takes only the seed, spawn height starting at 64; Minecraft builds WorldInfo from world
     * settings or saved NBT.
     */
    public WorldInfo(long seed) { this.seed = seed; }

    public long func_76063_b() { return seed; }
    public int func_76079_c() { return spawnX; }
    public int func_76075_d() { return spawnY; }
    public int func_76074_e() { return spawnZ; }
    public void func_76058_a(int x) { spawnX = x; }
    public void func_76056_b(int y) { spawnY = y; }
    public void func_76087_c(int z) { spawnZ = z; }
    public long func_82573_f() { return totalTime; }
    public long func_76073_f() { return worldTime; }
    public void func_82572_b(long t) { totalTime = t; }
    public void func_76068_b(long t) { worldTime = t; }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean v) { raining = v; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean v) { thundering = v; }
}
