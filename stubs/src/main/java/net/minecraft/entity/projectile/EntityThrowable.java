/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** A thrown thing: flies along its motion, falling by its gravity, until it hits a block or an entity. */
public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    public EntityThrowable(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    public EntityThrowable(World world, EntityLivingBase thrower) { this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v); field_70192_c = thrower; }

    @Override protected void func_70088_a() { }
    protected abstract void func_70184_a(RayTraceResult result);
    protected float func_70185_h() { return 0.03F; }

    public void func_184538_a(Entity thrower, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // Inaccuracy is ignored and the thrower's motion is not added, though the game applies
        // both.
        Vec3d look = func_174806_f(pitch + pitchOffset, yaw);
        field_70159_w = look.field_72450_a * velocity; field_70181_x = look.field_72448_b * velocity; field_70179_y = look.field_72449_c * velocity;
    }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70128_L) return;
        Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult result = field_70170_p.func_147447_a(from, to, false, true, false);
        List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D));
        // Takes the first entity listed, where the game takes the nearest one.
        for (Entity e : list) if (e.func_70067_L() && e != field_70192_c) { result = new RayTraceResult(e); break; }
        if (result != null) { func_70184_a(result); return; }
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        field_70181_x -= func_70185_h();
    }

    /**
     * Saves and loads nothing, unlike the game.
     */
    @Override public void func_70014_b(NBTTagCompound compound) { }
    @Override public void func_70037_a(NBTTagCompound compound) { }
}
