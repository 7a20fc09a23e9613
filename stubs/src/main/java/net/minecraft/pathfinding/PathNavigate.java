/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** No path finder: the mob walks in a straight line toward the target point or entity. */
public abstract class PathNavigate {
    protected final EntityLiving field_75515_a;
    protected final World field_75513_b;
    private double x, y, z, speed;
    private Entity target;
    private boolean moving;

    public PathNavigate(EntityLiving entity, World world) { this.field_75515_a = entity; this.field_75513_b = world; }

    public boolean func_75492_a(double x, double y, double z, double speed) { this.x = x; this.y = y; this.z = z; this.speed = speed; target = null; moving = true; return true; }
    public boolean func_75497_a(Entity entity, double speed) { target = entity; this.speed = speed; moving = true; return true; }
    public boolean func_75500_f() { return !moving; }
    public void func_75499_g() { moving = false; target = null; }

    /** One step toward the target, movement speed times the given speed. */
    public void func_75501_e() {
        if (!moving) return;
        if (target != null) { x = target.field_70165_t; y = target.field_70163_u; z = target.field_70161_v; }
        double dx = x - field_75515_a.field_70165_t, dz = z - field_75515_a.field_70161_v;
        double dist = Math.sqrt(dx * dx + dz * dz);
        double step = field_75515_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * speed;
        if (dist <= step) { field_75515_a.func_70634_a(x, y, z); if (target == null) moving = false; return; }
        field_75515_a.func_70634_a(field_75515_a.field_70165_t + dx / dist * step, field_75515_a.field_70163_u, field_75515_a.field_70161_v + dz / dist * step);
    }
}
