/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Now and then (1 in 120 ticks) walks to a random spot within 10 blocks. */
public class EntityAIWanderAvoidWater extends EntityAIBase {
    private final EntityCreature entity;
    private final double speed;

    public EntityAIWanderAvoidWater(EntityCreature entity, double speed, float probability) { this.entity = entity; this.speed = speed; func_75248_a(1); }

    @Override public boolean func_75250_a() { return entity.func_70681_au().nextInt(120) == 0; }
    @Override public boolean func_75253_b() { return !entity.func_70661_as().func_75500_f(); }

    @Override public void func_75249_e() {
        java.util.Random r = entity.func_70681_au();
        entity.func_70661_as().func_75492_a(entity.field_70165_t + r.nextInt(21) - 10, entity.field_70163_u, entity.field_70161_v + r.nextInt(21) - 10, speed);
    }
}
