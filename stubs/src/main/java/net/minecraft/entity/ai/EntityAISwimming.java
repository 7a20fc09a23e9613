/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps the mob afloat in water or lava. */
public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) { this.entity = entity; func_75248_a(4); }

    @Override public boolean func_75250_a() { return entity.func_70090_H() || entity.func_180799_ab(); }
    @Override public void func_75246_d() { entity.func_70634_a(entity.field_70165_t, entity.field_70163_u + 0.04D, entity.field_70161_v); }
}
