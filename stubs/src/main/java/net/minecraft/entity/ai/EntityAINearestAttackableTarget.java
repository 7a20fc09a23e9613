/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Now and then picks the nearest suitable entity of a class as target. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    private final Class<T> targetClass;
    private EntityLivingBase found;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight, boolean onlyNearby) {
        super(creature, checkSight);
        this.targetClass = targetClass;
        func_75248_a(1);
    }

    @Override public boolean func_75250_a() {
        if (field_75299_d.func_70681_au().nextInt(10) != 0) return false;
        found = null;
        double d = func_111175_f();
        for (T e : field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d))) {
            if (func_75296_a(e, false) && (found == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(found))) found = e;
        }
        return found != null;
    }

    @Override public void func_75249_e() { field_75299_d.func_70624_b(found); }
}
