/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public abstract class WorldProvider {
    protected World field_76579_a;
    protected boolean field_76576_e;
    protected boolean field_191067_f;
    private int dimension;
    /** The brightness of each light level 0-15, raised by the dimension's ambient light. */
    protected final float[] field_76573_f = new float[16];

    public final void func_76558_a(World world) { field_76579_a = world; func_76572_b(); func_76556_a(); }
    protected void func_76556_a() {
        for (int i = 0; i <= 15; ++i) {
            float f = 1.0F - i / 15.0F;
            field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
        }
    }
    public float[] func_177497_p() { return field_76573_f; }
    protected void func_76572_b() { }
    public abstract DimensionType func_186058_p();
    public boolean func_177495_o() { return field_76576_e; }
    /**
     * Fixed at 64; the game gives a flat world 4 and others the sea level plus one.
     */
    public int func_76557_i() { return 64; }
    public boolean func_76569_d() { return true; }
    public boolean func_76567_e() { return true; }
    public int getDimension() { return dimension; }
    public void setDimension(int dim) { dimension = dim; }
    public boolean func_191066_m() { return !field_191067_f; }
    public World getWorld() { return field_76579_a; }
    public BlockPos func_177496_h() { return null; }

    public enum WorldSleepResult { ALLOW, DENY, BED_EXPLODES }
    public WorldSleepResult canSleepAt(net.minecraft.entity.player.EntityPlayer player, BlockPos pos) { return func_76567_e() ? WorldSleepResult.ALLOW : WorldSleepResult.BED_EXPLODES; }

    public static class Surface extends WorldProvider {
        @Override public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }
    }

    public static class Hell extends WorldProvider {
        /**
         * The nether provider here keeps the plain brightness table; the game's raises every level
         * by its ambient light.
         */
        @Override protected void func_76572_b() { field_76576_e = true; field_191067_f = true; }
        @Override public DimensionType func_186058_p() { return DimensionType.NETHER; }
        @Override public boolean func_76569_d() { return false; }
        @Override public boolean func_76567_e() { return false; }
    }

    public static class End extends WorldProvider {
        @Override public DimensionType func_186058_p() { return DimensionType.THE_END; }
    }
}
