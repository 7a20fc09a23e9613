/*
 * Picks a spot when rain falls on the block above the creature, then walks there at the given
 * speed until its path is done. func_75249_e walks to the spot that func_75250_a chose, so the
 * check has to run and pass first.
 */
package nmd.primal.core.common.entities.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

/**
 * A creature caught in the rain walks to a spot within 10 blocks where no rain falls.
 */
public class AIFleeRain extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;
	private BlockPos shelter;

	public AIFleeRain(EntityCreature entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		if (!this.entity.field_70170_p.func_175727_C(new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v).func_177984_a()))
		{
			return false;
		}
		// Ten random tries; the first spot without rain above it is taken.
		Random random = this.entity.func_70681_au();
		BlockPos pos = new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
		for (int i = 0; i < 10; ++i)
		{
			// Offsets run from -10 to 9 across and from -3 to 2 up or down, e.g. nextInt(20)
			// giving 0 yields -10.
			BlockPos check = pos.func_177982_a(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
			if (!this.entity.field_70170_p.func_175727_C(check.func_177984_a()) && this.entity.field_70170_p.func_175623_d(check))
			{
				this.shelter = check;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_75253_b()
	{
		return !this.entity.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e()
	{
		// Adding 0.5 aims at the middle of the block rather than its corner.
		this.entity.func_70661_as().func_75492_a(this.shelter.func_177958_n() + 0.5D, this.shelter.func_177956_o(), this.shelter.func_177952_p() + 0.5D, this.speed);
	}
}
