/*
 * Makes an animal walk to a nearby dropped item stack that passes its func_70877_b check and
 * consume it. func_75250_a is the only place a target is chosen, so it must run before
 * func_75249_e, func_75253_b and func_75246_d, which all read entityItemTarget. func_75246_d
 * steers toward the target on each call and calls eatItem once the animal is within one block.
 * continueTask and func_75251_c both stop navigation and clear the target; they differ only in the
 * isRunning flag, which isRunning() exposes.
 */
package nmd.primal.core.common.entities.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EntitySelectors;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public class AIEatFoodItems extends EntityAIBase
{
	/**
	 * Filter for the item search: the target must be non-null and pass func_70089_S, the entity's
	 * func_75522_a sense check must pass, and func_184191_r must be false; it is combined with
	 * EntitySelectors.field_188444_d.
	 */
	private final Predicate<Entity> canBeSeenSelector;
	private final EntityAnimal entity;
	private EntityItem entityItemTarget;
	private final double speed;
	private double targetX;
	private double targetY;
	private double targetZ;
	private boolean isRunning;
	/**
	 * Serves as both the horizontal reach of the search box and the keep-going radius, which is
	 * compared squared (10 * 10 = 100).
	 */
	private final float maxTargetDistance;

	public AIEatFoodItems(EntityAnimal entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.maxTargetDistance = 10;
		this.func_75248_a(3);

		// Only entities whose navigator is a PathNavigateGround can take this task.
		if (!(this.entity.func_70661_as() instanceof PathNavigateGround))
		{
			throw new IllegalArgumentException("Unsupported mob type for TemptGoal");
		}
		else
		{
			this.canBeSeenSelector = new Predicate<Entity>()
			{
				@Override
				public boolean apply(@Nullable Entity target)
				{
					return target != null && target.func_70089_S()
							&& entity.func_70635_at().func_75522_a(target)
							&& !entity.func_184191_r(target);
				}
			};
		}
	}

	private boolean isEdible(ItemStack stack)
	{
		return entity.func_70877_b(stack);
	}

	/**
	 * Returns false on an empty stack or when neither branch applies, which makes func_75246_d
	 * drop the target through continueTask.
	 */
	private boolean eatItem()
	{
		ItemStack itemstack = entityItemTarget.func_92059_d();

		if (!itemstack.func_190926_b())
		{
			if (entity.func_70877_b(itemstack) && entity.func_70874_b() == 0 && !entity.func_70880_s())
			{
				entityItemTarget.func_70106_y();
				entity.func_146082_f(null);
				// The config chance is compared against nextFloat in [0, 1), so a value of 0 never
				// triggers func_70615_aA and 1 always does.
				if (entity.func_70681_au().nextFloat() < ModConfig.Monsters.OVIS_ATRE_REGROWTH_CHANCE) entity.func_70615_aA();
				return true;
			}
			else if (entity.func_70631_g_() && entity.func_70877_b(itemstack))
			{
				entityItemTarget.func_70106_y();
				// The division is done on ints before the float multiply: with func_70874_b at
				// -24000, 24000 / 20 = 1200, and 1200 * 0.1 gives 120.
				entity.func_175501_a((int) (-entity.func_70874_b() / 20 * 0.1F), true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike func_75251_c, this leaves isRunning true, so the task still reports running after its
	 * target is dropped.
	 */
	private void continueTask()
	{
		this.entity.func_70661_as().func_75499_g();
		this.entityItemTarget = null;
		this.isRunning = true;
	}

	@Override
	public boolean func_75250_a()
	{
		// Uses the same func_70880_s condition that blocks the first eating branch, so no scan
		// happens while it holds.
		if (entity.func_70880_s()) return false;
		if (PrimalAPI.randomCheck(4))
		{
			// Searches the bounding box grown by 10 horizontally and 3 vertically; the first
			// edible item in list order becomes the target.
			List<EntityItem> list = this.entity.field_70170_p.<EntityItem>func_175647_a(EntityItem.class,
					this.entity.func_174813_aQ().func_72314_b(this.maxTargetDistance, 3, this.maxTargetDistance),
					Predicates.and(EntitySelectors.field_188444_d, canBeSeenSelector));
	
			if (list.size() > 0)
			{
				for (EntityItem item : list)
				{
					if (isEdible(item.func_92059_d()))
					{
						this.entityItemTarget = item;
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean func_75253_b()
	{
		// Keeps going while navigation has not finished, the item passes func_70089_S, and it is
		// closer than 10 blocks.
		return !entity.func_70661_as().func_75500_f() && this.entityItemTarget.func_70089_S()&& this.entityItemTarget.func_70068_e(this.entity) < this.maxTargetDistance * this.maxTargetDistance;
	}

	@Override
	public void func_75249_e()
	{
		this.targetX = this.entityItemTarget.field_70165_t;
		this.targetY = this.entityItemTarget.field_70163_u;
		this.targetZ = this.entityItemTarget.field_70161_v;
		this.isRunning = true;
	}

	@Override
	public void func_75251_c()
	{
		this.entity.func_70661_as().func_75499_g();
		this.entityItemTarget = null;
		this.isRunning = false;
	}

	@Override
	public void func_75246_d()
	{
		this.entity.func_70671_ap().func_75651_a(this.entityItemTarget, this.entity.func_184649_cE() + 20, this.entity.func_70646_bf());
		// Squared distance under 1.0 means the item is within one block.
		if (this.entity.func_70068_e(this.entityItemTarget) < 1.0D)
		{
			this.entity.func_70661_as().func_75499_g();
			if (!eatItem()) continueTask();
		}
		else
		{
			// The path is reissued on every call, so a moving item is followed.
			this.entity.func_70661_as().func_75497_a(entityItemTarget, this.speed);
			if (entityItemTarget.field_70128_L) continueTask();
		}
	}

	public boolean isRunning()
	{
		return this.isRunning;
	}
}
