/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

/** Base of the targeting tasks: the target is kept while alive and within follow range. */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected final boolean field_75297_f;

    public EntityAITarget(EntityCreature creature, boolean checkSight) { this.field_75299_d = creature; this.field_75297_f = checkSight; }

    protected double func_111175_f() { return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        return target != null && target != field_75299_d && target.func_70089_S() && field_75299_d.func_70686_a(target.getClass()) && (!field_75297_f || field_75299_d.func_70635_at().func_75522_a(target));
    }

    @Override public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) <= func_111175_f() * func_111175_f();
    }

    @Override public void func_75251_c() { field_75299_d.func_70624_b(null); }
}
