package nmd.primal.core.common.entities.projectiles;

import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.entity.projectile.EntityThrowable;

/**
 * Thrown Rock lump. It is gone once it hits something.
 */
public class TypeRock extends EntityThrowable {

	public TypeRock(World world) {
		super(world);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) this.func_70106_y();
	}
}
