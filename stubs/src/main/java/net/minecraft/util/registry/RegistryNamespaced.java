/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.registry;

import java.util.Iterator;

import javax.annotation.Nullable;

/** Objects by name and by numeric id; here a view over a Forge registry. */
public abstract class RegistryNamespaced<K, V> implements Iterable<V> {
    @Nullable public abstract V func_82594_a(K name);
    @Nullable public abstract V func_148754_a(int id);
    public abstract int func_148757_b(V value);
    @Override public abstract Iterator<V> iterator();
}
