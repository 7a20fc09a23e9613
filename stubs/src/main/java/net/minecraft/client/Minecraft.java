/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;

/** The client: only the screen it shows. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public void func_147108_a(GuiScreen screen) { field_71462_r = screen; }
}
