/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

/** A child walks after the nearest adult of its kind that is over 3 blocks away. */
public class EntityAIFollowParent extends EntityAIBase {
    private final EntityAnimal child;
    private final double speed;
    private EntityAnimal parent;

    public EntityAIFollowParent(EntityAnimal child, double speed) { this.child = child; this.speed = speed; }

    @Override public boolean func_75250_a() {
        if (child.func_70874_b() >= 0) return false;
        parent = null;
        for (EntityAnimal a : child.field_70170_p.func_72872_a(child.getClass(), child.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D))) {
            if (a.func_70874_b() >= 0 && (parent == null || child.func_70068_e(a) < child.func_70068_e(parent))) parent = a;
        }
        return parent != null && child.func_70068_e(parent) >= 9.0D;
    }

    @Override public boolean func_75253_b() { return child.func_70874_b() < 0 && parent.func_70089_S() && child.func_70068_e(parent) >= 9.0D && child.func_70068_e(parent) <= 256.0D; }
    @Override public void func_75251_c() { parent = null; child.func_70661_as().func_75499_g(); }
    @Override public void func_75246_d() { child.func_70661_as().func_75497_a(parent, speed); }
}
