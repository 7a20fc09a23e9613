/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer;

/** The GL state wrapper; nothing is drawn here, so every call does nothing. */
public class GlStateManager {
    public static void func_179094_E() { }
    public static void func_179121_F() { }
    public static void func_179123_a() { }
    public static void func_179099_b() { }
    public static void func_179137_b(double x, double y, double z) { }
    public static void func_179109_b(float x, float y, float z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179114_b(float angle, float x, float y, float z) { }
    public static void func_179129_p() { }
    public static void func_179089_o() { }
    public static void func_179147_l() { }
    public static void func_179084_k() { }
    public static void func_179112_b(int src, int dst) { }
    public static void func_179103_j(int mode) { }
}
