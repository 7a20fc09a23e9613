/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    T func_192717_a(T value);
}
