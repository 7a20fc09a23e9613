package nmd.primal.core.common.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.common.init.ModPlants;

/**
 * A fibre or tendril that takes root: used on top of a block, it plants what
 * ModPlants.getPlantState gives for it wherever ModPlants.canPlant allows; one is used unless the
 * player is in creative mode.
 */
public class PlantableFiber extends PrimalItem {

	@SuppressWarnings("deprecation")
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		BlockPos plant_pos = pos.func_177984_a();

		if (facing == EnumFacing.UP && player.func_175151_a(plant_pos, facing, stack) && world.func_175623_d(plant_pos) && ModPlants.canPlant(world, plant_pos, stack)) {
			if (!player.field_71075_bZ.field_75098_d) {
				stack.func_190918_g(1);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}
}
