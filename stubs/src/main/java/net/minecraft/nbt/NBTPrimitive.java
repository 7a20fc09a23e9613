/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.nbt;

/** Number tags (byte 1, short 2, int 3, long 4, float 5, double 6) kept as one class holding the number and its type id. */
public class NBTPrimitive extends NBTBase {
    private final byte id;
    private final Number value;

    public NBTPrimitive(byte id, Number value) { this.id = id; this.value = value; }

    @Override public byte func_74732_a() { return id; }
    @Override public NBTBase func_74737_b() { return new NBTPrimitive(id, value); }
    public long func_150291_c() { return value.longValue(); }
    public int func_150287_d() { return value.intValue(); }
    public short func_150289_e() { return value.shortValue(); }
    public byte func_150290_f() { return value.byteValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    public float func_150288_h() { return value.floatValue(); }
    @Override public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode() ^ id; }
    @Override public String toString() { return String.valueOf(value); }
}
