package nmd.primal.core.common.entities.living;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

/**
 * Canis campestris. The /actual command sets its attack target.
 */
public class EntityCanisCampestris extends EntityCreature {

	public EntityCanisCampestris(World world) {
		super(world);
	}
}
