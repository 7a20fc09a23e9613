/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A registry kept as a map from name to entry, with numeric ids given in registration order within the id range. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryModifiable<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final int minId;
    private final int maxId;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();
    private final BiMap<Integer, V> ids = HashBiMap.create();
    private int nextId;

    public ForgeRegistry(ResourceLocation name, Class<V> superType, int minId, int maxId) {
        this.name = name; this.superType = superType; this.minId = minId; this.maxId = maxId; this.nextId = minId;
    }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }

    @Override public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        if (old == value) return;
        if (old != null) {
            int id = ids.inverse().get(old);
            ids.remove(id);
            ids.put(id, value);
        } else {
            if (nextId > maxId) throw new IllegalStateException("Invalid id " + nextId + " - maximum id range exceeded in " + name);
            // Ids count up from minId, and an id freed by remove is never handed out again,
            // whereas Forge gives each new entry the lowest id not in use.
            ids.put(nextId++, value);
        }
        entries.put(key, value);
    }

    @SafeVarargs @Override public final void registerAll(V... values) { for (V v : values) register(v); }
    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    @Override public boolean containsValue(V value) { return entries.containsValue(value); }
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public ResourceLocation getKey(V value) { return containsValue(value) ? value.getRegistryName() : null; }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new LinkedHashSet<ResourceLocation>(entries.keySet())); }
    @Override public List<V> getValues() { return Collections.unmodifiableList(new ArrayList<V>(entries.values())); }
    /** A live view: entries registered later show up in it. */
    @Override public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
    @Override public V remove(ResourceLocation key) { V old = entries.remove(key); if (old != null) ids.inverse().remove(old); return old; }
    @Override public Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableSet(entries.entrySet()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }

    public int getID(V value) { Integer id = ids.inverse().get(value); return id == null ? -1 : id; }
    public V getValue(int id) { return ids.get(id); }
    public int getMinId() { return minId; }
}
