/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T extends IForgeRegistryEntry<T>> {
    private ResourceLocation registryName;
    private Class<T> registryType;
    private int minId = 0;
    private int maxId = Integer.MAX_VALUE - 1;

    public RegistryBuilder<T> setName(ResourceLocation name) { registryName = name; return this; }
    public RegistryBuilder<T> setType(Class<T> type) { registryType = type; return this; }
    public RegistryBuilder<T> setIDRange(int min, int max) { minId = Math.max(min, 0); maxId = Math.min(max, Integer.MAX_VALUE - 1); return this; }
    public RegistryBuilder<T> setMaxID(int max) { return setIDRange(0, max); }

    public IForgeRegistry<T> create() { return RegistryManager.ACTIVE.createRegistry(registryName, registryType, minId, maxId); }
}
