/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** Entity classes by registry name. */
public class EntityList {
    private static final Map<Class<? extends Entity>, ResourceLocation> NAMES = new HashMap<Class<? extends Entity>, ResourceLocation>();

    public static void register(ResourceLocation name, Class<? extends Entity> clazz) { NAMES.put(clazz, name); }

    @Nullable public static ResourceLocation func_191306_a(Class<? extends Entity> clazz) { return NAMES.get(clazz); }
    @Nullable public static ResourceLocation func_191301_a(Entity entity) { return NAMES.get(entity.getClass()); }
}
