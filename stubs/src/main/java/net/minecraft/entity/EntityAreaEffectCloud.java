/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** A lingering cloud that carries potion effects; it shrinks and ends after its duration. */
public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private float radius = 0.5F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;

    public EntityAreaEffectCloud(World world, double x, double y, double z) { super(world); func_70107_b(x, y, z); }

    @Override protected void func_70088_a() { }
    @Override protected void func_70037_a(NBTTagCompound compound) { }
    @Override protected void func_70014_b(NBTTagCompound compound) { }

    public void func_184483_a(float r) { radius = r; }
    public float func_184490_j() { return radius; }
    public void func_184495_b(float r) { radiusOnUse = r; }
    public void func_184485_d(int ticks) { waitTime = ticks; }
    public void func_184486_b(int ticks) { duration = ticks; }
    public int func_184489_o() { return duration; }
    public void func_184487_c(float r) { radiusPerTick = r; }
    public void func_184496_a(PotionEffect effect) { effects.add(effect); }
}
