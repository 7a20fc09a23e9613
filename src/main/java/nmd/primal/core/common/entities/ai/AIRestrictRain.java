package nmd.primal.core.common.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

/**
 * While it rains, a creature under cover holds the movement bit, so wandering tasks of a lower
 * priority cannot lead it out into the rain.
 */
public class AIRestrictRain extends EntityAIBase
{
	private final EntityCreature entity;

	public AIRestrictRain(EntityCreature entity)
	{
		this.entity = entity;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		return this.entity.field_70170_p.func_72896_J() && !this.entity.field_70170_p.func_175727_C(new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v).func_177984_a());
	}

	@Override
	public void func_75249_e()
	{
		this.entity.func_70661_as().func_75499_g();
	}
}
