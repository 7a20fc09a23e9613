/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> clazz) { super(clazz); }

    /** Fired once, before pre-init, for mods to create their own registries. */
    public static class NewRegistry extends Event { }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
        public ResourceLocation getName() { return name; }
    }

    public static class MissingMappings<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;
        private final ImmutableList<Mapping<T>> mappings;

        public MissingMappings(ResourceLocation name, IForgeRegistry<T> registry, List<Mapping<T>> missed) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
            this.name = name;
            this.mappings = ImmutableList.copyOf(missed);
        }

        public ResourceLocation getName() { return name; }
        public IForgeRegistry<T> getRegistry() { return registry; }

        public ImmutableList<Mapping<T>> getMappings() {
            List<Mapping<T>> list = new ArrayList<Mapping<T>>();
            for (Mapping<T> m : mappings) if (m.key.getResourceDomain().equals(net.minecraftforge.fml.common.Loader.activeModId())) list.add(m);
            return ImmutableList.copyOf(list);
        }

        public ImmutableList<Mapping<T>> getAllMappings() { return mappings; }

        public enum Action { DEFAULT, IGNORE, WARN, FAIL, REMAP }

        /**
         * This Mapping has no remap method, so its action never becomes REMAP; Forge's
         * remap(target) sets REMAP and records the replacement.
         */
        public static class Mapping<T extends IForgeRegistryEntry<T>> {
            public final IForgeRegistry<T> registry;
            public final ResourceLocation key;
            public final int id;
            private Action action = Action.DEFAULT;

            public Mapping(IForgeRegistry<T> registry, ResourceLocation key, int id) { this.registry = registry; this.key = key; this.id = id; }

            public void ignore() { action = Action.IGNORE; }
            public void warn() { action = Action.WARN; }
            public void fail() { action = Action.FAIL; }
            public Action getAction() { return action; }
        }
    }
}
