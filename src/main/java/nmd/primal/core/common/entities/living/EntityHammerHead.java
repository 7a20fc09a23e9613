package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Hammer head. Only registered here; its renderer is bound by the client proxy.
 */
public class EntityHammerHead extends EntityCreature {

	public EntityHammerHead(World world) {
		super(world);
	}
}
