/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ForgeHooks {
    /** The block the entity looks at, up to length away from its eyes. */
    public static RayTraceResult rayTraceEyes(EntityLivingBase entity, double length) {
        Vec3d start = entity.func_174824_e(1.0F);
        Vec3d look = entity.func_70040_Z();
        return entity.field_70170_p.func_72933_a(start, start.func_72441_c(look.field_72450_a * length, look.field_72448_b * length, look.field_72449_c * length));
    }

    /** How far away a player can be seen: the distance times the Visibility event's modifier, at most the maximum. */
    public static double getPlayerVisibilityDistance(net.minecraft.entity.player.EntityPlayer player, double xzDistance, double maxXZDistance) {
        net.minecraftforge.event.entity.player.PlayerEvent.Visibility event = new net.minecraftforge.event.entity.player.PlayerEvent.Visibility(player);
        MinecraftForge.EVENT_BUS.post(event);
        return Math.min(event.getVisibilityModifier() * xzDistance, maxXZDistance);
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
