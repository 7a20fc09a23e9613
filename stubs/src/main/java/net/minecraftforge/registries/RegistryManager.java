/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Every registry created, by name and by entry type. */
public class RegistryManager {
    /**
     * This stub keeps only this one manager, whereas Forge also keeps VANILLA and FROZEN managers
     * that hold snapshots of the registries.
     */
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final Map<ResourceLocation, ForgeRegistry<?>> byName = new LinkedHashMap<ResourceLocation, ForgeRegistry<?>>();
    private final Map<Class<?>, ForgeRegistry<?>> byType = new LinkedHashMap<Class<?>, ForgeRegistry<?>>();

    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> createRegistry(ResourceLocation name, Class<V> type, int min, int max) {
        if (byName.containsKey(name)) throw new IllegalArgumentException("Attempted to register a registry for " + name + " which is already registered");
        if (byType.containsKey(type)) throw new IllegalArgumentException("Attempted to register a registry for " + type + " which is already registered as " + byType.get(type).getRegistryName());
        ForgeRegistry<V> reg = new ForgeRegistry<V>(name, type, min, max);
        byName.put(name, reg);
        byType.put(type, reg);
        return reg;
    }

    @SuppressWarnings("unchecked")
    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(Class<? super V> type) { return (ForgeRegistry<V>) byType.get(type); }

    @SuppressWarnings("unchecked")
    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(ResourceLocation name) { return (ForgeRegistry<V>) byName.get(name); }

    public Map<Class<?>, ForgeRegistry<?>> byType() { return byType; }
}
