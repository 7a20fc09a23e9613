/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/** Bow ammunition: makes the arrow entity a bow shoots. The stand-in has no vanilla arrow entity, so only subclasses make one. */
public class ItemArrow extends Item {
    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) { return null; }
}
