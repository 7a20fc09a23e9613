/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * The game reads sine and cosine from a lookup table, so its values are close approximations;
     * here they are exact Math results, so outputs can differ slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76143_f(double v) { return (int) Math.ceil(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : v > max ? max : v; }
    public static int func_76136_a(Random rand, int min, int max) { return min >= max ? min : rand.nextInt(max - min + 1) + min; }
    public static float func_151240_a(Random rand, float min, float max) { return min >= max ? min : rand.nextFloat() * (max - min) + min; }
    public static double func_82716_a(Random rand, double min, double max) { return min >= max ? min : rand.nextDouble() * (max - min) + min; }
    public static float func_76142_g(float v) { v = v % 360.0F; if (v >= 180.0F) v -= 360.0F; if (v < -180.0F) v += 360.0F; return v; }
    public static double func_76138_g(double v) { v = v % 360.0D; if (v >= 180.0D) v -= 360.0D; if (v < -180.0D) v += 360.0D; return v; }
}
