/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Walks to the target and hits it when in reach, once every 20 ticks. */
public class EntityAIAttackMelee extends EntityAIBase {
    protected final EntityCreature field_75441_b;
    private final double speed;
    private int attackTick;

    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) { this.field_75441_b = creature; this.speed = speed; func_75248_a(3); }

    @Override public boolean func_75250_a() { EntityLivingBase t = field_75441_b.func_70638_az(); return t != null && t.func_70089_S(); }
    @Override public void func_75249_e() { field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speed); }
    @Override public void func_75251_c() { field_75441_b.func_70661_as().func_75499_g(); }

    @Override public void func_75246_d() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        if (target == null) return;
        field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        attackTick = Math.max(attackTick - 1, 0);
        double reach = field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
        if (field_75441_b.func_70068_e(target) <= reach && attackTick <= 0) {
            attackTick = 20;
            // The game swings the main hand before this hit; this stub does not.
            field_75441_b.func_70652_k(target);
        }
    }
}
