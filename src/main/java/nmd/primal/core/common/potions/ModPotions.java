/*
 * Defines six PrimalPotion constants, registers them with the potion registry and, on every living
 * update, applies periodic damage and side effects for aconite, yew, water burn and sun burn. The
 * constants are static, so they already exist when registerPotions hands them to registerAll.
 * onPotionUpdate runs its four checks independently, so an entity carrying several of these
 * effects is hit by each one. Static helpers read an effect's amplifier or remaining duration and
 * merge a new effect into an existing one.
 */
package nmd.primal.core.common.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.DamageHelper;

@GameRegistry.ObjectHolder("primal")
public final class ModPotions {

    public static final PrimalPotion ACONITE = new PrimalPotion(true, 2, 2, 2, "aconite", new ItemStack(PrimalAPI.Items.OVIS_MILK_BOTTLE), new ItemStack(PrimalAPI.Items.CHEESE_RED));
    public static final PrimalPotion YEW = new PrimalPotion(true, 2, 2, 2, "yew", new ItemStack(PrimalAPI.Items.OVIS_MILK_BOTTLE), new ItemStack(PrimalAPI.Items.CHEESE_RED));
    public static final PrimalPotion ADRENALINE = new PrimalPotion(false, 2, 2, 2, "adrenaline");
    public static final PrimalPotion PORPHYRIA = new PrimalPotion(true, 2, 2, 2, "porphyria", new ItemStack(PrimalAPI.Items.SINUOUS_RESIN));
    public static final PrimalPotion WATER_BURN = new PrimalPotion(true, 2, 2, 2, "water_burn");
    public static final PrimalPotion SUN_BURN = new PrimalPotion(true, 2, 2, 2, "sun_burn");
    Potion[] adrenaline_effects = new Potion[]{MobEffects.field_76444_x, MobEffects.field_76429_m, MobEffects.field_76420_g, MobEffects.field_76424_c, MobEffects.field_76430_j};

    @Mod.EventBusSubscriber(modid = "primal")
    public static class RegistrationHandler
    {

        /**
         * Every constant must be listed here; one left out would never enter the registry.
         */
        @SubscribeEvent
        public static void registerPotions(RegistryEvent.Register<Potion> event) 
        {
            PrimalAPI.logger(1, "Registering Potions");
            IForgeRegistry<Potion> registry = event.getRegistry();


            registry.registerAll(ACONITE, YEW, ADRENALINE, PORPHYRIA, WATER_BURN, SUN_BURN);

        }

        /**
         * LOW priority lets other handlers run first, and receiveCanceled keeps these effects
         * ticking even when another handler has cancelled the update.
         */
        @SubscribeEvent(priority=EventPriority.LOW, receiveCanceled=true)
        public static void onPotionUpdate(LivingEvent.LivingUpdateEvent event) 
        {
            EntityLivingBase entity = event.getEntityLiving();
            World world = entity.func_130014_f_();

            if (world.field_72995_K) { return; }


            // apply poison
            if (entity.func_70644_a(ACONITE) && PrimalAPI.randomCheck(8)) {
                // The effect is fetched again and null-checked rather than relying on func_70644_a
                // alone.
                PotionEffect effect = entity.func_70660_b(ACONITE);
                if (effect != null) {
                    // The amplifier only feeds the log line; damage stays 1.0 at any level.
                    int amplifier = effect.func_76458_c();
                    PrimalAPI.logger(31, "aconite poison", "amplifier: "+amplifier);
                    entity.func_70097_a(DamageHelper.ACONITE, 1.0f);

                    // Side effects are added only when absent, so a running one is not restarted
                    // with a fresh 900 ticks on every pass.
                    if (!entity.func_70644_a(MobEffects.field_76437_t)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 900, 0));
                    }

                    // This roll stacks on the first, so it needs randomCheck(8) and
                    // randomCheck(16) both to pass in the same update.
                    if (PrimalAPI.randomCheck(16) && !entity.func_70644_a(MobEffects.field_76440_q)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 900, 0));
                    }

                    if (PrimalAPI.randomCheck(60) && !entity.func_70644_a(MobEffects.field_76431_k)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0));
                    }
                }
            }

            // Yew follows the aconite pattern with its own damage source, and its second side
            // effect is MobEffects.field_76421_d.
            if (entity.func_70644_a(YEW) && PrimalAPI.randomCheck(8)) {
                PotionEffect effect = entity.func_70660_b(YEW);
                if (effect != null) {
                    int amplifier = effect.func_76458_c();
                    PrimalAPI.logger(31, "yew poison", "amplifier: "+amplifier);
                    entity.func_70097_a(DamageHelper.YEW, 1.0f);

                    if (!entity.func_70644_a(MobEffects.field_76437_t)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 900, 0));
                    }

                    if (PrimalAPI.randomCheck(16) && !entity.func_70644_a(MobEffects.field_76421_d)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 900, 0));
                    }
                }
            }


            // Water and sun burn pass the effect's amplifier on, so how strength scales is left to
            // DamageHelper.
            PotionEffect water_burn = entity.func_70660_b(WATER_BURN);
            if (water_burn != null && PrimalAPI.randomCheck(8)) {
                DamageHelper.applyWaterDamage(entity, water_burn.func_76458_c(), false);
            }

            PotionEffect sun_burn = entity.func_70660_b(SUN_BURN);
            if (sun_burn != null && PrimalAPI.randomCheck(8)) {
                DamageHelper.applySunDamage(entity, sun_burn.func_76458_c());
            }
        }
    }


    // finds the amplifier power of a potion that entity has
    public static int getPotionAmplifier(EntityLivingBase entity, Potion potion) {
        // Returns 0 both when the effect is absent and when it is at level 0, so the result cannot
        // tell these apart.
        PotionEffect effect = entity.func_70660_b(potion);
        if (effect != null) { return effect.func_76458_c(); }
        return 0;
    }


    // finds the remaining duration of a potion that entity has
    public static int getPotionDuration(EntityLivingBase entity, Potion potion) {
        // Likewise returns 0 when the effect is absent.
        PotionEffect effect = entity.func_70660_b(potion);
        if (effect != null) { return effect.func_76459_b(); }
        return 0;
    }



    // adds potion and combines duration and amplifier if entity has that potion
    public static boolean stackPotionAmplifier(EntityLivingBase entity, PotionEffect potionEffect) {

        Potion potion = potionEffect.func_188419_a();

        if (entity.func_70644_a(potion)) {

            PotionEffect effect = entity.func_70660_b(potion);
            if (effect != null) {

                // An incoming amplifier of 0 still counts as 1, so two level-0 effects merge into
                // level 1.
                int incoming_level = potionEffect.func_76458_c() > 0 ? potionEffect.func_76458_c() : 1;
                // The sum is kept only below 4; otherwise the old amplifier stays. Existing 1 plus
                // incoming 2 gives 3, while existing 2 plus incoming 2 would reach 4, so the level
                // stays 2.
                int combined_level = effect.func_76458_c() + incoming_level < 4 ? effect.func_76458_c() + incoming_level : effect.func_76458_c();

                // Durations add, so 600 plus 300 gives 900 ticks, while the last two flags come
                // from the incoming effect.
                entity.func_70690_d(new PotionEffect(
                        potion,
                        effect.func_76459_b()+potionEffect.func_76459_b(),
                        combined_level,
                        potionEffect.func_82720_e(),
                        potionEffect.func_188418_e()
                ));

                return true;

            }

        } else {
            // With no current effect, the incoming one is applied unchanged, with no level
            // adjustment.
            entity.func_70690_d(potionEffect);
            return true;
        }

        // Reached only when func_70644_a reports the potion but func_70660_b returns null.
        return false;
    }


    public static void addCurativeItems(){

        ItemStack cheese_white = new ItemStack(PrimalAPI.Items.CHEESE_WHITE);
        ItemStack cheese_red = new ItemStack(PrimalAPI.Items.CHEESE_RED);

    }


    public static void addPotions()
    {

    }

}
