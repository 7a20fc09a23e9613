/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A vertex buffer: counts the vertices ended since the last draw; nothing is drawn here. */
public class BufferBuilder {
    int vertices;

    public void func_181668_a(int glMode, VertexFormat format) { vertices = 0; }
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public BufferBuilder func_187315_a(double u, double v) { return this; }
    public void func_181675_d() { vertices++; }
}
