package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Gator. Only registered here; its renderer is bound by the client proxy.
 */
public class EntityGator extends EntityCreature {

	public EntityGator(World world) {
		super(world);
	}
}
