/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    @Nullable ResourceLocation getRegistryName();
    Class<V> getRegistryType();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName = null;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            // Forge lowercases a given prefix and warns when it differs from the active mod's id,
            // while this stub passes a name with a colon to ResourceLocation unchanged.
            int i = name.indexOf(':');
            registryName = i < 0 ? new ResourceLocation(net.minecraftforge.fml.common.Loader.activeModId(), name) : new ResourceLocation(name);
            return (T) this;
        }

        @Override public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }

        @Override @Nullable public final ResourceLocation getRegistryName() { return registryName; }

        @SuppressWarnings("unchecked")
        @Override public final Class<T> getRegistryType() {
            Class<?> c = getClass();
            while (c.getSuperclass() != null && c.getSuperclass() != Impl.class) c = c.getSuperclass();
            return (Class<T>) c;
        }
    }
}
