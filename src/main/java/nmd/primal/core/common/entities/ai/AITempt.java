/*
 * The check picks the closest player within 10 blocks and passes only if either hand holds an item
 * the animal takes as food. No continue check is overridden, so the base class repeats this test
 * while the task runs. While running, the task looks at that player and walks toward them,
 * stopping once close; reset drops the player and the path.
 */
package nmd.primal.core.common.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Follows the nearest player within 10 blocks who holds the creature's food in either hand, up
 * to 2.5 blocks away. Without a food rule (not an animal) nothing tempts it.
 */
public class AITempt extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;
	private EntityPlayer player;

	public AITempt(EntityCreature entity, double speed, boolean scaredByPlayerMovement)
	{
		this.entity = entity;
		this.speed = speed;
		// Mutex 3 covers bits 1 and 2, so tasks using either bit cannot run alongside this one.
		this.func_75248_a(3);
	}

	private boolean isTempting(ItemStack stack)
	{
		return this.entity instanceof EntityAnimal && ((EntityAnimal) this.entity).func_70877_b(stack);
	}

	@Override
	public boolean func_75250_a()
	{
		this.player = this.entity.field_70170_p.func_184137_a(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v, 10.0D, false);
		return this.player != null && (isTempting(this.player.func_184614_ca()) || isTempting(this.player.func_184592_cb()));
	}

	@Override
	public void func_75251_c()
	{
		this.player = null;
		this.entity.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d()
	{
		this.entity.func_70671_ap().func_75651_a(this.player, this.entity.func_184649_cE() + 20, this.entity.func_70646_bf());
		// 6.25 is the squared distance for 2.5 blocks, since 2.5 × 2.5 = 6.25.
		if (this.entity.func_70068_e(this.player) < 6.25D)
		{
			this.entity.func_70661_as().func_75499_g();
		}
		else
		{
			this.entity.func_70661_as().func_75497_a(this.player, this.speed);
		}
	}
}
