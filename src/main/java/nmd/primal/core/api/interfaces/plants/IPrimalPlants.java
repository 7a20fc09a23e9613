package nmd.primal.core.api.interfaces.plants;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

/**
 * A mod plant: it grows through PLANT_AGE, may bloom, and names its seed, crop and stalk.
 */
public interface IPrimalPlants {

	PropertyInteger PLANT_AGE = PropertyInteger.func_177719_a("age", 0, 7);
	PropertyBool PLANT_BLOOM = PropertyBool.func_177716_a("bloom");

	EnumType getType(IBlockState state);

	ItemStack getSeed(IBlockState state);

	ItemStack getCrop(IBlockState state);

	ItemStack getStalk(IBlockState state);

	boolean isMature(IBlockState state);

	enum EnumType {
		VOID,
		DRY
	}
}
