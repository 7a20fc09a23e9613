/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then looks at the closest entity of a class within a distance. */
public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class<? extends Entity> watchedClass;
    private final float maxDistance;
    private Entity closest;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchedClass, float maxDistance) { this.entity = entity; this.watchedClass = watchedClass; this.maxDistance = maxDistance; func_75248_a(2); }

    @Override public boolean func_75250_a() {
        if (entity.func_70681_au().nextFloat() >= 0.02F) return false;
        closest = null;
        for (Entity e : entity.field_70170_p.func_72872_a(watchedClass, entity.func_174813_aQ().func_186662_g(maxDistance))) {
            if (e != entity && (closest == null || entity.func_70068_e(e) < entity.func_70068_e(closest))) closest = e;
        }
        return closest != null;
    }

    @Override public boolean func_75253_b() { return closest.func_70089_S() && lookTime > 0; }
    @Override public void func_75249_e() { lookTime = 40; }
    @Override public void func_75246_d() { --lookTime; entity.func_70671_ap().func_75651_a(closest, 10.0F, entity.func_70646_bf()); }
}
