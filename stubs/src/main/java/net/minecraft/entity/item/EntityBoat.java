/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public EntityBoat(World world) { super(world); }
    @Override protected void func_70088_a() { }
    @Override protected void func_70037_a(NBTTagCompound compound) { }
    @Override protected void func_70014_b(NBTTagCompound compound) { }
}
