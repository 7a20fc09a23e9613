/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.texture;

/** A stitched texture atlas. No GL here, so it never gets a texture id (-1). */
public class TextureMap {
    private final String basePath;

    public TextureMap(String basePath) { this.basePath = basePath; }

    public int func_110552_b() { return -1; }
}
