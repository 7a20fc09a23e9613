/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ForgeHooks {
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
