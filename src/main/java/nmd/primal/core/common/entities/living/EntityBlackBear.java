package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Black bear. Only registered here; its renderer is bound by the client proxy.
 */
public class EntityBlackBear extends EntityCreature {

	public EntityBlackBear(World world) {
		super(world);
	}
}
