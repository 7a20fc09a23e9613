/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob: a living entity with its own mind. */
public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) { super(world); }
}
