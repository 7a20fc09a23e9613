/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.texture;

/** A stitched texture atlas. No GL here, so it never gets a texture id (-1). */
public class TextureMap {
    public static final net.minecraft.util.ResourceLocation field_110575_b = new net.minecraft.util.ResourceLocation("textures/atlas/blocks.png");
    private final String basePath;

    public TextureMap(String basePath) { this.basePath = basePath; }

    public int func_110552_b() { return -1; }

    /** Names of the sprites looked up, newest last. */
    public final java.util.List<String> requested = new java.util.ArrayList<String>();

    /** The sprite of that name; no images are stitched here. */
    public TextureAtlasSprite func_110572_b(String name) { requested.add(name); return new TextureAtlasSprite(name); }
}
