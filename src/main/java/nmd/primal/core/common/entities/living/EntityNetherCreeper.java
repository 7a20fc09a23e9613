package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Nether creeper. Counted as a nether creature by PlayerHelper.
 */
public class EntityNetherCreeper extends EntityCreature {

	public EntityNetherCreeper(World world) {
		super(world);
	}
}
