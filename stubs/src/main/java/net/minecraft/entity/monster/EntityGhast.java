/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** The nether's floating ghast. */
public class EntityGhast extends EntityLiving {
    public EntityGhast(World world) { super(world); }
}
