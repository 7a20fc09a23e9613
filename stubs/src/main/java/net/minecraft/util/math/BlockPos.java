/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public BlockPos func_177963_a(double x, double y, double z) { return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177982_a(int x, int y, int z) { return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
    public BlockPos func_177978_c() { return func_177967_a(EnumFacing.NORTH, 1); }
    public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
    public BlockPos func_177968_d() { return func_177967_a(EnumFacing.SOUTH, 1); }
    public BlockPos func_177970_e(int n) { return func_177967_a(EnumFacing.SOUTH, n); }
    public BlockPos func_177976_e() { return func_177967_a(EnumFacing.WEST, 1); }
    public BlockPos func_177985_f(int n) { return func_177967_a(EnumFacing.WEST, n); }
    public BlockPos func_177974_f() { return func_177967_a(EnumFacing.EAST, 1); }
    public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177967_a(EnumFacing f, int n) {
        return n == 0 ? this : new BlockPos(func_177958_n() + f.func_82601_c() * n, func_177956_o() + f.func_96559_d() * n, func_177952_p() + f.func_82599_e() * n);
    }
    public BlockPos func_185334_h() { return this; }

    public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
        List<BlockPos> list = new ArrayList<BlockPos>();
        int x0 = Math.min(from.func_177958_n(), to.func_177958_n()), x1 = Math.max(from.func_177958_n(), to.func_177958_n());
        int y0 = Math.min(from.func_177956_o(), to.func_177956_o()), y1 = Math.max(from.func_177956_o(), to.func_177956_o());
        int z0 = Math.min(from.func_177952_p(), to.func_177952_p()), z1 = Math.max(from.func_177952_p(), to.func_177952_p());
        // The game steps x fastest, then y, then z; here z moves before y, so the visiting order
        // differs. All positions are also built up front in a list, rather than one at a time.
        for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) for (int x = x0; x <= x1; x++) list.add(new BlockPos(x, y, z));
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Iterable<BlockPos.MutableBlockPos> func_177975_b(BlockPos from, BlockPos to) {
        List list = new ArrayList();
        // The game hands out a single MutableBlockPos that is changed in place on each step; here
        // each position is its own object, so references kept across steps stay distinct.
        for (BlockPos p : func_177980_a(from, to)) list.add(new MutableBlockPos(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()));
        return list;
    }

    /** Plain: a mutable position is a position whose setters give a new value in place. */
    public static class MutableBlockPos extends BlockPos {
        protected int mx;
        protected int my;
        protected int mz;

        public MutableBlockPos() { this(0, 0, 0); }
        public MutableBlockPos(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
        /**
         * A zero offset from the inherited add or offset methods returns this same mutable object
         * here, because this stub lacks the game's overrides that return an immutable copy.
         */
        public MutableBlockPos(int x, int y, int z) { super(0, 0, 0); mx = x; my = y; mz = z; }

        @Override public int func_177958_n() { return mx; }
        @Override public int func_177956_o() { return my; }
        @Override public int func_177952_p() { return mz; }
        public MutableBlockPos func_181079_c(int x, int y, int z) { mx = x; my = y; mz = z; return this; }
        public MutableBlockPos func_189533_g(Vec3i v) { return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
        public MutableBlockPos func_189536_c(EnumFacing f) { return func_181079_c(mx + f.func_82601_c(), my + f.func_96559_d(), mz + f.func_82599_e()); }
        @Override public BlockPos func_185334_h() { return new BlockPos(mx, my, mz); }
    }

    public static final class PooledMutableBlockPos extends MutableBlockPos {
        private PooledMutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public static PooledMutableBlockPos func_185346_s() { return new PooledMutableBlockPos(0, 0, 0); }
        public static PooledMutableBlockPos func_185339_c(int x, int y, int z) { return new PooledMutableBlockPos(x, y, z); }
        /**
         * Release does nothing, and retain always builds a new object here; the game keeps
         * released instances in a shared pool and hands them out again.
         */
        public void func_185344_t() { }
        @Override public PooledMutableBlockPos func_181079_c(int x, int y, int z) { super.func_181079_c(x, y, z); return this; }
    }
}
