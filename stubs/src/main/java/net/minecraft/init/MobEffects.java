/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * These effects are unregistered and have liquid color 0, unlike the game's registered, colored
 * ones; some names differ from the game's keys, such as effect.damageBoost for strength.
 */
public class MobEffects {
    public static final Potion field_76420_g = new Potion(false, 0) { }.func_76390_b("effect.strength");
    public static final Potion field_76421_d = new Potion(true, 0) { }.func_76390_b("effect.slowness");
    public static final Potion field_76424_c = new Potion(false, 0) { }.func_76390_b("effect.speed");
    public static final Potion field_76426_n = new Potion(false, 0) { }.func_76390_b("effect.fire_resistance");
    public static final Potion field_76428_l = new Potion(false, 0) { }.func_76390_b("effect.regeneration");
    public static final Potion field_76429_m = new Potion(false, 0) { }.func_76390_b("effect.resistance");
    public static final Potion field_76430_j = new Potion(false, 0) { }.func_76390_b("effect.jump_boost");
    public static final Potion field_76431_k = new Potion(true, 0) { }.func_76390_b("effect.nausea");
    public static final Potion field_76436_u = new Potion(true, 0) { }.func_76390_b("effect.poison");
    public static final Potion field_76437_t = new Potion(true, 0) { }.func_76390_b("effect.weakness");
    public static final Potion field_76438_s = new Potion(true, 0) { }.func_76390_b("effect.hunger");
    public static final Potion field_76439_r = new Potion(false, 0) { }.func_76390_b("effect.night_vision");
    public static final Potion field_76440_q = new Potion(true, 0) { }.func_76390_b("effect.blindness");
    public static final Potion field_76444_x = new Potion(false, 0) { }.func_76390_b("effect.absorption");
    public static final Potion field_82731_v = new Potion(true, 0) { }.func_76390_b("effect.wither");
}
