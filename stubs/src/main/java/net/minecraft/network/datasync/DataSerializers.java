/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new Plain<Byte>();
    public static final DataSerializer<Integer> field_187192_b = new Plain<Integer>();
    public static final DataSerializer<Float> field_187193_c = new Plain<Float>();
    public static final DataSerializer<String> field_187194_d = new Plain<String>();
    public static final DataSerializer<Boolean> field_187198_h = new Plain<Boolean>();

    /** Values held here are immutable, so a copy is the value itself. */
    private static final class Plain<T> implements DataSerializer<T> {
        @Override public T func_192717_a(T value) { return value; }
    }
}
