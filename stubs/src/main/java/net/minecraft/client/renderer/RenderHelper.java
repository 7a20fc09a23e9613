/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer;

/** Item lighting switches; nothing is drawn here. */
public class RenderHelper {
    public static void func_74518_a() { }
    public static void func_74519_b() { }
}
