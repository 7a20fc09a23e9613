/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;

/**
 * One world held in maps: block states and tile entities by position, entities in a list, scheduled
 * block updates in a list that tick() runs when due. Sounds and particles are only recorded.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    protected final WorldInfo field_72986_A;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
    private final List<Object[]> scheduled = new ArrayList<Object[]>();
    public boolean restoringBlockSnapshots = false;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private Biome biome = Biome.PLAINS;
    private int nextEntityId;
    /** What the world was asked to play, newest last: "sound name@x,y,z". */
    public final List<String> playedSounds = new ArrayList<String>();
    /** Particle kinds spawned, newest last. */
    public final List<EnumParticleTypes> spawnedParticles = new ArrayList<EnumParticleTypes>();
    /** The extra arguments of each particle spawned by func_175688_a (an item id for ITEM_CRACK), newest last. */
    public final List<int[]> spawnedParticleParams = new ArrayList<int[]>();

    public World(WorldInfo info, WorldProvider provider, boolean client) {
        this.field_72986_A = info;
        this.field_73011_w = provider;
        this.field_72995_K = client;
        provider.func_76558_a(this);
    }

    // ---- blocks ----
    public static boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    @Override public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = func_189509_E(pos) ? null : blocks.get(pos.func_185334_h());
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    @Override public boolean func_175623_d(BlockPos pos) { IBlockState s = func_180495_p(pos); return s.func_177230_c().isAir(s, this, pos); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /**
     * Only flag 1 acts here: no light update, no snapshot capture, nothing sent to clients.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (func_189509_E(pos)) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c();
        Block newBlock = state.func_177230_c();
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
        if (oldBlock != newBlock && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tiles.get(pos);
        if (te != null && (oldBlock != newBlock || !newBlock.hasTileEntity(state)) && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        if (newBlock.hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity created = newBlock.createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        if (oldBlock != newBlock && !field_72995_K) newBlock.func_176213_c(this, pos, state);
        if ((flags & 1) != 0) func_175685_c(pos, oldBlock, true);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    /**
     * Unlike the game, no break particles or sound event is played before the block is removed.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().isAir(state, this, pos)) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * The observers flag is ignored: observer blocks are never told, and no Forge neighbour-notify
     * event is posted, unlike the game.
     */
    public void func_175685_c(BlockPos pos, Block changed, boolean observers) {
        for (EnumFacing f : EnumFacing.values()) {
            BlockPos other = pos.func_177972_a(f);
            IBlockState s = func_180495_p(other);
            s.func_177230_c().func_189540_a(s, this, other, changed, pos);
        }
    }

    /**
     * These do nothing here; in the game they reach listeners, comparators and the block's event
     * handler.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }
    public void func_175666_e(BlockPos pos, Block block) { }
    public void func_175704_b(BlockPos from, BlockPos to) { }
    public void func_175718_b(int type, BlockPos pos, int data) { }
    public void func_175641_c(BlockPos pos, Block block, int id, int param) { }
    public boolean func_175667_e(BlockPos pos) { return !func_189509_E(pos); }
    public boolean func_175697_a(BlockPos pos, int radius) { return true; }
    public boolean isBlockLoaded(BlockPos pos, boolean allowEmpty) { return func_175667_e(pos); }
    /**
     * skipCollision and placer are ignored: unlike the game, entities standing in the spot never
     * block placement.
     */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, @Nullable Entity placer) {
        IBlockState here = func_180495_p(pos);
        return here.func_177230_c().func_176200_f(this, pos) && block.func_176198_a(this, pos, side);
    }

    @Override public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        if (func_189509_E(pos)) return _default;
        return func_180495_p(pos).isSideSolid(this, pos, side);
    }

    public BlockPos func_175645_m(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            if (!func_175623_d(p)) return p.func_177984_a();
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            Material m = func_180495_p(p).func_185904_a();
            if (m.func_76230_c() && m != Material.field_151584_j || m.func_76224_d()) return p.func_177984_a();
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public IBlockState func_184141_c(BlockPos pos) {
        BlockPos p = new BlockPos(pos.func_177958_n(), func_181545_F(), pos.func_177952_p());
        while (!func_175623_d(p.func_177984_a())) p = p.func_177984_a();
        return func_180495_p(p);
    }

    /**
     * The game decides this by the light-blocking height map; here any movement-blocking or liquid
     * block above hides the sky, glass included.
     */
    public boolean func_175678_i(BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) {
            IBlockState s = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()));
            if (s.func_185904_a().func_76230_c() || s.func_185904_a().func_76224_d()) return false;
        }
        return true;
    }

    public int func_72800_K() { return 256; }
    public int func_181545_F() { return 63; }
    /**
     * Sky light is fixed at 15 here; the game reads the stored sky and block light of the
     * position.
     */
    @Override public int func_175626_b(BlockPos pos, int lightValue) { return 15 << 20 | Math.max(lightValue, func_180495_p(pos).func_185906_d()) << 4; }
    public int func_175671_l(BlockPos pos) { return func_175678_i(pos) ? 15 : func_180495_p(pos).func_185906_d(); }
    /**
     * Redstone power is always 0 or false here; the game asks the surrounding blocks.
     */
    @Override public int func_175627_a(BlockPos pos, EnumFacing direction) { return 0; }
    public int func_175687_A(BlockPos pos) { return 0; }
    public boolean func_175640_z(BlockPos pos) { return false; }

    @Override public Biome func_180494_b(BlockPos pos) { return biome; }
    public void setBiomeForTest(Biome b) { biome = b; }

    // ---- tile entities ----
    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) {
        if (func_189509_E(pos)) return null;
        pos = pos.func_185334_h();
        TileEntity te = tiles.get(pos);
        if (te == null) {
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                te = state.func_177230_c().createTileEntity(this, state);
                if (te != null) func_175690_a(pos, te);
            }
        }
        return te;
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        if (te == null || func_189509_E(pos)) return;
        pos = pos.func_185334_h();
        TileEntity old = tiles.remove(pos);
        if (old != null) { old.func_145843_s(); field_147482_g.remove(old); }
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tiles.put(pos, te);
        field_147482_g.add(te);
        te.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(pos.func_185334_h());
        if (te != null) { te.func_145843_s(); field_147482_g.remove(te); }
    }

    // ---- scheduled updates and ticking ----
    public void func_175684_a(BlockPos pos, Block block, int delay) { func_175654_a(pos, block, delay, 0); }

    /** An update already pending for the same block at the same position is not added twice. */
    public void func_175654_a(BlockPos pos, Block block, int delay, int priority) {
        // priority is ignored, so due updates run in the order they were scheduled, not by time
        // then priority as on the game's server.
        if (!func_175691_a(pos, block)) scheduled.add(new Object[]{pos.func_185334_h(), block, func_82737_E() + Math.max(delay, 0)});
    }

    public boolean func_175691_a(BlockPos pos, Block block) {
        for (Object[] s : scheduled) if (s[0].equals(pos) && s[1] == block) return true;
        return false;
    }

    /** One game tick: scheduled block updates that are due, ticking tile entities, then entities. */
    public void tick() {
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
        List<Object[]> due = new ArrayList<Object[]>();
        for (Iterator<Object[]> it = scheduled.iterator(); it.hasNext(); ) {
            Object[] s = it.next();
            if ((Long) s[2] <= func_82737_E()) { due.add(s); it.remove(); }
        }
        for (Object[] s : due) {
            BlockPos pos = (BlockPos) s[0];
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c() == s[1]) state.func_177230_c().func_180650_b(this, pos, state, field_73012_v);
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (!te.func_145837_r() && te instanceof ITickable) ((ITickable) te).func_73660_a();
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70128_L) { func_72900_e(e); continue; }
            e.func_70071_h_();
            if (e.field_70128_L) func_72900_e(e);
        }
    }

    /** Runs a random tick for the block at a position, as the game does for blocks that tick randomly. */
    public void randomTick(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t()) state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
    }

    public long func_82737_E() { return field_72986_A.func_82573_f(); }
    public long func_72820_D() { return field_72986_A.func_76073_f(); }
    public void func_72877_b(long time) { field_72986_A.func_76068_b(time); }
    /**
     * The game judges day by sky darkening, which rain and thunder also raise; here only the time
     * of day counts.
     */
    public boolean func_72935_r() { long t = func_72820_D() % 24000L; return t < 12300L || t > 23850L; }

    // ---- weather ----
    public boolean func_72896_J() { return field_72986_A.func_76059_o(); }
    public boolean func_72911_I() { return field_72986_A.func_76061_m(); }
    public boolean func_175727_C(BlockPos pos) { return func_72896_J() && func_175678_i(pos) && func_180494_b(pos).func_76738_d() && !func_180494_b(pos).func_76746_c(); }
    /**
     * checkLight is ignored: unlike the game, only the biome temperature at pos is tested, not
     * light level, air or whether snow can rest there.
     */
    public boolean canSnowAtBody(BlockPos pos, boolean checkLight) { return !func_189509_E(pos) && func_180494_b(pos).func_180626_a(pos) < 0.15F; }
    /** The game's weather update for the column at pos: while it rains, the topmost block is rained on. */
    public void precipitationTick(BlockPos pos) {
        BlockPos top = func_175645_m(pos).func_177977_b();
        if (func_72896_J() && func_175678_i(top)) func_180495_p(top).func_177230_c().func_176224_k(this, top);
    }
    public float func_72867_j(float partial) { return func_72896_J() ? 1.0F : 0.0F; }

    // ---- entities ----
    public boolean func_72838_d(Entity entity) {
        // No entity-join event is posted and every spawn succeeds, whereas the game's Forge hook
        // can cancel it.
        entity.field_70170_p = this;
        if (entity.func_145782_y() == 0) entity.func_145769_d(++nextEntityId);
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    @Nullable public Entity func_73045_a(int id) { for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e; return null; }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.apply(t)) list.add(t);
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, Predicates.<T>alwaysTrue()); }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : field_72996_f) if (e != except && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(e))) list.add(e);
        return list;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) { return func_175674_a(except, box, null); }

    /**
     * Each block gives at most one box; the game lets a block add several (as stairs do) and also
     * adds the boxes of nearby entities.
     */
    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76143_f(box.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76143_f(box.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76143_f(box.field_72334_f); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    AxisAlignedBB b = func_180495_p(p).func_185890_d(this, p);
                    if (b != null) { AxisAlignedBB o = b.func_186670_a(p); if (o.func_72326_a(box)) list.add(o); }
                }
        return list;
    }

    public boolean func_72875_a(AxisAlignedBB box, Material material) {
        for (BlockPos p : blocksIn(box)) if (func_180495_p(p).func_185904_a() == material) return true;
        return false;
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        for (BlockPos p : blocksIn(box)) if (func_180495_p(p).func_185904_a().func_76224_d()) return true;
        return false;
    }

    private Iterable<BlockPos> blocksIn(AxisAlignedBB box) {
        return BlockPos.func_177980_a(new BlockPos(MathHelper.func_76128_c(box.field_72340_a), MathHelper.func_76128_c(box.field_72338_b), MathHelper.func_76128_c(box.field_72339_c)),
                new BlockPos(MathHelper.func_76143_f(box.field_72336_d) - 1, MathHelper.func_76143_f(box.field_72337_e) - 1, MathHelper.func_76143_f(box.field_72334_f) - 1));
    }

    @Nullable public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer p : field_73010_i) if (name.equals(p.func_70005_c_())) return p;
        return null;
    }

    @Nullable public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer best = null;
        double bestDist = -1;
        for (EntityPlayer p : field_73010_i) {
            double d = p.func_70092_e(x, y, z);
            if ((distance < 0 || d < distance * distance) && (bestDist < 0 || d < bestDist)) { best = p; bestDist = d; }
        }
        return best;
    }

    public void func_72960_a(Entity entity, byte state) { entity.func_70103_a(state); }

    // ---- effects ----
    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    /**
     * A handler's changes to the sound, category, volume or pitch are dropped here; the game plays
     * the event's values.
     */
    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.PlaySoundAtEntityEvent(player, sound, category, volume, pitch))) return;
        playedSounds.add(sound + "@" + MathHelper.func_76128_c(x) + "," + MathHelper.func_76128_c(y) + "," + MathHelper.func_76128_c(z));
    }

    /**
     * The game's base world plays nothing here (only the client does); this stub records the
     * sound.
     */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { spawnedParticles.add(type); spawnedParticleParams.add(params); }
    public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... params) { spawnedParticles.add(type); }

    public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) { return func_72885_a(entity, x, y, z, strength, false, damagesTerrain); }

    /**
     * No explosion-start event is posted, so nothing can cancel the explosion, unlike the game.
     */
    public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- ray tracing ----
    @Nullable public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return func_147447_a(start, end, false, false, false); }

    /**
     * Samples eight points per block of length and counts each non-air, non-liquid block as a full
     * cube, where the game traces each crossed block's own shape.
     */
    @Nullable public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
        double len = start.func_72438_d(end);
        int steps = Math.max(1, (int) Math.ceil(len * 8));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3d at = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            BlockPos p = new BlockPos(at);
            IBlockState s = func_180495_p(p);
            boolean liquid = s.func_185904_a().func_76224_d();
            if ((!s.func_177230_c().isAir(s, this, p) && !liquid) || (stopOnLiquid && liquid)) {
                return new RayTraceResult(at, nearestFace(at, p), p);
            }
        }
        return returnLastUncollidable ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end)) : null;
    }

    private static EnumFacing nearestFace(Vec3d at, BlockPos p) {
        double fx = at.field_72450_a - p.func_177958_n(), fy = at.field_72448_b - p.func_177956_o(), fz = at.field_72449_c - p.func_177952_p();
        double[] d = {fy, 1 - fy, fz, 1 - fz, fx, 1 - fx};
        int best = 0;
        for (int i = 1; i < 6; i++) if (d[i] < d[best]) best = i;
        return EnumFacing.func_82600_a(best);
    }

    // ---- settings ----
    public WorldInfo func_72912_H() { return field_72986_A; }
    public GameRules func_82736_K() { return gameRules; }
    public EnumDifficulty func_175659_aa() { return difficulty; }
    public void setDifficulty(EnumDifficulty d) { difficulty = d; }
    public long func_72905_C() { return field_72986_A.func_76063_b(); }
    public BlockPos func_175694_M() { return new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e()); }
    /**
     * Inhabited time and moon phase are fixed at zero, unlike the game.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty, func_72820_D(), 0L, 0.0F); }
    @Nullable public net.minecraft.server.MinecraftServer func_73046_m() { return null; }
}
