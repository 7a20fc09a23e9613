/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** The values an entity keeps in sync with clients, held in a map by key. */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<Class<? extends Entity>, Integer>();
    private final Map<Integer, Object> entries = new HashMap<Integer, Object>();
    private final Entity entity;

    public EntityDataManager(Entity entity) { this.entity = entity; }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
            Integer n = NEXT_ID.get(c);
            if (n != null) { id = n; break; }
        }
        NEXT_ID.put(clazz, id + 1);
        // Ids here are a count per class plus 1000 times the class depth, with no upper limit; the
        // game numbers them on from the parent's counter and throws above 254.
        return new DataParameter<T>(id + 1000 * depth(clazz), serializer);
    }

    private static int depth(Class<?> c) { int d = 0; while (c != null) { d++; c = c.getSuperclass(); } return d; }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        entries.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " on " + entity);
        return (T) entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " on " + entity);
        entries.put(key.func_187155_a(), value);
    }
}
