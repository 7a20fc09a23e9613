/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private boolean beneficial;

    protected Potion(boolean isBadEffect, int liquidColor) { this.isBadEffect = isBadEffect; this.liquidColor = liquidColor; }

    public Potion func_76390_b(String name) { this.name = name; return this; }
    public String func_76393_a() { return name; }
    public boolean func_76398_f() { return isBadEffect; }
    public int func_76401_j() { return liquidColor; }
    public Potion func_188413_j() { beneficial = true; return this; }
    public boolean func_188408_i() { return beneficial; }
    /**
     * Always false, and the next method does nothing, so no effect ever ticks here; the game runs
     * regeneration, poison, wither and hunger on intervals.
     */
    public boolean func_76397_a(int duration, int amplifier) { return false; }
    public void func_76394_a(EntityLivingBase entity, int amplifier) { }
    public boolean func_76403_b() { return false; }
    /** The items that cure this effect (Forge): the milk bucket. */
    public java.util.List<net.minecraft.item.ItemStack> getCurativeItems() { java.util.List<net.minecraft.item.ItemStack> l = new java.util.ArrayList<net.minecraft.item.ItemStack>(); l.add(new net.minecraft.item.ItemStack(net.minecraft.init.Items.field_151117_aB)); return l; }

    @Override public String toString() { return name; }
}
