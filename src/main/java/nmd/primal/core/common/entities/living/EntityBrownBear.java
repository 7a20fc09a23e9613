package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Brown bear. Only registered here; its renderer is bound by the client proxy.
 */
public class EntityBrownBear extends EntityCreature {

	public EntityBrownBear(World world) {
		super(world);
	}
}
