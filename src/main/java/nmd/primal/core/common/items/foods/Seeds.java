package nmd.primal.core.common.items.foods;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.plants.PrimalPlants;
import nmd.primal.core.common.init.ModPlants;

/**
 * A seed, root or sprig that plants what ModPlants.getSeedPlant gives for it, and tells in its
 * tooltip where it grows.
 */
public class Seeds extends Item {

	/**
	 * Planted on top of the clicked block, into air, where the plant can stay; one seed is used
	 * unless the player is in creative mode.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		IBlockState plant = ModPlants.getSeedPlant(this);
		BlockPos plant_pos = pos.func_177984_a();

		if (facing == EnumFacing.UP && plant != null && player.func_175151_a(plant_pos, facing, stack) && world.func_175623_d(plant_pos)) {
			Block block = plant.func_177230_c();

			if (block instanceof PrimalPlants ? ((PrimalPlants) block).canBlockStay(world, plant_pos, plant) : block.func_176196_c(world, plant_pos)) {
				world.func_180501_a(plant_pos, plant, 3);
				if (!player.field_71075_bZ.field_75098_d) {
					stack.func_190918_g(1);
				}
				return EnumActionResult.SUCCESS;
			}
		}
		return EnumActionResult.FAIL;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
		String description = ModPlants.getSeedDescription(this);
		if (description != null) {
			tooltip.add(description);
		}
	}
}
