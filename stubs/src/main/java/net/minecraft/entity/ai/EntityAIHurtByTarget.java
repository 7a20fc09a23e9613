/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets whoever last hurt the mob; with help called, mobs of its class nearby join in. */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private EntityLivingBase lastRevenge;

    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excluded) {
        super(creature, true);
        this.entityCallsForHelp = entityCallsForHelp;
        func_75248_a(1);
    }

    @Override public boolean func_75250_a() {
        EntityLivingBase revenge = field_75299_d.func_70643_av();
        return revenge != null && revenge != lastRevenge && func_75296_a(revenge, false);
    }

    @Override public void func_75249_e() {
        lastRevenge = field_75299_d.func_70643_av();
        field_75299_d.func_70624_b(lastRevenge);
        if (entityCallsForHelp) func_190105_f();
    }

    protected void func_190105_f() {
        double d = func_111175_f();
        for (EntityCreature other : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(d, 10.0D, d))) {
            if (other != field_75299_d && other.func_70638_az() == null) func_179446_a(other, field_75299_d.func_70643_av());
        }
    }

    protected void func_179446_a(EntityCreature creature, EntityLivingBase target) { creature.func_70624_b(target); }
}
