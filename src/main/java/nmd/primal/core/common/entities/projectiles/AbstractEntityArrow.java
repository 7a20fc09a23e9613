package nmd.primal.core.common.entities.projectiles;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;

/**
 * Base of the mod's arrows. Subclasses set their flags in attributes, which each of their
 * constructors calls last.
 */
public abstract class AbstractEntityArrow extends EntityArrow {

	protected static final ThreadLocalRandom RANDOM = PrimalCore.RANDOM;

	public AbstractEntityArrow(World world) {
		super(world);
	}

	public AbstractEntityArrow(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public AbstractEntityArrow(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public abstract void attributes();

	/**
	 * Drops the arrow's item where it is and removes the arrow.
	 */
	public void dropArrow() {
		this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_184550_j()));
		this.func_70106_y();
	}
}
