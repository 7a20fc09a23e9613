/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.texture;

/** A sprite of the block atlas; here every sprite covers the whole atlas. */
public class TextureAtlasSprite {
    private final String name;

    public TextureAtlasSprite(String name) { this.name = name; }

    public float func_94209_e() { return 0.0F; }
    public float func_94212_f() { return 1.0F; }
    public float func_94206_g() { return 0.0F; }
    public float func_94210_h() { return 1.0F; }
}
