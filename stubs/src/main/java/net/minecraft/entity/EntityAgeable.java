/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A creature with an age: below 0 a child, above 0 waiting to breed again. */
public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) { super(world); }

    @Nullable public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() { return growingAge; }
    public void func_70873_a(int age) { growingAge = age; }
    public void func_175501_a(int seconds, boolean forced) { int age = growingAge + seconds * 20; if (growingAge < 0 && age > 0) age = 0; growingAge = age; }
    public void func_110195_a(int seconds) { func_175501_a(seconds, false); }
    @Override public boolean func_70631_g_() { return growingAge < 0; }

    @Override public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) { if (growingAge < 0) ++growingAge; else if (growingAge > 0) --growingAge; }
    }

    @Override public void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); compound.func_74768_a("Age", growingAge); }
    @Override public void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); growingAge = compound.func_74762_e("Age"); }
}
