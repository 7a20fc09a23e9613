/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

/** Enchantment look-ups; no item carries enchantments here. */
public class EnchantmentHelper {
    /** Whether the entity wears Frost Walker. */
    public static boolean func_189869_j(EntityLivingBase entity) { return false; }
}
