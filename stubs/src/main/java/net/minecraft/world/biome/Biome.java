/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    public static final Biome PLAINS = new Biome("Plains", 0.8F, 0.4F, false);
    public static final Biome DESERT = new Biome("Desert", 2.0F, 0.0F, false);
    public static final Biome ICE_PLAINS = new Biome("Ice Plains", 0.0F, 0.5F, true);
    public static final Biome HELL = new Biome("Hell", 2.0F, 0.0F, false);

    private final String name;
    private final float temperature;
    private final float rainfall;
    private final boolean snow;

    public Biome(String name, float temperature, float rainfall, boolean snow) { this.name = name; this.temperature = temperature; this.rainfall = rainfall; this.snow = snow; }

    public String func_185359_l() { return name; }
    public boolean func_76738_d() { return rainfall > 0.0F; }
    public boolean func_76746_c() { return snow; }
    public float func_185353_n() { return temperature; }
    /**
     * Ignores the position and gives the base temperature at every height; the game's temperature
     * drops with height.
     */
    public float func_180626_a(BlockPos pos) { return temperature; }
    public float func_76727_i() { return rainfall; }
}
