/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    public static final Vec3i field_177992_a = new Vec3i(0, 0, 0);
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vec3i(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public double func_177951_i(Vec3i o) { double dx = func_177958_n() - o.func_177958_n(), dy = func_177956_o() - o.func_177956_o(), dz = func_177952_p() - o.func_177952_p(); return dx * dx + dy * dy + dz * dz; }
    public double func_177954_c(double px, double py, double pz) { double dx = func_177958_n() - px, dy = func_177956_o() - py, dz = func_177952_p() - pz; return dx * dx + dy * dy + dz * dz; }
    public double func_177957_d(double px, double py, double pz) { double dx = func_177958_n() + 0.5D - px, dy = func_177956_o() + 0.5D - py, dz = func_177952_p() + 0.5D - pz; return dx * dx + dy * dy + dz * dz; }

    @Override public boolean equals(Object o) { if (!(o instanceof Vec3i)) return false; Vec3i v = (Vec3i) o; return func_177958_n() == v.func_177958_n() && func_177956_o() == v.func_177956_o() && func_177952_p() == v.func_177952_p(); }
    @Override public int hashCode() { return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n(); }
    @Override public int compareTo(Vec3i o) { return func_177956_o() != o.func_177956_o() ? func_177956_o() - o.func_177956_o() : func_177952_p() != o.func_177952_p() ? func_177952_p() - o.func_177952_p() : func_177958_n() - o.func_177958_n(); }
    /**
     * The game prints the class name and the named axes, such as BlockPos{x=1, y=2, z=3}; this
     * stub prints [1, 2, 3].
     */
    @Override public String toString() { return "[" + func_177958_n() + ", " + func_177956_o() + ", " + func_177952_p() + "]"; }
}
