/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/** A living entity with a mind: a path navigator and an attack target. */
public abstract class EntityLiving extends EntityLivingBase {
    protected PathNavigate field_70699_by = new PathNavigate();
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) { super(world); }

    public PathNavigate func_70661_as() { return field_70699_by; }
    @Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable EntityLivingBase target) { attackTarget = target; }
}
