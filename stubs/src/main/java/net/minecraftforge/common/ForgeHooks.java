/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ForgeHooks {
    /** What the entity looks at within length blocks, traced from its eyes; null when nothing. */
    public static net.minecraft.util.math.RayTraceResult rayTraceEyes(EntityLivingBase entity, double length) {
        net.minecraft.util.math.Vec3d start = entity.func_174824_e(1.0F);
        net.minecraft.util.math.Vec3d look = entity.func_70040_Z();
        return entity.field_70170_p.func_72933_a(start, start.func_72441_c(look.field_72450_a * length, look.field_72448_b * length, look.field_72449_c * length));
    }

    public static boolean onLivingUpdate(EntityLivingBase entity) { return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity)); }

    public static float onLivingHeal(EntityLivingBase entity, float amount) {
        LivingHealEvent event = new LivingHealEvent(entity, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
    }

    public static float onLivingHurt(EntityLivingBase entity, DamageSource src, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, src, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
    }
}
