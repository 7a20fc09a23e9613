/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Turns the mob's head toward an entity (yaw only, at once). */
public class EntityLookHelper {
    private final EntityLiving entity;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed) {
        double dx = target.field_70165_t - entity.field_70165_t, dz = target.field_70161_v - entity.field_70161_v;
        entity.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
    }
}
