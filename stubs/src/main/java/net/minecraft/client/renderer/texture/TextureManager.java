/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The loaded textures by location; no GL here. Records each texture bound, newest last. */
public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

    public void func_110577_a(ResourceLocation location) { bound.add(location); }

    public ITextureObject func_110581_b(ResourceLocation location) {
        ITextureObject texture = textures.get(location);
        if (texture == null) {
            texture = new ITextureObject() {
                @Override public void func_174936_b(boolean blur, boolean mipmap) { }
                @Override public void func_174935_a() { }
                @Override public int func_110552_b() { return -1; }
            };
            textures.put(location, texture);
        }
        return texture;
    }
}
