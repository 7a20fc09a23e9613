package nmd.primal.core.common.items.tools;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.helper.checks.MaterialMultiplexer;

public class WorkMallet extends PrimalTool implements IToolHandler
{
	/**
	 * This set is passed to the super constructor. func_150897_b checks its own block lists, so
	 * changing this set does not change what the mallet can harvest.
	 */
	private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150343_Z, Blocks.field_150365_q, Blocks.field_150347_e, Blocks.field_150484_ah, Blocks.field_150482_ag, Blocks.field_150334_T,
			Blocks.field_150352_o, Blocks.field_150432_aD, Blocks.field_150366_p, Blocks.field_150368_y, Blocks.field_150369_x, Blocks.field_150439_ay, Blocks.field_150341_Y, Blocks.field_150424_aL,
			Blocks.field_150403_cj, Blocks.field_150450_ax, Blocks.field_150322_A, Blocks.field_180395_cM, Blocks.field_150348_b, Blocks.field_150333_U);
	private ToolCraftingRecipe.EnumToolType toolType;
	private final int materialValue;

	/**
	 * Attack damage is 3.0 plus the material's func_78000_c value, so 2.0 gives 5.0. Durability is
	 * twice the material's func_77997_a value, so 250 becomes 500.
	 */
	public WorkMallet(Item.ToolMaterial material, ToolCraftingRecipe.EnumToolType toolType)
	{
		//Pass in Material, AttackDamage, AttackSpeed, EFFECTIVE_ON into the super constructor of the Tool Class.
		super(material, 3.0F + material.func_78000_c(), -3.2F, EFFECTIVE_ON);

		//Set harvest level to the respectable material harvest level.
		this.setHarvestLevel("gallagher", material.func_77996_d());

		//Set item durability to twice the material.
		func_77656_e(material.func_77997_a() * 2);

		//Save the Material's harvest level to this objects materialValue variable.
		materialValue = material.func_77996_d();

		//Save the efficiency to material Base Efficiency.
		field_77864_a = material.func_77998_b();

		//Save Tool type
		this.toolType = toolType;

		//Register this item as a crafting item with its sound.
		PrimalRegistries.addCraftingItem(this, SoundEvents.field_187698_i);
	}

	@Override
	public ToolCraftingRecipe.EnumToolType getToolType()
	{
		return toolType;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
	{
		//Add Tooltips
		tooltip.add(TextFormatting.GREEN + "Crafting Tool");
		tooltip.add(TextFormatting.GREEN + "In-World Recipes");
	}

	/**
	 * Returns true while the stack is not fully damaged, so it is kept as a container item.
	 */
	@Override
	public boolean hasContainerItem(ItemStack stack)
	{
		// The mallet is handed back as a container only while its damage is below its max damage.
		// A stack at max damage returns no container.
		return stack.func_77952_i() < getMaxDamage(stack);
	}

	/**
	 * Returns a copy of the item that has been damaged by one, subject to a random chance.
	 */
	@Override
	public ItemStack getContainerItem(ItemStack stack)
	{
		// The copy is damaged, so the incoming stack stays as it was.
		ItemStack container = stack.func_77946_l();
		container.func_96631_a(1, CommonUtils.getRandom(), null);
		return container;
	}

	/**
	 * Called when a tool is used to break a block. Damages the tool on the server side and always returns true.
	 */
	@Override
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
	{
		// Wear is applied only when world.field_72995_K is false and the state's func_185887_b
		// value is nonzero.
		if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0D)
		{
			stack.func_77972_a(1, entityLiving);
		}
		// Returns true whether or not damage was applied.
		return true;
	}

	/**
	 * Returns True if this tool can break the given block/state.
	 */
	@Override
	public boolean func_150897_b(IBlockState state)
	{
		//Return that we could harvest
		if (BlockMultiplexer.forBlock(Blocks.field_150343_Z).apply(state))
		{
			// Branches are checked in order, so these listed blocks need tier 2 even if their
			// material would pass the final check.
			return this.material.func_77996_d() >= 2;
		}
		else if (BlockMultiplexer.forBlock(Blocks.field_150484_ah, Blocks.field_150482_ag, Blocks.field_150475_bE, Blocks.field_150412_bA, Blocks.field_150352_o, Blocks.field_150340_R,
				Blocks.field_150450_ax, Blocks.field_150439_ay).apply(state))
		{
			return this.material.func_77996_d() >= 2;
		}
		else if (BlockMultiplexer.forBlock(Blocks.field_150366_p, Blocks.field_150339_S, Blocks.field_150369_x, Blocks.field_150368_y, Blocks.field_150365_q, Blocks.field_150402_ci).apply(state))
		{
			return this.material.func_77996_d() >= 1;
		}
		// Any other block of this material is harvestable at every tier, including 0.
		return state.func_185904_a() == Material.field_151576_e;
	}

	/**
	 * Returns the mining speed of this tool for the given state.
	 */
	@Override
	public float func_150893_a(ItemStack stack, IBlockState state)
	{
		//Fixed fast speed for these materials.
		if (MaterialMultiplexer.forMaterial(Material.field_151572_C, Material.field_151568_F, Material.field_151570_A, Material.field_151592_s, Material.field_151588_w, Material.field_151598_x,
				Material.field_151596_z, Material.field_151566_D).apply(state))
		{
			// The first matching branch wins, so a state whose material is in this list gets 15.0
			// even if it is also checked below.
			return 15.0F;
		}
		else if (BlockMultiplexer.forBlock(Blocks.field_150343_Z).apply(state))
		{
			// Base efficiency 6.0 gives 7.0 here and 8.0 in the next branch.
			return field_77864_a + 1.0F;
		}
		else if (MaterialMultiplexer.forMaterial(Material.field_151576_e).apply(state))
		{
			return field_77864_a + 2.0F;
		}

		//If not, return 0.1F.
		return 0.1F;
	}

}
