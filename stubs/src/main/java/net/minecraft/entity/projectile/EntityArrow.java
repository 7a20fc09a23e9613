/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** An arrow: flies along its motion with gravity, hits the first block or entity in its way, then sticks in the ground. */
public abstract class EntityArrow extends Entity {
    public Entity field_70250_c;
    protected boolean field_70254_i;
    private double damage = 2.0D;

    public EntityArrow(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    public EntityArrow(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    public EntityArrow(World world, EntityLivingBase shooter) { this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v); field_70250_c = shooter; }

    @Override protected void func_70088_a() { }
    protected abstract ItemStack func_184550_j();
    public double func_70242_d() { return damage; }
    public void func_70239_b(double damage) { this.damage = damage; }

    /** Sets the motion along the shooter's look at the given speed. */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // Unlike the game, pitchOffset and inaccuracy are ignored and the shooter's own motion is
        // not added, so every shot flies along the bare look vector.
        Vec3d look = func_174806_f(pitch, yaw);
        field_70159_w = look.field_72450_a * velocity; field_70181_x = look.field_72448_b * velocity; field_70179_y = look.field_72449_c * velocity;
    }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        // Arrows stuck in the ground do nothing further here, so they never despawn, while the
        // game removes one after 1200 ticks in the ground.
        if (field_70254_i || field_70128_L) return;
        Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult result = field_70170_p.func_147447_a(from, to, false, true, false);
        Entity hit = null;
        List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D));
        for (Entity e : list) if (e.func_70067_L() && e != field_70250_c && (hit == null || func_70068_e(e) < func_70068_e(hit))) hit = e;
        if (hit != null) result = new RayTraceResult(hit);
        if (result != null) { func_184549_a(result); return; }
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        field_70181_x -= 0.05D;
    }

    /** An entity hit takes damage scaled by speed and the arrow is gone; a block hit leaves it stuck in the ground. */
    protected void func_184549_a(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        if (entity != null) {
            double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            // The game takes ceil(speed × damage) with no floor of 1 and may add a random critical
            // bonus.
            int amount = (int) Math.ceil(Math.max(speed, 1.0D) * damage);
            if (entity.func_70097_a(new EntityDamageSourceIndirect("arrow", this, field_70250_c == null ? this : field_70250_c), amount)) {
                if (entity instanceof EntityLivingBase) func_184548_a((EntityLivingBase) entity);
                func_70106_y();
            }
        } else {
            func_70107_b(result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c);
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            field_70254_i = true;
        }
    }

    protected void func_184548_a(EntityLivingBase living) { }

    @Override public void func_70014_b(NBTTagCompound compound) { compound.func_74757_a("inGround", field_70254_i); compound.func_74780_a("damage", damage); }
    @Override public void func_70037_a(NBTTagCompound compound) { field_70254_i = compound.func_74767_n("inGround"); if (compound.func_74764_b("damage")) damage = compound.func_74769_h("damage"); }
}
