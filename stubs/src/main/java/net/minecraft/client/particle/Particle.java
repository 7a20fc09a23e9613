/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

/** A particle: position, motion, age and scale. It moves freely (no block collisions) and is never drawn. */
public class Particle {
    protected World field_187122_b;
    protected double field_187123_c, field_187124_d, field_187125_e;
    protected double field_187126_f, field_187127_g, field_187128_h;
    protected double field_187129_i, field_187130_j, field_187131_k;
    protected boolean field_187133_m;
    protected Random field_187136_p = new Random();
    protected int field_94054_b;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;

    protected Particle(World world, double x, double y, double z) {
        field_187122_b = world;
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
        field_70544_f = (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(World world, double x, double y, double z, double dx, double dy, double dz) {
        this(world, x, y, z);
        field_187129_i = dx;
        field_187130_j = dy;
        field_187131_k = dz;
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        // The game also slows a particle by 0.7 each tick once it lands; with no collisions here
        // that slowing never happens.
        field_187130_j -= 0.04D * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98D;
        field_187130_j *= 0.98D;
        field_187131_k *= 0.98D;
    }

    public void func_187110_a(double x, double y, double z) {
        field_187126_f += x;
        field_187127_g += y;
        field_187128_h += z;
    }

    public void func_70536_a(int index) { field_94054_b = index; }
    /**
     * Always 0 here, whereas the game reads the packed light at the particle's block from the
     * world.
     */
    public int func_189214_a(float partialTicks) { return 0; }
    public void func_187112_i() { field_187133_m = true; }
    public boolean func_187113_k() { return !field_187133_m; }
}
