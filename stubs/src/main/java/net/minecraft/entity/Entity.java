/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import java.util.Collections;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
    /**
     * Stays 0 for every entity here unless set; Minecraft gives each new entity the next value of
     * a shared counter.
     */
    private int entityId;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa;
    public int field_71093_bK;
    protected Random field_70146_Z = new Random();
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af;
    protected boolean field_70134_J;
    private int fire;
    private int air = 300;
    private boolean sneaking;
    private boolean inWater;
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private NBTTagCompound customEntityData;
    private String customName = "";

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return entityId; }
    public void func_145769_d(int id) { entityId = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public World func_130014_f_() { return field_70170_p; }

    // ---- position ----
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) { func_70080_a(x, y, z, yaw, pitch); }
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) { field_70169_q = field_70165_t = x; field_70167_r = field_70163_u = y; field_70166_s = field_70161_v = z; field_70177_z = yaw; field_70125_A = pitch; func_70107_b(x, y, z); }
    public void func_174828_a(BlockPos pos, float yaw, float pitch) { func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch); }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void func_174826_a(AxisAlignedBB bb) { boundingBox = bb; }
    @Nullable public AxisAlignedBB func_70046_E() { return null; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public double func_70033_W() { return 0.0D; }
    public double func_70092_e(double x, double y, double z) { double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z; return dx * dx + dy * dy + dz * dz; }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    public double func_174818_b(BlockPos pos) { return pos.func_177954_c(field_70165_t, field_70163_u, field_70161_v); }
    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }
    public Vec3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); }
    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }
    /**
     * The partial tick is ignored here, so the current position is used; Minecraft interpolates
     * from the previous tick's position.
     */
    public Vec3d func_174824_e(float partial) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
    @Nullable public RayTraceResult func_174822_a(double distance, float partial) {
        Vec3d eye = func_174824_e(partial);
        Vec3d look = func_70040_Z();
        return field_70170_p.func_147447_a(eye, eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance), false, false, true);
    }

    // ---- motion ----
    public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; }
    /**
     * Only shifts the position here: unlike Minecraft, there is no collision with blocks or
     * entities, no onGround or fall distance update and no block-touch callbacks.
     */
    public void func_70091_d(net.minecraft.entity.MoverType type, double x, double y, double z) { func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z); }
    public void func_70110_aj() { field_70134_J = true; field_70143_R = 0.0F; }
    public void func_180430_e(float distance, float damageMultiplier) { }
    public void func_70071_h_() { func_70030_z(); }
    public void func_70030_z() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        ++field_70173_aa;
        // Fire immunity is not checked here, so an immune entity still gets a damage call every 20
        // ticks; Minecraft instead cuts its fire by 4 a tick.
        if (fire > 0) { if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); --fire; }
        if (field_70163_u < -64.0D) func_70106_y();
        // Block contact is checked every tick here; in Minecraft this happens as part of moving.
        func_145775_I();
    }

    /** Tells each block the entity's box is inside that the entity touches it. */
    protected void func_145775_I() {
        AxisAlignedBB bb = func_174813_aQ();
        for (BlockPos p : BlockPos.func_177980_a(new BlockPos(bb.field_72340_a + 0.001D, bb.field_72338_b + 0.001D, bb.field_72339_c + 0.001D), new BlockPos(bb.field_72336_d - 0.001D, bb.field_72337_e - 0.001D, bb.field_72334_f - 0.001D))) {
            net.minecraft.block.state.IBlockState s = field_70170_p.func_180495_p(p);
            s.func_177230_c().func_180634_a(field_70170_p, p, s, this);
        }
    }

    // ---- state ----
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean v) { sneaking = v; }
    public boolean func_70090_H() { return inWater || field_70170_p.func_72875_a(func_174813_aQ(), Material.field_151586_h); }
    public void setInWaterForTest(boolean v) { inWater = v; }
    public boolean func_180799_ab() { return field_70170_p.func_72875_a(func_174813_aQ(), Material.field_151587_i); }
    public boolean func_70026_G() { return func_70090_H() || field_70170_p.func_175727_C(new BlockPos(field_70165_t, field_70163_u, field_70161_v)); }
    public boolean func_70055_a(Material material) { return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)).func_185904_a() == material; }
    public int func_70086_ai() { return air; }
    public void func_70050_g(int v) { air = v; }
    /**
     * Unlike Minecraft, fire protection on a living entity does not shorten the burn here.
     */
    public void func_70015_d(int seconds) { int ticks = seconds * 20; if (fire < ticks) fire = ticks; }
    public void func_70066_B() { fire = 0; }
    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
    public boolean func_70045_F() { return field_70178_ae; }
    /**
     * Always false here; Minecraft returns true for an entity marked invulnerable, except against
     * out-of-world damage and creative players.
     */
    public boolean func_180431_b(DamageSource source) { return false; }
    /**
     * Returns true for any damage that is not blocked; the base Minecraft entity always returns
     * false.
     */
    public boolean func_70097_a(DamageSource source, float amount) { return !func_180431_b(source); }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    protected boolean func_70041_e_() { return true; }
    public void func_70103_a(byte id) { }
    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) { }
    public boolean func_184222_aU() { return true; }
    public boolean func_184191_r(Entity other) { return false; }
    public boolean func_174816_a(net.minecraft.world.Explosion explosion, World world, BlockPos pos, net.minecraft.block.state.IBlockState state, float power) { return true; }
    public void func_174815_a(EntityLivingBase attacker, Entity target) { }
    protected void func_180429_a(BlockPos pos, Block block) { }
    public boolean canTrample(World world, Block block, BlockPos pos, float fallDistance) { return world.field_73012_v.nextFloat() < fallDistance - 0.5F; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch); }
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    // ---- riding ----
    @Nullable public Entity func_184187_bx() { return null; }
    public boolean func_184218_aH() { return false; }
    public boolean func_184207_aI() { return false; }
    public void func_184210_p() { }

    // ---- equipment (living entities override) ----
    public Iterable<ItemStack> func_184193_aE() { return Collections.<ItemStack>emptyList(); }
    public Iterable<ItemStack> func_184214_aD() { return Collections.<ItemStack>emptyList(); }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { }

    // ---- drops ----
    @Nullable public EntityItem func_145779_a(Item item, int size) { return func_145778_a(item, size, 0.0F); }
    @Nullable public EntityItem func_145778_a(Item item, int size, float offsetY) { return func_70099_a(new ItemStack(item, size, 0), offsetY); }
    @Nullable public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        e.func_174869_p();
        field_70170_p.func_72838_d(e);
        return e;
    }

    // ---- names and NBT ----
    @Override public String func_70005_c_() { return func_145818_k_() ? customName : getClass().getSimpleName(); }
    @Override public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public boolean func_145818_k_() { return !customName.isEmpty(); }
    public void func_96094_a(String name) { customName = name; }
    public String func_95999_t() { return customName; }
    @Override public void func_145747_a(ITextComponent component) { }
    @Override public boolean func_70003_b(int permLevel, String commandName) { return true; }

    public NBTTagCompound getEntityData() { if (customEntityData == null) customEntityData = new NBTTagCompound(); return customEntityData; }

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Keys differ from Minecraft, which stores position as a "Pos" list and angles as a
        // "Rotation" list, and also saves motion, fall distance and other state.
        compound.func_74780_a("PosX", field_70165_t); compound.func_74780_a("PosY", field_70163_u); compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74776_a("Yaw", field_70177_z); compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74777_a("Fire", (short) fire); compound.func_74777_a("Air", (short) air);
        compound.func_186854_a("UUID", field_96093_i);
        if (customEntityData != null) compound.func_74782_a("ForgeData", customEntityData);
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        fire = compound.func_74765_d("Fire"); air = compound.func_74765_d("Air");
        if (compound.func_186855_b("UUID")) field_96093_i = compound.func_186857_a("UUID");
        if (compound.func_150297_b("ForgeData", 10)) customEntityData = compound.func_74775_l("ForgeData");
        func_70037_a(compound);
    }

    /**
     * No capabilities are ever exposed here, unlike Forge, which asks the entity's attached
     * capability providers.
     */
    @Override public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }

    @Override public String toString() { return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]"; }
}
