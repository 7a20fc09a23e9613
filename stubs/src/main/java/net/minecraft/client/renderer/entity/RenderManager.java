/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The entity renderers by entity class, and the player renderers by skin type ("default", "slim").
 * As in Forge, the mods' registered entity renderers are made when the manager is.
 */
public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    private final Map<String, RenderPlayer> field_178636_l = new HashMap<String, RenderPlayer>();
    public final TextureManager field_78724_e;
    /** Name labels drawn, newest last. */
    public final List<String> labels = new ArrayList<String>();

    public RenderManager(TextureManager textureManager, RenderItem renderItem) {
        field_78724_e = textureManager;
        field_178636_l.put("default", new RenderPlayer(this));
        field_178636_l.put("slim", new RenderPlayer(this, true));
        RenderingRegistry.loadEntityRenderers(this, field_78729_o);
    }

    public Map<String, RenderPlayer> getSkinMap() { return Collections.unmodifiableMap(field_178636_l); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = field_78729_o.get(entityClass);
        if (render == null && entityClass != Entity.class) {
            render = func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
            field_78729_o.put(entityClass, render);
        }
        return (Render<T>) render;
    }
}
